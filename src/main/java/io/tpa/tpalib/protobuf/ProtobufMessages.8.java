package io.tpa.tpalib.protobuf;

import io.tpa.tpalib.protobuf.runtime.ByteString;
import io.tpa.tpalib.protobuf.runtime.CodedInputStream;
import io.tpa.tpalib.protobuf.runtime.ExtensionRegistryLite;
import io.tpa.tpalib.protobuf.runtime.GeneratedMessageLite;
import io.tpa.tpalib.protobuf.runtime.InvalidProtocolBufferException;
import io.tpa.tpalib.protobuf.runtime.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ProtobufMessages {
  /**
   * Protobuf type {@code BaseMessage}
   */
  public  static final class BaseMessage extends
      GeneratedMessageLite<
          BaseMessage, BaseMessage.BaseMessageBuilder> implements
      BaseMessageOrBuilder {
    public int bitField0_;
    public byte memoizedIsInitialized = 2;

    public String sessionUuid_ = "";
    /**
     * @return The bytes for sessionUuid.
     */
    @Override
    public ByteString
        getSessionUuidBytes() {
      return ByteString.copyFromUtf8(sessionUuid_);
    }
    /**
     * @param value The sessionUuid to set.
     */
    private void setSessionUuid(
        String value) {
      value.getClass();
bitField0_ |= 0x00000020;
      sessionUuid_ = value;
    }
    private void clearSessionUuid() {
      bitField0_ = (bitField0_ & ~0x00000020);
      sessionUuid_ = getDefaultInstance().getSessionUuid();
    }
    /**
     * @param value The bytes for sessionUuid to set.
     */
    private void setSessionUuidBytes(
        ByteString value) {
      sessionUuid_ = value.toStringUtf8();
      bitField0_ |= 0x00000020;
    }

    public AppEvent event_;
    /**
     * @return Whether the event field is set.
     */
    @Override
    public boolean hasEvent() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * @return The event.
     */
    @Override
    public AppEvent getEvent() {
      return event_ == null ? AppEvent.getDefaultInstance() : event_;
    }
    /**
     * @param value The event to set.
     */
    private void setEvent(AppEvent value) {
      value.getClass();
  event_ = value;
      bitField0_ |= 0x00000040;
    }
    private void mergeEvent(AppEvent value) {
      value.getClass();
  if (event_ != null &&
          event_ != AppEvent.getDefaultInstance()) {
        event_ =
          AppEvent.newBuilder(event_).mergeFrom(value).buildPartial();
      } else {
        event_ = value;
      }
      bitField0_ |= 0x00000040;
    }
    private void clearEvent() {  event_ = null;
      bitField0_ = (bitField0_ & ~0x00000040);
    }

    public double timestamp_;
    /**
     * @return Whether the timestamp field is set.
     */
    @Override
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * @return The timestamp.
     */
    @Override
    public double getTimestamp() {
      return timestamp_;
    }
    /**
     * @param value The timestamp to set.
     */
    private void setTimestamp(double value) {
      bitField0_ |= 0x00000080;
      timestamp_ = value;
    }
    private void clearTimestamp() {
      bitField0_ = (bitField0_ & ~0x00000080);
      timestamp_ = 0D;
    }

    public TimingEvent timingEvent_;
    /**
     * @return Whether the timingEvent field is set.
     */
    @Override
    public boolean hasTimingEvent() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    /**
     * @return The timingEvent.
     */
    @Override
    public TimingEvent getTimingEvent() {
      return timingEvent_ == null ? TimingEvent.getDefaultInstance() : timingEvent_;
    }
    /**
     * @param value The timingEvent to set.
     */
    private void setTimingEvent(TimingEvent value) {
      value.getClass();
  timingEvent_ = value;
      bitField0_ |= 0x00000100;
    }
    private void mergeTimingEvent(TimingEvent value) {
      value.getClass();
  if (timingEvent_ != null &&
          timingEvent_ != TimingEvent.getDefaultInstance()) {
        timingEvent_ =
          TimingEvent.newBuilder(timingEvent_).mergeFrom(value).buildPartial();
      } else {
        timingEvent_ = value;
      }
      bitField0_ |= 0x00000100;
    }
    private void clearTimingEvent() {  timingEvent_ = null;
      bitField0_ = (bitField0_ & ~0x00000100);
    }

    public Issue issue_;
    /**
     * @return Whether the issue field is set.
     */
    @Override
    public boolean hasIssue() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    /**
     * @return The issue.
     */
    @Override
    public Issue getIssue() {
      return issue_ == null ? Issue.getDefaultInstance() : issue_;
    }
    /**
     * @param value The issue to set.
     */
    private void setIssue(Issue value) {
      value.getClass();
  issue_ = value;
      bitField0_ |= 0x00000200;
    }
    private void mergeIssue(Issue value) {
      value.getClass();
  if (issue_ != null &&
          issue_ != Issue.getDefaultInstance()) {
        issue_ =
          Issue.newBuilder(issue_).mergeFrom(value).buildPartial();
      } else {
        issue_ = value;
      }
      bitField0_ |= 0x00000200;
    }
    private void clearIssue() {  issue_ = null;
      bitField0_ = (bitField0_ & ~0x00000200);
    }

    public InstallationEvent installation_;
    /**
     * @return Whether the installation field is set.
     */
    @Override
    public boolean hasInstallation() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    /**
     * @return The installation.
     */
    @Override
    public InstallationEvent getInstallation() {
      return installation_ == null ? InstallationEvent.getDefaultInstance() : installation_;
    }
    /**
     * @param value The installation to set.
     */
    private void setInstallation(InstallationEvent value) {
      value.getClass();
  installation_ = value;
      bitField0_ |= 0x00000400;
    }
    private void mergeInstallation(InstallationEvent value) {
      value.getClass();
  if (installation_ != null &&
          installation_ != InstallationEvent.getDefaultInstance()) {
        installation_ =
          InstallationEvent.newBuilder(installation_).mergeFrom(value).buildPartial();
      } else {
        installation_ = value;
      }
      bitField0_ |= 0x00000400;
    }
    private void clearInstallation() {  installation_ = null;
      bitField0_ = (bitField0_ & ~0x00000400);
    }

    public String messageId_ = "";
    /**
     * @return Whether the messageId field is set.
     */
    @Override
    public boolean hasMessageId() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    /**
     * @return The messageId.
     */
    @Override
    public String getMessageId() {
      return messageId_;
    }
    /**
     * @return The bytes for messageId.
     */
    @Override
    public ByteString
        getMessageIdBytes() {
      return ByteString.copyFromUtf8(messageId_);
    }
    /**
     * @param value The messageId to set.
     */
    private void setMessageId(
        String value) {
      value.getClass();
bitField0_ |= 0x00000800;
      messageId_ = value;
    }
    private void clearMessageId() {
      bitField0_ = (bitField0_ & ~0x00000800);
      messageId_ = getDefaultInstance().getMessageId();
    }
    /**
     * @param value The bytes for messageId to set.
     */
    private void setMessageIdBytes(
        ByteString value) {
      messageId_ = value.toStringUtf8();
      bitField0_ |= 0x00000800;
    }

    public String deviceUuid_ = "";
    /**
     * @return Whether the deviceUuid field is set.
     */
    @Override
    public boolean hasDeviceUuid() {
      return ((bitField0_ & 0x00001000) != 0);
    }
    /**
     * @return The deviceUuid.
     */
    @Override
    public String getDeviceUuid() {
      return deviceUuid_;
    }
    /**
     * @return The bytes for deviceUuid.
     */
    @Override
    public ByteString
        getDeviceUuidBytes() {
      return ByteString.copyFromUtf8(deviceUuid_);
    }
    /**
     * @param value The deviceUuid to set.
     */
    private void setDeviceUuid(
        String value) {
      value.getClass();
bitField0_ |= 0x00001000;
      deviceUuid_ = value;
    }
    private void clearDeviceUuid() {
      bitField0_ = (bitField0_ & ~0x00001000);
      deviceUuid_ = getDefaultInstance().getDeviceUuid();
    }
    /**
     * @param value The bytes for deviceUuid to set.
     */
    private void setDeviceUuidBytes(
        ByteString value) {
      deviceUuid_ = value.toStringUtf8();
      bitField0_ |= 0x00001000;
    }

    public DoubleValueEvent doubleValueEvent_;
    /**
     * @return Whether the doubleValueEvent field is set.
     */
    @Override
    public boolean hasDoubleValueEvent() {
      return ((bitField0_ & 0x00002000) != 0);
    }
    /**
     * @return The doubleValueEvent.
     */
    @Override
    public DoubleValueEvent getDoubleValueEvent() {
      return doubleValueEvent_ == null ? DoubleValueEvent.getDefaultInstance() : doubleValueEvent_;
    }
    /**
     * @param value The doubleValueEvent to set.
     */
    private void setDoubleValueEvent(DoubleValueEvent value) {
      value.getClass();
  doubleValueEvent_ = value;
      bitField0_ |= 0x00002000;
    }
    private void mergeDoubleValueEvent(DoubleValueEvent value) {
      value.getClass();
  if (doubleValueEvent_ != null &&
          doubleValueEvent_ != DoubleValueEvent.getDefaultInstance()) {
        doubleValueEvent_ =
          DoubleValueEvent.newBuilder(doubleValueEvent_).mergeFrom(value).buildPartial();
      } else {
        doubleValueEvent_ = value;
      }
      bitField0_ |= 0x00002000;
    }
    private void clearDoubleValueEvent() {  doubleValueEvent_ = null;
      bitField0_ = (bitField0_ & ~0x00002000);
    }

    public static BaseMessage parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static BaseMessage parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BaseMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static BaseMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BaseMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static BaseMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BaseMessage parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static BaseMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BaseMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static BaseMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BaseMessage parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static BaseMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseMessageBuilder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static BaseMessageBuilder newBuilder(BaseMessage prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new BaseMessage();
        }
        case NEW_BUILDER: {
          return new BaseMessageBuilder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "feedback_",
              "sessionStart_",
              "sessionEnd_",
              "sessionLog_",
              "date_",
              "sessionUuid_",
              "event_",
              "timestamp_",
              "timingEvent_",
              "issue_",
              "installation_",
              "messageId_",
              "deviceUuid_",
              "doubleValueEvent_",
            };
            String info =
                "\u0001\u000e\0\u0001\u0001\u000e\u000e\0\0\u0004\u0001\t\0\u0002\u0409\u0001\u0003\t\u0002\u0004\t\u0003\u0005\b\u0004\u0006\b\u0005\u0007\u0409\u0006\b\0\u0007\t\u0409\b\n\t\t\u000b\t\n\f\b\u000b\r\b\f\u000e\u0409\r";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<BaseMessage> parser = PARSER;
          if (parser == null) {
            synchronized (BaseMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<BaseMessage>(
                        DEFAULT_INSTANCE);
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
          memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
          return null;
        }
}
      throw new UnsupportedOperationException();
    }


    public static final BaseMessage DEFAULT_INSTANCE = new BaseMessage();

    public static BaseMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<BaseMessage> PARSER;

    public static Parser<BaseMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
