package io.tpa.tpalib.protobuf;
import io.tpa.tpalib.protobuf.runtime.ByteString;
import io.tpa.tpalib.protobuf.runtime.GeneratedMessageLite;
import io.tpa.tpalib.protobuf.runtime.MessageLiteOrBuilder;

/**
 * Container for the generated protobuf lite message types.
 */

public final class ProtobufMessages {
  /**
   * Envelope message that carries one event payload together with its date, timestamp,
   * session, message and device identifiers.
   */
  public static final class BaseMessage extends
          GeneratedMessageLite<BaseMessage, BaseMessage.BaseMessageBuilder> implements
          BaseMessageOrBuilder {
    /**
     * Shared empty template that every new BaseMessageBuilder starts from; the builder copies
     * before its first write, so this instance is never changed through a builder.
     */
    public static final BaseMessage DEFAULT_INSTANCE = new BaseMessage();

    /**
     * Mutable builder over a single BaseMessage instance; getters read that instance directly and
     * setters copy it first, so a message obtained earlier from this builder is not changed by
     * later calls.
     */
    public static final class BaseMessageBuilder extends
            GeneratedMessageLite.Builder<
            BaseMessage, BaseMessageBuilder> implements
            BaseMessageOrBuilder {
      private BaseMessageBuilder() {
        // Passing DEFAULT_INSTANCE means the builder starts as an empty message; copyOnWrite in
        // each mutator makes a private copy before the first change, so the shared default stays
        // untouched.
        super(DEFAULT_INSTANCE);
      }
      /**
       * Presence checks are separate from getters because a field may be absent while its getter
       * still returns a value.
       */
      @Override
      public boolean hasFeedback() {
        return instance.hasFeedback();
      }
      @Override
      public Feedback getFeedback() {
        return instance.getFeedback();
      }
      public BaseMessageBuilder setFeedback(
              Feedback value) {
        // copyOnWrite must run before the write in every mutator; otherwise the change could land
        // on an instance that is shared with the default or with a message already built.
        copyOnWrite();
        instance.setFeedback(value);
        return this;
      }
      public BaseMessageBuilder setFeedback(
              Feedback.FeedbackBuilder builderForValue) {
        copyOnWrite();
        // The nested builder is built here, at call time, so later changes to builderForValue do
        // not reach this message unless it is set again.
        instance.setFeedback(builderForValue.build());
        return this;
      }
      /**
       * Merge combines value into the Feedback already present rather than replacing it;
       * setFeedback discards what was there.
       */
      public BaseMessageBuilder mergeFeedback(Feedback value) {
        copyOnWrite();
        instance.mergeFeedback(value);
        return this;
      }
      public BaseMessageBuilder clearFeedback() { copyOnWrite();instance.clearFeedback(); return this; }

      @Override
      public boolean hasSessionStart() {
        return instance.hasSessionStart();
      }
      @Override
      public SessionStart getSessionStart() {
        return instance.getSessionStart();
      }
      public BaseMessageBuilder setSessionStart(SessionStart value) {
        copyOnWrite();
        instance.setSessionStart(value);
        return this;
      }
      public BaseMessageBuilder setSessionStart(
              SessionStart.SessionStartBuilder builderForValue) {
        copyOnWrite();
        instance.setSessionStart(builderForValue.build());
        return this;
      }
      public BaseMessageBuilder mergeSessionStart(SessionStart value) {
        copyOnWrite();
        instance.mergeSessionStart(value);
        return this;
      }
      public BaseMessageBuilder clearSessionStart() { copyOnWrite();instance.clearSessionStart(); return this; }

      @Override
      public boolean hasSessionEnd() {
        return instance.hasSessionEnd();
      }
      @Override
      public SessionEnd getSessionEnd() {
        return instance.getSessionEnd();
      }
      public BaseMessageBuilder setSessionEnd(SessionEnd value) {
        copyOnWrite();
        instance.setSessionEnd(value);
        return this;
      }
      public BaseMessageBuilder setSessionEnd(
              SessionEnd.Builder builderForValue) {
        copyOnWrite();
        instance.setSessionEnd(builderForValue.build());
        return this;
      }
      public BaseMessageBuilder mergeSessionEnd(SessionEnd value) {
        copyOnWrite();
        instance.mergeSessionEnd(value);
        return this;
      }
      public BaseMessageBuilder clearSessionEnd() { copyOnWrite();instance.clearSessionEnd(); return this; }

      @Override
      public boolean hasSessionLog() {
        return instance.hasSessionLog();
      }
      @Override
      public SessionLog getSessionLog() {
        return instance.getSessionLog();
      }
      public BaseMessageBuilder setSessionLog(SessionLog value) {
        copyOnWrite();
        instance.setSessionLog(value);
        return this;
      }
      public BaseMessageBuilder setSessionLog(
              SessionLog.Builder builderForValue) {
        copyOnWrite();
        instance.setSessionLog(builderForValue.build());
        return this;
      }
      public BaseMessageBuilder mergeSessionLog(SessionLog value) {
        copyOnWrite();
        instance.mergeSessionLog(value);
        return this;
      }
      public BaseMessageBuilder clearSessionLog() { copyOnWrite();instance.clearSessionLog(); return this; }

      /**
       * The has/get/set/clear pattern repeats for every field below; each setter returns this so
       * calls can be chained.
       */
      @Override
      public boolean hasDate() {
        return instance.hasDate();
      }
      @Override
      public String getDate() {
        return instance.getDate();
      }
      @Override
      public ByteString
          getDateBytes() {
        return instance.getDateBytes();
      }
      public BaseMessageBuilder setDate(String value) {
        copyOnWrite();
        instance.setDate(value);
        return this;
      }
      public BaseMessageBuilder clearDate() { copyOnWrite();instance.clearDate(); return this; }

      /**
       * Sets the date from raw bytes, skipping the String form; setDate and setDateBytes write the
       * same field, so the last call wins.
       */
      public BaseMessageBuilder setDateBytes(
          ByteString value) {
        copyOnWrite();
        instance.setDateBytes(value);
        return this;
      }

      @Override
      public boolean hasSessionUuid() {
        return instance.hasSessionUuid();
      }
      @Override
      public String getSessionUuid() {
        return instance.getSessionUuid();
      }
      @Override
      public ByteString
          getSessionUuidBytes() {
        return instance.getSessionUuidBytes();
      }
      public BaseMessageBuilder setSessionUuid(String value) {
        copyOnWrite();
        instance.setSessionUuid(value);
        return this;
      }
      public BaseMessageBuilder clearSessionUuid() { copyOnWrite();instance.clearSessionUuid(); return this; }

      /**
       * Same field as setSessionUuid, written from bytes; whichever is called last decides the
       * value.
       */
      public BaseMessageBuilder setSessionUuidBytes(
          ByteString value) {
        copyOnWrite();
        instance.setSessionUuidBytes(value);
        return this;
      }

      @Override
      public boolean hasEvent() {
        return instance.hasEvent();
      }
      @Override
      public AppEvent getEvent() {
        return instance.getEvent();
      }
      public BaseMessageBuilder setEvent(AppEvent value) {
        copyOnWrite();
        instance.setEvent(value);
        return this;
      }
      /**
       * Builds the AppEvent at the moment of the call, as with the other builder-taking setters.
       */
      public BaseMessageBuilder setEvent(AppEvent.Builder builderForValue) {
        copyOnWrite();
        instance.setEvent(builderForValue.build());
        return this;
      }
      public BaseMessageBuilder mergeEvent(AppEvent value) {
        copyOnWrite();
        instance.mergeEvent(value);
        return this;
      }
      public BaseMessageBuilder clearEvent() { copyOnWrite();instance.clearEvent(); return this; }

      @Override
      public boolean hasTimestamp() {
        return instance.hasTimestamp();
      }
      @Override
      public double getTimestamp() {
        return instance.getTimestamp();
      }
      /**
       * Timestamp is a double; hasTimestamp tells apart a timestamp that was never set from one
       * set to zero.
       */
      public BaseMessageBuilder setTimestamp(double value) {
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
      }
      /**
       * Clearing removes the field, so hasTimestamp then returns false again.
       */
      public BaseMessageBuilder clearTimestamp() { copyOnWrite();instance.clearTimestamp(); return this; }

      @Override
      public boolean hasTimingEvent() {
        return instance.hasTimingEvent();
      }
      @Override
      public TimingEvent getTimingEvent() {
        return instance.getTimingEvent();
      }
      public BaseMessageBuilder setTimingEvent(TimingEvent value) {
        copyOnWrite();
        instance.setTimingEvent(value);
        return this;
      }
      public BaseMessageBuilder setTimingEvent(
              TimingEvent.TimingEventBuilder builderForValue) {
        copyOnWrite();
        instance.setTimingEvent(builderForValue.build());
        return this;
      }
      public BaseMessageBuilder mergeTimingEvent(TimingEvent value) {
        copyOnWrite();
        instance.mergeTimingEvent(value);
        return this;
      }
      public BaseMessageBuilder clearTimingEvent() { copyOnWrite();instance.clearTimingEvent(); return this; }

      @Override
      public boolean hasIssue() {
        return instance.hasIssue();
      }
      @Override
      public Issue getIssue() {
        return instance.getIssue();
      }
      public BaseMessageBuilder setIssue(Issue value) {
        copyOnWrite();
        instance.setIssue(value);
        return this;
      }
      public BaseMessageBuilder setIssue(
              Issue.IssueBuilder builderForValue) {
        copyOnWrite();
        instance.setIssue(builderForValue.build());
        return this;
      }
      public BaseMessageBuilder mergeIssue(Issue value) {
        copyOnWrite();
        instance.mergeIssue(value);
        return this;
      }
      public BaseMessageBuilder clearIssue() { copyOnWrite();instance.clearIssue(); return this; }

      @Override
      public boolean hasInstallation() {
        return instance.hasInstallation();
      }
      @Override
      public InstallationEvent getInstallation() {
        return instance.getInstallation();
      }
      public BaseMessageBuilder setInstallation(
              InstallationEvent value) {
        copyOnWrite();
        instance.setInstallation(value);
        return this;
      }
      public BaseMessageBuilder setInstallation(
              InstallationEvent.InstallationEventBuilder builderForValue) {
        copyOnWrite();
        instance.setInstallation(builderForValue.build());
        return this;
      }
      public BaseMessageBuilder mergeInstallation(InstallationEvent value) {
        copyOnWrite();
        instance.mergeInstallation(value);
        return this;
      }
      public BaseMessageBuilder clearInstallation() { copyOnWrite();instance.clearInstallation(); return this; }

      @Override
      public boolean hasMessageId() {
        return instance.hasMessageId();
      }
      @Override
      public String getMessageId() {
        return instance.getMessageId();
      }
      @Override
      public ByteString
          getMessageIdBytes() {
        return instance.getMessageIdBytes();
      }
      public BaseMessageBuilder setMessageId(String value) {
        copyOnWrite();
        instance.setMessageId(value);
        return this;
      }
      public BaseMessageBuilder clearMessageId() { copyOnWrite();instance.clearMessageId(); return this; }

      /**
       * Same field as setMessageId, written from bytes; the last call wins.
       */
      public BaseMessageBuilder setMessageIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setMessageIdBytes(value);
        return this;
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
      public BaseMessageBuilder setDeviceUuid(String value) {
        copyOnWrite();
        instance.setDeviceUuid(value);
        return this;
      }
      public BaseMessageBuilder clearDeviceUuid() { copyOnWrite();instance.clearDeviceUuid(); return this; }

      /**
       * Same field as setDeviceUuid, written from bytes; the last call wins.
       */
      public BaseMessageBuilder setDeviceUuidBytes(
          ByteString value) {
        copyOnWrite();
        instance.setDeviceUuidBytes(value);
        return this;
      }

      @Override
      public boolean hasDoubleValueEvent() {
        return instance.hasDoubleValueEvent();
      }
      @Override
      public DoubleValueEvent getDoubleValueEvent() {
        return instance.getDoubleValueEvent();
      }
      public BaseMessageBuilder setDoubleValueEvent(
              DoubleValueEvent value) {
        copyOnWrite();
        instance.setDoubleValueEvent(value);
        return this;
      }
      public BaseMessageBuilder setDoubleValueEvent(
              DoubleValueEvent.DoubleValueEventBuilder builderForValue) {
        copyOnWrite();
        instance.setDoubleValueEvent(builderForValue.build());
        return this;
      }
      public BaseMessageBuilder mergeDoubleValueEvent(DoubleValueEvent value) {
        copyOnWrite();
        instance.mergeDoubleValueEvent(value);
        return this;
      }
      public BaseMessageBuilder clearDoubleValueEvent() { copyOnWrite();instance.clearDoubleValueEvent(); return this; }

    }

  }
  /**
   * Read-only view shared by BaseMessage and its builder, so code can read either one through a
   * single type; each String field also has a ByteString accessor for the same value.
   */
  public interface BaseMessageOrBuilder extends
          MessageLiteOrBuilder {
    boolean hasFeedback();
    Feedback getFeedback();
    boolean hasSessionStart();
    SessionStart getSessionStart();
    boolean hasSessionEnd();
    SessionEnd getSessionEnd();
    boolean hasSessionLog();
    SessionLog getSessionLog();
    boolean hasDate();
    String getDate();
    ByteString
        getDateBytes();
    boolean hasSessionUuid();
    String getSessionUuid();
    ByteString
        getSessionUuidBytes();
    boolean hasEvent();
    AppEvent getEvent();
    boolean hasTimestamp();
    double getTimestamp();
    boolean hasTimingEvent();
    TimingEvent getTimingEvent();
    boolean hasIssue();
    Issue getIssue();
    boolean hasInstallation();
    InstallationEvent getInstallation();
    boolean hasMessageId();
    String getMessageId();
    ByteString
        getMessageIdBytes();
    boolean hasDeviceUuid();
    String getDeviceUuid();
    ByteString
        getDeviceUuidBytes();
    boolean hasDoubleValueEvent();
    DoubleValueEvent getDoubleValueEvent();
  }

}
