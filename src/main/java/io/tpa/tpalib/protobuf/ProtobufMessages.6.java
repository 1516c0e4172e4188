package io.tpa.tpalib.protobuf;

import io.tpa.tpalib.protobuf.runtime.ByteString;
import io.tpa.tpalib.protobuf.runtime.CodedInputStream;
import io.tpa.tpalib.protobuf.runtime.ExtensionRegistryLite;
import io.tpa.tpalib.protobuf.runtime.GeneratedMessageLite;
import io.tpa.tpalib.protobuf.runtime.InvalidProtocolBufferException;
import io.tpa.tpalib.protobuf.runtime.MessageLiteOrBuilder;
import io.tpa.tpalib.protobuf.runtime.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ProtobufMessages {
  public  static final class SessionLog extends
      GeneratedMessageLite<SessionLog, SessionLog.Builder> implements
      SessionLogOrBuilder {
    public int bitField0_;
    public static final int LOG_LEVEL_FIELD_NUMBER = 1;
    public String logLevel_ = "";
    /**
     * <code>optional string log_level = 1;</code>
     * @return Whether the logLevel field is set.
     */
    @Override
    public boolean hasLogLevel() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string log_level = 1;</code>
     * @return The logLevel.
     */
    @Override
    public String getLogLevel() {
      return logLevel_;
    }
    /**
     * <code>optional string log_level = 1;</code>
     * @return The bytes for logLevel.
     */
    @Override
    public ByteString getLogLevelBytes() {
      return ByteString.copyFromUtf8(logLevel_);
    }
    /**
     * <code>optional string log_level = 1;</code>
     * @param value The logLevel to set.
     */
    private void setLogLevel(
        String value) {
      Class<?> valueClass = value.getClass();
  bitField0_ |= 0x00000001;
      logLevel_ = value;
    }
    /**
     * <code>optional string log_level = 1;</code>
     */
    private void clearLogLevel() {
      bitField0_ = (bitField0_ & ~0x00000001);
      logLevel_ = getDefaultInstance().getLogLevel();
    }
    /**
     * <code>optional string log_level = 1;</code>
     * @param value The bytes for logLevel to set.
     */
    private void setLogLevelBytes(
        ByteString value) {
      logLevel_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }
    public static final int TAG_FIELD_NUMBER = 2;
    public String tag_ = "";
    /**
     * <code>optional string tag = 2;</code>
     * @return Whether the tag field is set.
     */
    @Override
    public boolean hasTag() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional string tag = 2;</code>
     * @return The tag.
     */
    @Override
    public String getTag() {
      return tag_;
    }
    /**
     * <code>optional string tag = 2;</code>
     * @return The bytes for tag.
     */
    @Override
    public ByteString getTagBytes() {
      return ByteString.copyFromUtf8(tag_);
    }
    /**
     * <code>optional string tag = 2;</code>
     * @param value The tag to set.
     */
    private void setTag(
        String value) {
      Class<?> valueClass = value.getClass();
  bitField0_ |= 0x00000002;
      tag_ = value;
    }
    /**
     * <code>optional string tag = 2;</code>
     */
    private void clearTag() {
      bitField0_ = (bitField0_ & ~0x00000002);
      tag_ = getDefaultInstance().getTag();
    }
    /**
     * <code>optional string tag = 2;</code>
     * @param value The bytes for tag to set.
     */
    private void setTagBytes(
        ByteString value) {
      tag_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }
    public static final int TEXT_FIELD_NUMBER = 3;
    public String text_ = "";
    /**
     * <code>optional string text = 3;</code>
     * @return Whether the text field is set.
     */
    @Override
    public boolean hasText() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional string text = 3;</code>
     * @return The text.
     */
    @Override
    public String getText() {
      return text_;
    }
    /**
     * <code>optional string text = 3;</code>
     * @return The bytes for text.
     */
    @Override
    public ByteString getTextBytes() {
      return ByteString.copyFromUtf8(text_);
    }
    /**
     * <code>optional string text = 3;</code>
     * @param value The text to set.
     */
    private void setText(
        String value) {
      Class<?> valueClass = value.getClass();
  bitField0_ |= 0x00000004;
      text_ = value;
    }
    /**
     * <code>optional string text = 3;</code>
     */
    private void clearText() {
      bitField0_ = (bitField0_ & ~0x00000004);
      text_ = getDefaultInstance().getText();
    }
    /**
     * <code>optional string text = 3;</code>
     * @param value The bytes for text to set.
     */
    private void setTextBytes(
        ByteString value) {
      text_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }

    public static SessionLog parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SessionLog parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SessionLog parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SessionLog parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SessionLog parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SessionLog parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SessionLog parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SessionLog parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SessionLog parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SessionLog parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SessionLog parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SessionLog parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SessionLog prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          SessionLog, Builder> implements
        SessionLogOrBuilder {
      // Construct using io.tpa.tpalib.protobuf.ProtobufMessages.SessionLog.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>optional string log_level = 1;</code>
       * @return Whether the logLevel field is set.
       */
      @Override
      public boolean hasLogLevel() {
        return instance.hasLogLevel();
      }
      /**
       * <code>optional string log_level = 1;</code>
       * @return The logLevel.
       */
      @Override
      public String getLogLevel() {
        return instance.getLogLevel();
      }
      /**
       * <code>optional string log_level = 1;</code>
       * @return The bytes for logLevel.
       */
      @Override
      public ByteString
          getLogLevelBytes() {
        return instance.getLogLevelBytes();
      }
      /**
       * <code>optional string log_level = 1;</code>
       * @param value The logLevel to set.
       */
      public Builder setLogLevel(
          String value) {
        copyOnWrite();
        instance.setLogLevel(value);
        return this;
      }
      /**
       * <code>optional string log_level = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearLogLevel() {
        copyOnWrite();
        instance.clearLogLevel();
        return this;
      }
      /**
       * <code>optional string log_level = 1;</code>
       * @param value The bytes for logLevel to set.
       * @return This builder for chaining.
       */
      public Builder setLogLevelBytes(
          ByteString value) {
        copyOnWrite();
        instance.setLogLevelBytes(value);
        return this;
      }

      /**
       * <code>optional string tag = 2;</code>
       * @return Whether the tag field is set.
       */
      @Override
      public boolean hasTag() {
        return instance.hasTag();
      }
      /**
       * <code>optional string tag = 2;</code>
       * @return The tag.
       */
      @Override
      public String getTag() {
        return instance.getTag();
      }
      /**
       * <code>optional string tag = 2;</code>
       * @return The bytes for tag.
       */
      @Override
      public ByteString
          getTagBytes() {
        return instance.getTagBytes();
      }
      /**
       * <code>optional string tag = 2;</code>
       * @param value The tag to set.
       */
      public Builder setTag(
          String value) {
        copyOnWrite();
        instance.setTag(value);
        return this;
      }
      /**
       * <code>optional string tag = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearTag() {
        copyOnWrite();
        instance.clearTag();
        return this;
      }
      /**
       * <code>optional string tag = 2;</code>
       * @param value The bytes for tag to set.
       * @return This builder for chaining.
       */
      public Builder setTagBytes(
          ByteString value) {
        copyOnWrite();
        instance.setTagBytes(value);
        return this;
      }

      /**
       * <code>optional string text = 3;</code>
       * @return Whether the text field is set.
       */
      @Override
      public boolean hasText() {
        return instance.hasText();
      }
      /**
       * <code>optional string text = 3;</code>
       * @return The text.
       */
      @Override
      public String getText() {
        return instance.getText();
      }
      /**
       * <code>optional string text = 3;</code>
       * @return The bytes for text.
       */
      @Override
      public ByteString
          getTextBytes() {
        return instance.getTextBytes();
      }
      /**
       * <code>optional string text = 3;</code>
       * @param value The text to set.
       */
      public Builder setText(
          String value) {
        copyOnWrite();
        instance.setText(value);
        return this;
      }
      /**
       * <code>optional string text = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearText() {
        copyOnWrite();
        instance.clearText();
        return this;
      }
      /**
       * <code>optional string text = 3;</code>
       * @param value The bytes for text to set.
       * @return This builder for chaining.
       */
      public Builder setTextBytes(
          ByteString value) {
        copyOnWrite();
        instance.setTextBytes(value);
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
          return new SessionLog();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "logLevel_",
              "tag_",
              "text_",
            };
            String info =
                "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\b\u0000\u0002" +
                "\b\u0001\u0003\b\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<SessionLog> parser = PARSER;
          if (parser == null) {
            synchronized (SessionLog.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SessionLog>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    public static final SessionLog DEFAULT_INSTANCE;
    static {
      SessionLog defaultInstance = new SessionLog();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        SessionLog.class, defaultInstance);
    }

    public static SessionLog getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<SessionLog> PARSER;

    public static Parser<SessionLog> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface SessionLogOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>optional string log_level = 1;</code>
     * @return Whether the logLevel field is set.
     */
    boolean hasLogLevel();
    /**
     * <code>optional string log_level = 1;</code>
     * @return The logLevel.
     */
    String getLogLevel();
    /**
     * <code>optional string log_level = 1;</code>
     * @return The bytes for logLevel.
     */
    ByteString
        getLogLevelBytes();

    /**
     * <code>optional string tag = 2;</code>
     * @return Whether the tag field is set.
     */
    boolean hasTag();
    /**
     * <code>optional string tag = 2;</code>
     * @return The tag.
     */
    String getTag();
    /**
     * <code>optional string tag = 2;</code>
     * @return The bytes for tag.
     */
    ByteString
        getTagBytes();

    /**
     * <code>optional string text = 3;</code>
     * @return Whether the text field is set.
     */
    boolean hasText();
    /**
     * <code>optional string text = 3;</code>
     * @return The text.
     */
    String getText();
    /**
     * <code>optional string text = 3;</code>
     * @return The bytes for text.
     */
    ByteString
        getTextBytes();
  }
  public  static final class SessionEnd extends
      GeneratedMessageLite<SessionEnd, SessionEnd.Builder> implements
      SessionEndOrBuilder {

    public static SessionEnd parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SessionEnd parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SessionEnd parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SessionEnd parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SessionEnd parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SessionEnd parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SessionEnd parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SessionEnd parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SessionEnd parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SessionEnd parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SessionEnd parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SessionEnd parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SessionEnd prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          SessionEnd, Builder> implements
        SessionEndOrBuilder {
      // Construct using io.tpa.tpalib.protobuf.ProtobufMessages.SessionEnd.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SessionEnd();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<SessionEnd> parser = PARSER;
          if (parser == null) {
            synchronized (SessionEnd.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SessionEnd>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    public static final SessionEnd DEFAULT_INSTANCE;
    static {
      SessionEnd defaultInstance = new SessionEnd();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        SessionEnd.class, defaultInstance);
    }

    public static SessionEnd getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<SessionEnd> PARSER;

    public static Parser<SessionEnd> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface SessionEndOrBuilder extends
      MessageLiteOrBuilder {
  }
}
