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

  public static final class AppEvent extends
      GeneratedMessageLite<
          AppEvent, AppEvent.Builder> implements
      AppEventOrBuilder {
    public int bitField0_;
    public byte memoizedIsInitialized = 2;
    public static final int CATEGORY_FIELD_NUMBER = 1;
    public String category_ = "";
    @Override
    public boolean hasCategory() {
      return ((bitField0_ & 0x00000001) != 0);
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
    private void setCategory(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000001;
      category_ = value;
    }
    private void clearCategory() {
      bitField0_ = (bitField0_ & ~0x00000001);
      category_ = getDefaultInstance().getCategory();
    }
    private void setCategoryBytes(
        ByteString value) {
      category_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int NAME_FIELD_NUMBER = 2;
    public String name_ = "";
    @Override
    public boolean hasName() {
      return ((bitField0_ & 0x00000002) != 0);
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
    private void setName(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000002;
      name_ = value;
    }
    private void clearName() {
      bitField0_ = (bitField0_ & ~0x00000002);
      name_ = getDefaultInstance().getName();
    }
    private void setNameBytes(
        ByteString value) {
      name_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int META_TEXT_FIELD_NUMBER = 3;
    public Internal.ProtobufList<StringPair> metaText_ = emptyProtobufList();
    @Override
    public List<StringPair> getMetaTextList() {
      return metaText_;
    }
    public List<? extends StringPairOrBuilder>
        getMetaTextOrBuilderList() {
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
    public StringPairOrBuilder getMetaTextOrBuilder(
        int index) {
      return metaText_.get(index);
    }
    private void ensureMetaTextIsMutable() {
      Internal.ProtobufList<StringPair> tmp = metaText_;
      if (!tmp.isModifiable()) {
        metaText_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setMetaText(
        int index, StringPair value) {
      value.getClass();
  ensureMetaTextIsMutable();
      metaText_.set(index, value);
    }
    private void addMetaText(StringPair value) {
      value.getClass();
  ensureMetaTextIsMutable();
      metaText_.add(value);
    }
    private void addMetaText(
        int index, StringPair value) {
      value.getClass();
  ensureMetaTextIsMutable();
      metaText_.add(index, value);
    }
    private void addAllMetaText(
        Iterable<? extends StringPair> values) {
      ensureMetaTextIsMutable();
      AbstractMessageLite.addAll(
          values, metaText_);
    }
    private void clearMetaText() {
      metaText_ = emptyProtobufList();
    }
    private void removeMetaText(int index) {
      ensureMetaTextIsMutable();
      metaText_.remove(index);
    }

    public static final int META_BINARY_FIELD_NUMBER = 4;
    public Internal.ProtobufList<StringBinaryPair> metaBinary_ = emptyProtobufList();
    @Override
    public List<StringBinaryPair> getMetaBinaryList() {
      return metaBinary_;
    }
    public List<? extends StringBinaryPairOrBuilder>
        getMetaBinaryOrBuilderList() {
      return metaBinary_;
    }
    @Override
    public int getMetaBinaryCount() {
      return metaBinary_.size();
    }
    @Override
    public StringBinaryPair getMetaBinary(int index) {
      return metaBinary_.get(index);
    }
    public StringBinaryPairOrBuilder getMetaBinaryOrBuilder(
        int index) {
      return metaBinary_.get(index);
    }
    private void ensureMetaBinaryIsMutable() {
      Internal.ProtobufList<StringBinaryPair> tmp = metaBinary_;
      if (!tmp.isModifiable()) {
        metaBinary_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setMetaBinary(
        int index, StringBinaryPair value) {
      value.getClass();
  ensureMetaBinaryIsMutable();
      metaBinary_.set(index, value);
    }
    private void addMetaBinary(StringBinaryPair value) {
      value.getClass();
  ensureMetaBinaryIsMutable();
      metaBinary_.add(value);
    }
    private void addMetaBinary(
        int index, StringBinaryPair value) {
      value.getClass();
  ensureMetaBinaryIsMutable();
      metaBinary_.add(index, value);
    }
    private void addAllMetaBinary(
        Iterable<? extends StringBinaryPair> values) {
      ensureMetaBinaryIsMutable();
      AbstractMessageLite.addAll(
          values, metaBinary_);
    }
    private void clearMetaBinary() {
      metaBinary_ = emptyProtobufList();
    }
    private void removeMetaBinary(int index) {
      ensureMetaBinaryIsMutable();
      metaBinary_.remove(index);
    }

    public static AppEvent parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AppEvent parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppEvent parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AppEvent parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppEvent parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AppEvent parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppEvent parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AppEvent parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AppEvent parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AppEvent parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AppEvent parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AppEvent parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AppEvent prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          AppEvent, Builder> implements
        AppEventOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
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
      public Builder setCategory(
          String value) {
        copyOnWrite();
        instance.setCategory(value);
        return this;
      }
      public Builder clearCategory() {
        copyOnWrite();
        instance.clearCategory();
        return this;
      }
      public Builder setCategoryBytes(
          ByteString value) {
        copyOnWrite();
        instance.setCategoryBytes(value);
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
      public Builder setName(
          String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      public Builder setNameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      @Override
      public List<StringPair> getMetaTextList() {
        return Collections.unmodifiableList(
            instance.getMetaTextList());
      }
      @Override
      public int getMetaTextCount() {
        return instance.getMetaTextCount();
      }
      @Override
      public StringPair getMetaText(int index) {
        return instance.getMetaText(index);
      }
      public Builder setMetaText(
          int index, StringPair value) {
        copyOnWrite();
        instance.setMetaText(index, value);
        return this;
      }
      public Builder setMetaText(
          int index, StringPair.Builder builderForValue) {
        copyOnWrite();
        instance.setMetaText(index,
            builderForValue.build());
        return this;
      }
      public Builder addMetaText(StringPair value) {
        copyOnWrite();
        instance.addMetaText(value);
        return this;
      }
      public Builder addMetaText(
          int index, StringPair value) {
        copyOnWrite();
        instance.addMetaText(index, value);
        return this;
      }
      public Builder addMetaText(
          StringPair.Builder builderForValue) {
        copyOnWrite();
        instance.addMetaText(builderForValue.build());
        return this;
      }
      public Builder addMetaText(
          int index, StringPair.Builder builderForValue) {
        copyOnWrite();
        instance.addMetaText(index,
            builderForValue.build());
        return this;
      }
      public Builder addAllMetaText(
          Iterable<? extends StringPair> values) {
        copyOnWrite();
        instance.addAllMetaText(values);
        return this;
      }
      public Builder clearMetaText() {
        copyOnWrite();
        instance.clearMetaText();
        return this;
      }
      public Builder removeMetaText(int index) {
        copyOnWrite();
        instance.removeMetaText(index);
        return this;
      }

      @Override
      public List<StringBinaryPair> getMetaBinaryList() {
        return Collections.unmodifiableList(
            instance.getMetaBinaryList());
      }
      @Override
      public int getMetaBinaryCount() {
        return instance.getMetaBinaryCount();
      }
      @Override
      public StringBinaryPair getMetaBinary(int index) {
        return instance.getMetaBinary(index);
      }
      public Builder setMetaBinary(
          int index, StringBinaryPair value) {
        copyOnWrite();
        instance.setMetaBinary(index, value);
        return this;
      }
      public Builder setMetaBinary(
          int index, StringBinaryPair.Builder builderForValue) {
        copyOnWrite();
        instance.setMetaBinary(index,
            builderForValue.build());
        return this;
      }
      public Builder addMetaBinary(StringBinaryPair value) {
        copyOnWrite();
        instance.addMetaBinary(value);
        return this;
      }
      public Builder addMetaBinary(
          int index, StringBinaryPair value) {
        copyOnWrite();
        instance.addMetaBinary(index, value);
        return this;
      }
      public Builder addMetaBinary(
          StringBinaryPair.Builder builderForValue) {
        copyOnWrite();
        instance.addMetaBinary(builderForValue.build());
        return this;
      }
      public Builder addMetaBinary(
          int index, StringBinaryPair.Builder builderForValue) {
        copyOnWrite();
        instance.addMetaBinary(index,
            builderForValue.build());
        return this;
      }
      public Builder addAllMetaBinary(
          Iterable<? extends StringBinaryPair> values) {
        copyOnWrite();
        instance.addAllMetaBinary(values);
        return this;
      }
      public Builder clearMetaBinary() {
        copyOnWrite();
        instance.clearMetaBinary();
        return this;
      }
      public Builder removeMetaBinary(int index) {
        copyOnWrite();
        instance.removeMetaBinary(index);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new AppEvent();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "category_",
            "name_",
            "metaText_",
            StringPair.class,
            "metaBinary_",
            StringBinaryPair.class,
          };
          // Encoded field schema read by the runtime together with the objects above.
          String info =
              "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\u0002\u0002\u0001\b\0\u0002\b\u0001"
              + "\u0003\u041b\u0004\u041b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<AppEvent> parser = PARSER;
          if (parser == null) {
            synchronized (AppEvent.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<AppEvent>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return memoizedIsInitialized;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }

    public static final AppEvent DEFAULT_INSTANCE;
    static {
      // New instances are implicitly initialized to their default values, so we need to do nothing.
      AppEvent defaultInstance = new AppEvent();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        AppEvent.class, defaultInstance);
    }

    public static AppEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<AppEvent> PARSER;

    public static Parser<AppEvent> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface AppEventOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasCategory();
    String getCategory();
    ByteString
        getCategoryBytes();

    boolean hasName();
    String getName();
    ByteString
        getNameBytes();

    List<StringPair> 
        getMetaTextList();
    StringPair getMetaText(int index);
    int getMetaTextCount();

    List<StringBinaryPair> 
        getMetaBinaryList();
    StringBinaryPair getMetaBinary(int index);
    int getMetaBinaryCount();
  }

  public interface StringPairOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasKey();
    String getKey();
    ByteString
        getKeyBytes();


    boolean hasValue();
    String getValue();
    ByteString
        getValueBytes();

  }

  public interface StringBinaryPairOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasKey();
    String getKey();
    ByteString
        getKeyBytes();

    boolean hasValue();
    ByteString getValue();
  }

}
