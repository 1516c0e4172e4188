package io.tpa.tpalib.protobuf;

import io.tpa.tpalib.protobuf.runtime.AbstractMessageLite;
import io.tpa.tpalib.protobuf.runtime.ByteString;
import io.tpa.tpalib.protobuf.runtime.CodedInputStream;
import io.tpa.tpalib.protobuf.runtime.ExtensionRegistryLite;
import io.tpa.tpalib.protobuf.runtime.GeneratedMessageLite;
import io.tpa.tpalib.protobuf.runtime.Internal;
import io.tpa.tpalib.protobuf.runtime.InvalidProtocolBufferException;
import io.tpa.tpalib.protobuf.runtime.MessageLiteOrBuilder;
import io.tpa.tpalib.protobuf.runtime.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class ProtobufMessages {

  public interface StringPairOrBuilder extends MessageLiteOrBuilder {

    String getKey();

    ByteString
        getKeyBytes();

    String getValue();

    ByteString
        getValueBytes();

    boolean hasKey();

    boolean hasValue();
  }

  public static final class Issue extends GeneratedMessageLite<Issue, Issue.IssueBuilder>
      implements IssueOrBuilder {
    public static final int FATAL_FIELD_NUMBER = 2;
    public static final int KIND_FIELD_NUMBER = 3;
    public static volatile Parser<Issue> PARSER;
    public static final int REPORT_FIELD_NUMBER = 1;
    public static final Issue DEFAULT_INSTANCE = new Issue();
    public int bitField0_;
    public boolean fatal_;
    public String report_ = "";
    public String kind_ = "";

    static {
      GeneratedMessageLite.registerDefaultInstance(Issue.class, DEFAULT_INSTANCE);
    }

    @Override
    public boolean hasReport() {
      return (bitField0_ & 1) != 0;
    }

    @Override
    public String getReport() {
      return report_;
    }

    @Override
    public ByteString
        getReportBytes() {
      return ByteString.copyFromUtf8(report_);
    }

    private void setReport(String report_) {
      report_.getClass();
      bitField0_ |= 1;
      this.report_ = report_;
    }

    private void clearReport() {
      bitField0_ &= ~1;
      report_ = getDefaultInstance().getReport();
    }

    private void setReportBytes(ByteString string) {
      report_ = string.toStringUtf8();
      bitField0_ |= 1;
    }

    @Override
    public boolean hasFatal() {
      return (bitField0_ & 2) != 0;
    }

    @Override
    public boolean getFatal() {
      return fatal_;
    }

    private void setFatal(boolean fatal_) {
      bitField0_ |= 2;
      this.fatal_ = fatal_;
    }

    private void clearFatal() {
      bitField0_ &= ~2;
      fatal_ = false;
    }

    @Override
    public boolean hasKind() {
      return (bitField0_ & 4) != 0;
    }

    @Override
    public String getKind() {
      return kind_;
    }

    @Override
    public ByteString
        getKindBytes() {
      return ByteString.copyFromUtf8(kind_);
    }

    private void setKind(String kind_) {
      kind_.getClass();
      bitField0_ |= 4;
      this.kind_ = kind_;
    }

    private void clearKind() {
      bitField0_ &= ~4;
      kind_ = getDefaultInstance().getKind();
    }

    private void setKindBytes(ByteString string) {
      kind_ = string.toStringUtf8();
      bitField0_ |= 4;
    }

    public static Issue parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static Issue parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
    }

    public static Issue parseFrom(ByteString string) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
    }

    public static Issue parseFrom(ByteString string, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, extensionRegistry);
    }

    public static Issue parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Issue parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Issue parseFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static Issue parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static Issue parseDelimitedFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static Issue parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static Issue parseFrom(CodedInputStream stream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static Issue parseFrom(CodedInputStream stream, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static Issue.IssueBuilder newBuilder() {
      return (Issue.IssueBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Issue.IssueBuilder newBuilder(Issue issue) {
      return (Issue.IssueBuilder) DEFAULT_INSTANCE.createBuilder(issue);
    }

    // Entry point through which the protobuf runtime creates, describes and parses this message.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new Issue();
        case NEW_BUILDER:
          return new Issue.IssueBuilder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = {"bitField0_", "report_", "fatal_", "kind_"};
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
              "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\b\0\u0002\u0007\u0001\u0003\b\u0002",
              objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (Issue.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return (byte) 1;
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static Issue getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<Issue> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class IssueBuilder extends
        GeneratedMessageLite.Builder<
            Issue, IssueBuilder> implements
            IssueOrBuilder {
      private IssueBuilder() {
        super(Issue.DEFAULT_INSTANCE);
      }

      @Override
      public boolean hasReport() {
        return instance.hasReport();
      }

      @Override
      public String getReport() {
        return instance.getReport();
      }

      @Override
      public ByteString
          getReportBytes() {
        return instance.getReportBytes();
      }

      public IssueBuilder setReport(
          String value) {
        copyOnWrite();
        ((Issue) instance).setReport(value);
        return this;
      }

      public IssueBuilder clearReport() {
        copyOnWrite();
        ((Issue) instance).clearReport();
        return this;
      }

      public IssueBuilder setReportBytes(
          ByteString value) {
        copyOnWrite();
        ((Issue) instance).setReportBytes(value);
        return this;
      }

      @Override
      public boolean hasFatal() {
        return instance.hasFatal();
      }

      @Override
      public boolean getFatal() {
        return instance.getFatal();
      }

      public IssueBuilder setFatal(boolean value) {
        copyOnWrite();
        ((Issue) instance).setFatal(value);
        return this;
      }

      public IssueBuilder clearFatal() {
        copyOnWrite();
        ((Issue) instance).clearFatal();
        return this;
      }

      @Override
      public boolean hasKind() {
        return instance.hasKind();
      }

      @Override
      public String getKind() {
        return instance.getKind();
      }

      @Override
      public ByteString
          getKindBytes() {
        return instance.getKindBytes();
      }

      public IssueBuilder setKind(
          String value) {
        copyOnWrite();
        ((Issue) instance).setKind(value);
        return this;
      }

      public IssueBuilder clearKind() {
        copyOnWrite();
        ((Issue) instance).clearKind();
        return this;
      }

      public IssueBuilder setKindBytes(
          ByteString value) {
        copyOnWrite();
        ((Issue) instance).setKindBytes(value);
        return this;
      }
    }

  }

  public interface IssueOrBuilder extends MessageLiteOrBuilder {

    String getReport();

    ByteString
        getReportBytes();

    boolean getFatal();

    String getKind();

    ByteString
        getKindBytes();

    boolean hasFatal();

    boolean hasKind();

    boolean hasReport();
  }

  public static final class TimingEvent extends GeneratedMessageLite<TimingEvent, TimingEvent.TimingEventBuilder>
      implements TimingEventOrBuilder {
    public static final int CATEGORY_FIELD_NUMBER = 1;
    public static final int DURATION_FIELD_NUMBER = 5;
    public static final int META_TEXT_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 2;
    public static volatile Parser<TimingEvent> PARSER;
    public static final TimingEvent DEFAULT_INSTANCE = new TimingEvent();
    public int bitField0_;
    public long duration_;
    public byte memoizedIsInitialized = 2;
    public String category_ = "";
    public String name_ = "";
    public Internal.ProtobufList<StringPair> metaText_ = GeneratedMessageLite.emptyProtobufList();

    static {
      GeneratedMessageLite.registerDefaultInstance(TimingEvent.class, DEFAULT_INSTANCE);
    }

    @Override
    public boolean hasCategory() {
      return (bitField0_ & 1) != 0;
    }

    @Override
    public String getCategory() {
      return category_;
    }

    @Override
    public ByteString
        getCategoryBytes() {
      return ByteString.copyFromUtf8(category_);
    }

    private void setCategory(String category_) {
      category_.getClass();
      bitField0_ |= 1;
      this.category_ = category_;
    }

    private void clearCategory() {
      bitField0_ &= ~1;
      category_ = getDefaultInstance().getCategory();
    }

    private void setCategoryBytes(ByteString string) {
      category_ = string.toStringUtf8();
      bitField0_ |= 1;
    }

    @Override
    public boolean hasName() {
      return (bitField0_ & 2) != 0;
    }

    @Override
    public String getName() {
      return name_;
    }

    @Override
    public ByteString
        getNameBytes() {
      return ByteString.copyFromUtf8(name_);
    }

    private void setName(String name_) {
      name_.getClass();
      bitField0_ |= 2;
      this.name_ = name_;
    }

    private void clearName() {
      bitField0_ &= ~2;
      name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString string) {
      name_ = string.toStringUtf8();
      bitField0_ |= 2;
    }

    @Override
    public List<StringPair> getMetaTextList() {
      return metaText_;
    }

    public List<? extends StringPairOrBuilder> getMetaTextOrBuilderList() {
      return metaText_;
    }

    @Override
    public int getMetaTextCount() {
      return metaText_.size();
    }

    @Override
    public StringPair getMetaText(int index) {
      return metaText_.get(index);
    }

    public StringPairOrBuilder getMetaTextOrBuilder(int index) {
      return metaText_.get(index);
    }

    private void ensureMetaTextIsMutable() {
      if (!metaText_.isModifiable()) {
        metaText_ = GeneratedMessageLite.mutableCopy(metaText_);
      }
    }

    private void setMetaText(int index, StringPair pair) {
      pair.getClass();
      ensureMetaTextIsMutable();
      metaText_.set(index, pair);
    }

    private void addMetaText(StringPair pair) {
      pair.getClass();
      ensureMetaTextIsMutable();
      metaText_.add(pair);
    }

    private void addMetaText(int index, StringPair pair) {
      pair.getClass();
      ensureMetaTextIsMutable();
      metaText_.add(index, pair);
    }

    private void addAllMetaText(Iterable<? extends StringPair> values) {
      ensureMetaTextIsMutable();
      AbstractMessageLite.addAll(values, metaText_);
    }

    private void clearMetaText() {
      metaText_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeMetaText(int index) {
      ensureMetaTextIsMutable();
      metaText_.remove(index);
    }

    @Override
    public boolean hasDuration() {
      return (bitField0_ & 4) != 0;
    }

    @Override
    public long getDuration() {
      return duration_;
    }

    private void setDuration(long duration_) {
      bitField0_ |= 4;
      this.duration_ = duration_;
    }

    private void clearDuration() {
      bitField0_ &= ~4;
      duration_ = 0L;
    }

    public static TimingEvent parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static TimingEvent parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
    }

    public static TimingEvent parseFrom(ByteString string) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
    }

    public static TimingEvent parseFrom(ByteString string, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, extensionRegistry);
    }

    public static TimingEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TimingEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TimingEvent parseFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static TimingEvent parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static TimingEvent parseDelimitedFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static TimingEvent parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static TimingEvent parseFrom(CodedInputStream stream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static TimingEvent parseFrom(CodedInputStream stream, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static TimingEvent.TimingEventBuilder newBuilder() {
      return (TimingEvent.TimingEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TimingEvent.TimingEventBuilder newBuilder(TimingEvent event) {
      return (TimingEvent.TimingEventBuilder) DEFAULT_INSTANCE.createBuilder(event);
    }

    // Entry point through which the protobuf runtime creates, describes and parses this message.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      int i = 1;
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new TimingEvent();
        case NEW_BUILDER:
          return new TimingEvent.TimingEventBuilder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = {"bitField0_", "category_", "name_", "metaText_", StringPair.class, "duration_"};
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
              "\u0001\u0004\0\u0001\u0001\u0005\u0004\0\u0001\u0001\u0001\b\0\u0002\b\u0001\u0003\u041b\u0005\u0003\u0002",
              objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (TimingEvent.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : i);
          return null;
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static TimingEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<TimingEvent> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class TimingEventBuilder extends
        GeneratedMessageLite.Builder<
            TimingEvent, TimingEventBuilder> implements
            TimingEventOrBuilder {
      private TimingEventBuilder() {
        super(TimingEvent.DEFAULT_INSTANCE);
      }

      @Override
      public boolean hasCategory() {
        return instance.hasCategory();
      }

      @Override
      public String getCategory() {
        return instance.getCategory();
      }

      @Override
      public ByteString
          getCategoryBytes() {
        return instance.getCategoryBytes();
      }

      public TimingEventBuilder setCategory(
          String value) {
        copyOnWrite();
        ((TimingEvent) instance).setCategory(value);
        return this;
      }

      public TimingEventBuilder clearCategory() {
        copyOnWrite();
        ((TimingEvent) instance).clearCategory();
        return this;
      }

      public TimingEventBuilder setCategoryBytes(
          ByteString value) {
        copyOnWrite();
        ((TimingEvent) instance).setCategoryBytes(value);
        return this;
      }

      @Override
      public boolean hasName() {
        return instance.hasName();
      }

      @Override
      public String getName() {
        return instance.getName();
      }

      @Override
      public ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }

      public TimingEventBuilder setName(
          String value) {
        copyOnWrite();
        ((TimingEvent) instance).setName(value);
        return this;
      }

      public TimingEventBuilder clearName() {
        copyOnWrite();
        ((TimingEvent) instance).clearName();
        return this;
      }

      public TimingEventBuilder setNameBytes(
          ByteString value) {
        copyOnWrite();
        ((TimingEvent) instance).setNameBytes(value);
        return this;
      }

      @Override
      public List<StringPair> getMetaTextList() {
        return Collections.unmodifiableList(
            ((TimingEvent) instance).getMetaTextList());
      }

      @Override
      public int getMetaTextCount() {
        return instance.getMetaTextCount();
      }

      @Override
      public StringPair getMetaText(int index) {
        return instance.getMetaText(index);
      }

      public TimingEventBuilder setMetaText(
          int index, StringPair value) {
        copyOnWrite();
        ((TimingEvent) instance).setMetaText(index, value);
        return this;
      }

      public TimingEventBuilder setMetaText(
          int index, StringPair.StringPairBuilder builderForValue) {
        copyOnWrite();
        ((TimingEvent) instance).setMetaText(index,
            builderForValue.build());
        return this;
      }

      public TimingEventBuilder addMetaText(StringPair value) {
        copyOnWrite();
        ((TimingEvent) instance).addMetaText(value);
        return this;
      }

      public TimingEventBuilder addMetaText(
          int index, StringPair value) {
        copyOnWrite();
        ((TimingEvent) instance).addMetaText(index, value);
        return this;
      }

      public TimingEventBuilder addMetaText(
          StringPair.StringPairBuilder builderForValue) {
        copyOnWrite();
        ((TimingEvent) instance).addMetaText(builderForValue.build());
        return this;
      }

      public TimingEventBuilder addMetaText(
          int index, StringPair.StringPairBuilder builderForValue) {
        copyOnWrite();
        ((TimingEvent) instance).addMetaText(index,
            builderForValue.build());
        return this;
      }

      public TimingEventBuilder addAllMetaText(
          Iterable<? extends StringPair> values) {
        copyOnWrite();
        ((TimingEvent) instance).addAllMetaText(values);
        return this;
      }

      public TimingEventBuilder clearMetaText() {
        copyOnWrite();
        ((TimingEvent) instance).clearMetaText();
        return this;
      }

      public TimingEventBuilder removeMetaText(int index) {
        copyOnWrite();
        ((TimingEvent) instance).removeMetaText(index);
        return this;
      }

      @Override
      public boolean hasDuration() {
        return instance.hasDuration();
      }

      @Override
      public long getDuration() {
        return instance.getDuration();
      }

      public TimingEventBuilder setDuration(long value) {
        copyOnWrite();
        ((TimingEvent) instance).setDuration(value);
        return this;
      }

      public TimingEventBuilder clearDuration() {
        copyOnWrite();
        ((TimingEvent) instance).clearDuration();
        return this;
      }
    }

  }

  public interface TimingEventOrBuilder extends MessageLiteOrBuilder {

    String getCategory();

    ByteString
        getCategoryBytes();

    String getName();

    ByteString
        getNameBytes();

    List<StringPair>
        getMetaTextList();

    StringPair getMetaText(int index);

    int getMetaTextCount();

    long getDuration();

    boolean hasCategory();

    boolean hasDuration();

    boolean hasName();
  }
}
