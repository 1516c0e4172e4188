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
  public interface SessionStartOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasDeviceUuid();
    String getDeviceUuid();
    ByteString
        getDeviceUuidBytes();

    boolean hasAppVersion();
    String getAppVersion();
    ByteString
        getAppVersionBytes();

    List<StringPair>
        getAdditionalInfoList();
    StringPair getAdditionalInfo(int index);
    int getAdditionalInfoCount();

    boolean hasVersionString();
    String getVersionString();
    ByteString
        getVersionStringBytes();
  }
  public  static final class SessionStart extends
      GeneratedMessageLite<
          SessionStart, SessionStart.SessionStartBuilder> implements
      SessionStartOrBuilder {
    public int bitField0_;
    // 2 until the runtime stores whether the message is initialized (0 or 1)
    public byte memoizedIsInitialized = 2;
    public static final int DEVICE_UUID_FIELD_NUMBER = 1;
    public String deviceUuid_ = "";
    @Override
    public boolean hasDeviceUuid() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public String getDeviceUuid() {
      return deviceUuid_;
    }
    @Override
    public ByteString
        getDeviceUuidBytes() {
      return ByteString.copyFromUtf8(deviceUuid_);
    }
    private void setDeviceUuid(
        String value) {
      value.getClass();
    bitField0_ |= 0x00000001;
      deviceUuid_ = value;
    }
    private void clearDeviceUuid() {
      bitField0_ = (bitField0_ & ~0x00000001);
      deviceUuid_ = getDefaultInstance().getDeviceUuid();
    }
    private void setDeviceUuidBytes(
        ByteString value) {
      deviceUuid_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int APP_VERSION_FIELD_NUMBER = 2;
    public String appVersion_ = "";
    @Override
    public boolean hasAppVersion() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public String getAppVersion() {
      return appVersion_;
    }
    @Override
    public ByteString
        getAppVersionBytes() {
      return ByteString.copyFromUtf8(appVersion_);
    }
    private void setAppVersion(
        String value) {
      value.getClass();
    bitField0_ |= 0x00000002;
      appVersion_ = value;
    }
    private void clearAppVersion() {
      bitField0_ = (bitField0_ & ~0x00000002);
      appVersion_ = getDefaultInstance().getAppVersion();
    }
    private void setAppVersionBytes(
        ByteString value) {
      appVersion_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int ADDITIONAL_INFO_FIELD_NUMBER = 3;
    public Internal.ProtobufList<StringPair> additionalInfo_ = emptyProtobufList();
    @Override
    public List<StringPair> getAdditionalInfoList() {
      return additionalInfo_;
    }
    public List<? extends StringPairOrBuilder>
        getAdditionalInfoOrBuilderList() {
      return additionalInfo_;
    }
    @Override
    public int getAdditionalInfoCount() {
      return additionalInfo_.size();
    }
    @Override
    public StringPair getAdditionalInfo(int index) {
      return additionalInfo_.get(index);
    }
    public StringPairOrBuilder getAdditionalInfoOrBuilder(
        int index) {
      return additionalInfo_.get(index);
    }
    private void ensureAdditionalInfoIsMutable() {
      Internal.ProtobufList<StringPair> tmp = additionalInfo_;
      if (!tmp.isModifiable()) {
        additionalInfo_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setAdditionalInfo(
        int index, StringPair value) {
      value.getClass();
  ensureAdditionalInfoIsMutable();
      additionalInfo_.set(index, value);
    }
    private void addAdditionalInfo(StringPair value) {
      value.getClass();
  ensureAdditionalInfoIsMutable();
      additionalInfo_.add(value);
    }
    private void addAdditionalInfo(
        int index, StringPair value) {
      value.getClass();
  ensureAdditionalInfoIsMutable();
      additionalInfo_.add(index, value);
    }
    private void addAllAdditionalInfo(
        Iterable<? extends StringPair> values) {
      ensureAdditionalInfoIsMutable();
      AbstractMessageLite.addAll(
          values, additionalInfo_);
    }
    private void clearAdditionalInfo() {
      additionalInfo_ = emptyProtobufList();
    }
    private void removeAdditionalInfo(int index) {
      ensureAdditionalInfoIsMutable();
      additionalInfo_.remove(index);
    }

    public static final int VERSION_STRING_FIELD_NUMBER = 4;
    public String versionString_ = "";
    @Override
    public boolean hasVersionString() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public String getVersionString() {
      return versionString_;
    }
    @Override
    public ByteString
        getVersionStringBytes() {
      return ByteString.copyFromUtf8(versionString_);
    }
    private void setVersionString(
        String value) {
      value.getClass();
    bitField0_ |= 0x00000004;
      versionString_ = value;
    }
    private void clearVersionString() {
      bitField0_ = (bitField0_ & ~0x00000004);
      versionString_ = getDefaultInstance().getVersionString();
    }
    private void setVersionStringBytes(
        ByteString value) {
      versionString_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }

    public static SessionStart parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SessionStart parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SessionStart parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SessionStart parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SessionStart parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SessionStart parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SessionStart parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SessionStart parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SessionStart parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SessionStart parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SessionStart parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SessionStart parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SessionStartBuilder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static SessionStartBuilder newBuilder(SessionStart prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class SessionStartBuilder extends
        GeneratedMessageLite.Builder<
            SessionStart, SessionStartBuilder> implements
        SessionStartOrBuilder {
      private SessionStartBuilder() {
        super(SessionStart.DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasDeviceUuid() {
        return instance.hasDeviceUuid();
      }
      @Override
      public String getDeviceUuid() {
        return instance.getDeviceUuid();
      }
      @Override
      public ByteString
          getDeviceUuidBytes() {
        return instance.getDeviceUuidBytes();
      }
      public SessionStartBuilder setDeviceUuid(
          String value) {
        copyOnWrite();
        instance.setDeviceUuid(value);
        return this;
      }
      public SessionStartBuilder clearDeviceUuid() {
        copyOnWrite();
        instance.clearDeviceUuid();
        return this;
      }
      public SessionStartBuilder setDeviceUuidBytes(
          ByteString value) {
        copyOnWrite();
        instance.setDeviceUuidBytes(value);
        return this;
      }

      @Override
      public boolean hasAppVersion() {
        return instance.hasAppVersion();
      }
      @Override
      public String getAppVersion() {
        return instance.getAppVersion();
      }
      @Override
      public ByteString
          getAppVersionBytes() {
        return instance.getAppVersionBytes();
      }
      public SessionStartBuilder setAppVersion(
          String value) {
        copyOnWrite();
        instance.setAppVersion(value);
        return this;
      }
      public SessionStartBuilder clearAppVersion() {
        copyOnWrite();
        instance.clearAppVersion();
        return this;
      }
      public SessionStartBuilder setAppVersionBytes(
          ByteString value) {
        copyOnWrite();
        instance.setAppVersionBytes(value);
        return this;
      }

      @Override
      public List<StringPair> getAdditionalInfoList() {
        return Collections.unmodifiableList(
            instance.getAdditionalInfoList());
      }
      @Override
      public int getAdditionalInfoCount() {
        return instance.getAdditionalInfoCount();
      }
      @Override
      public StringPair getAdditionalInfo(int index) {
        return instance.getAdditionalInfo(index);
      }
      public SessionStartBuilder setAdditionalInfo(
          int index, StringPair value) {
        copyOnWrite();
        instance.setAdditionalInfo(index, value);
        return this;
      }
      public SessionStartBuilder setAdditionalInfo(
          int index,
          StringPair.StringPairBuilder builderForValue) {
        copyOnWrite();
        instance.setAdditionalInfo(index,
            builderForValue.build());
        return this;
      }
      public SessionStartBuilder addAdditionalInfo(StringPair value) {
        copyOnWrite();
        instance.addAdditionalInfo(value);
        return this;
      }
      public SessionStartBuilder addAdditionalInfo(
          int index, StringPair value) {
        copyOnWrite();
        instance.addAdditionalInfo(index, value);
        return this;
      }
      public SessionStartBuilder addAdditionalInfo(
          StringPair.StringPairBuilder builderForValue) {
        copyOnWrite();
        instance.addAdditionalInfo(builderForValue.build());
        return this;
      }
      public SessionStartBuilder addAdditionalInfo(
          int index,
          StringPair.StringPairBuilder builderForValue) {
        copyOnWrite();
        instance.addAdditionalInfo(index,
            builderForValue.build());
        return this;
      }
      public SessionStartBuilder addAllAdditionalInfo(
          Iterable<? extends StringPair> values) {
        copyOnWrite();
        instance.addAllAdditionalInfo(values);
        return this;
      }
      public SessionStartBuilder clearAdditionalInfo() {
        copyOnWrite();
        instance.clearAdditionalInfo();
        return this;
      }
      public SessionStartBuilder removeAdditionalInfo(int index) {
        copyOnWrite();
        instance.removeAdditionalInfo(index);
        return this;
      }

      @Override
      public boolean hasVersionString() {
        return instance.hasVersionString();
      }
      @Override
      public String getVersionString() {
        return instance.getVersionString();
      }
      @Override
      public ByteString
          getVersionStringBytes() {
        return instance.getVersionStringBytes();
      }
      public SessionStartBuilder setVersionString(
          String value) {
        copyOnWrite();
        instance.setVersionString(value);
        return this;
      }
      public SessionStartBuilder clearVersionString() {
        copyOnWrite();
        instance.clearVersionString();
        return this;
      }
      public SessionStartBuilder setVersionStringBytes(
          ByteString value) {
        copyOnWrite();
        instance.setVersionStringBytes(value);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SessionStart();
        }
        case NEW_BUILDER: {
          return new SessionStartBuilder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "deviceUuid_",
              "appVersion_",
              "additionalInfo_",
              StringPair.class,
              "versionString_",
            };
            // Field layout read by the runtime's schema-based parser
            String info =
              "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\u0001\u0001\u0001\b\0\u0002\b\u0001\u0003\u041b\u0004\b\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<SessionStart> parser = PARSER;
          if (parser == null) {
            synchronized (SessionStart.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SessionStart>(DEFAULT_INSTANCE);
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
      default:
        throw new UnsupportedOperationException();
      }
    }


    public static final SessionStart DEFAULT_INSTANCE;
    static {
      SessionStart defaultInstance = new SessionStart();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        SessionStart.class, defaultInstance);
    }

    public static SessionStart getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<SessionStart> PARSER;

    public static Parser<SessionStart> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public  static final class BaseMessage extends
      GeneratedMessageLite<
          BaseMessage, BaseMessage.BaseMessageBuilder> implements
      BaseMessageOrBuilder {
    public static final int EVENT_FIELD_NUMBER = 7;
    public static final int TIMESTAMP_FIELD_NUMBER = 8;
    public static final int TIMING_EVENT_FIELD_NUMBER = 9;
    public static final int ISSUE_FIELD_NUMBER = 10;
    public static final int INSTALLATION_FIELD_NUMBER = 11;
    public static final int MESSAGE_ID_FIELD_NUMBER = 12;
    public static final int DEVICE_UUID_FIELD_NUMBER = 13;
    public static final int DOUBLE_VALUE_EVENT_FIELD_NUMBER = 14;
    public static volatile Parser<BaseMessage> PARSER;
    public static final BaseMessage DEFAULT_INSTANCE = new BaseMessage();
    public DoubleValueEvent doubleValueEvent_;
    public AppEvent event_;
    public InstallationEvent installation_;
    public Issue issue_;
    public double timestamp_;
    public TimingEvent timingEvent_;
    // 2 until the runtime stores whether the message is initialized (0 or 1)
    public byte memoizedIsInitialized = 2;
    public String messageId_ = "";
    public String deviceUuid_ = "";

    static {
      GeneratedMessageLite.registerDefaultInstance(
        BaseMessage.class, DEFAULT_INSTANCE);
    }

    public int bitField0_;
    public static final int FEEDBACK_FIELD_NUMBER = 1;
    public Feedback feedback_;
    @Override
    public boolean hasFeedback() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public Feedback getFeedback() {
      return feedback_ == null ? Feedback.getDefaultInstance() : feedback_;
    }
    private void setFeedback(Feedback value) {
      value.getClass();
  feedback_ = value;
    bitField0_ |= 0x00000001;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeFeedback(Feedback value) {
      value.getClass();
  if (feedback_ != null &&
          feedback_ != Feedback.getDefaultInstance()) {
        feedback_ =
          Feedback.newBuilder(feedback_).mergeFrom(value).buildPartial();
      } else {
        feedback_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearFeedback() {  feedback_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int SESSION_START_FIELD_NUMBER = 2;
    public SessionStart sessionStart_;
    @Override
    public boolean hasSessionStart() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public SessionStart getSessionStart() {
      return sessionStart_ == null ? SessionStart.getDefaultInstance() : sessionStart_;
    }
    private void setSessionStart(SessionStart value) {
      value.getClass();
  sessionStart_ = value;
    bitField0_ |= 0x00000002;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeSessionStart(SessionStart value) {
      value.getClass();
  if (sessionStart_ != null &&
          sessionStart_ != SessionStart.getDefaultInstance()) {
        sessionStart_ =
          SessionStart.newBuilder(sessionStart_).mergeFrom(value).buildPartial();
      } else {
        sessionStart_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    private void clearSessionStart() {  sessionStart_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int SESSION_END_FIELD_NUMBER = 3;
    public SessionEnd sessionEnd_;
    @Override
    public boolean hasSessionEnd() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public SessionEnd getSessionEnd() {
      return sessionEnd_ == null ? SessionEnd.getDefaultInstance() : sessionEnd_;
    }
    private void setSessionEnd(SessionEnd value) {
      value.getClass();
  sessionEnd_ = value;
    bitField0_ |= 0x00000004;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeSessionEnd(SessionEnd value) {
      value.getClass();
  if (sessionEnd_ != null &&
          sessionEnd_ != SessionEnd.getDefaultInstance()) {
        sessionEnd_ =
          SessionEnd.newBuilder(sessionEnd_).mergeFrom(value).buildPartial();
      } else {
        sessionEnd_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    private void clearSessionEnd() {  sessionEnd_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int SESSION_LOG_FIELD_NUMBER = 4;
    public SessionLog sessionLog_;
    @Override
    public boolean hasSessionLog() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @Override
    public SessionLog getSessionLog() {
      return sessionLog_ == null ? SessionLog.getDefaultInstance() : sessionLog_;
    }
    private void setSessionLog(SessionLog value) {
      value.getClass();
  sessionLog_ = value;
    bitField0_ |= 0x00000008;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeSessionLog(SessionLog value) {
      value.getClass();
  if (sessionLog_ != null &&
          sessionLog_ != SessionLog.getDefaultInstance()) {
        sessionLog_ =
          SessionLog.newBuilder(sessionLog_).mergeFrom(value).buildPartial();
      } else {
        sessionLog_ = value;
      }
      bitField0_ |= 0x00000008;
    }
    private void clearSessionLog() {  sessionLog_ = null;
      bitField0_ = (bitField0_ & ~0x00000008);
    }

    public static final int DATE_FIELD_NUMBER = 5;
    public String date_ = "";
    @Override
    public boolean hasDate() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    @Override
    public String getDate() {
      return date_;
    }
    @Override
    public ByteString
        getDateBytes() {
      return ByteString.copyFromUtf8(date_);
    }
    private void setDate(
        String value) {
      value.getClass();
    bitField0_ |= 0x00000010;
      date_ = value;
    }
    private void clearDate() {
      bitField0_ = (bitField0_ & ~0x00000010);
      date_ = getDefaultInstance().getDate();
    }
    private void setDateBytes(
        ByteString value) {
      date_ = value.toStringUtf8();
      bitField0_ |= 0x00000010;
    }

    public static final int SESSION_UUID_FIELD_NUMBER = 6;
    public String sessionUuid_ = "";
    @Override
    public boolean hasSessionUuid() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    @Override
    public String getSessionUuid() {
      return sessionUuid_;
    }
  }
}
