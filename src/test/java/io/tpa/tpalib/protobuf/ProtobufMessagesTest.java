package io.tpa.tpalib.protobuf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.tpa.tpalib.protobuf.ProtobufMessages.AppEvent;
import io.tpa.tpalib.protobuf.ProtobufMessages.BaseMessage;
import io.tpa.tpalib.protobuf.ProtobufMessages.Issue;
import io.tpa.tpalib.protobuf.ProtobufMessages.StringPair;
import io.tpa.tpalib.protobuf.ProtobufMessages.TimingEvent;

import org.junit.Test;

public class ProtobufMessagesTest {

    // An issue, an event with tags and a timing, each in its envelope, survive the wire format.
    @Test
    public void messagesAreBuiltAndReadBack() throws Exception {
        BaseMessage issue = BaseMessage.newBuilder()
                .setMessageId("m1")
                .setTimestamp(12.5)
                .setIssue(Issue.newBuilder().setReport("trace").setFatal(false).setKind("java.io.IOException"))
                .build();
        BaseMessage event = BaseMessage.newBuilder()
                .setSessionUuid("s1")
                .setEvent(AppEvent.newBuilder().setCategory("passport").setName("opened")
                        .addMetaText(StringPair.newBuilder().setKey("url").setValue("https://x/y")))
                .build();
        BaseMessage timing = BaseMessage.newBuilder()
                .setTimingEvent(TimingEvent.newBuilder().setCategory("chip").setName("read").setDuration(1500L))
                .build();

        BaseMessage readIssue = BaseMessage.parseFrom(issue.toByteArray());
        assertEquals("m1", readIssue.getMessageId());
        assertEquals(12.5, readIssue.getTimestamp(), 0.0);
        assertTrue(readIssue.getIssue().hasFatal());
        assertFalse(readIssue.getIssue().getFatal());
        assertEquals("trace", readIssue.getIssue().getReport());
        assertEquals("java.io.IOException", readIssue.getIssue().getKind());
        assertFalse(readIssue.hasEvent());

        BaseMessage readEvent = BaseMessage.parseFrom(event.toByteArray());
        assertEquals("s1", readEvent.getSessionUuid());
        assertEquals("opened", readEvent.getEvent().getName());
        assertEquals(1, readEvent.getEvent().getMetaTextCount());
        assertEquals("url", readEvent.getEvent().getMetaText(0).getKey());
        assertEquals("https://x/y", readEvent.getEvent().getMetaText(0).getValue());

        BaseMessage readTiming = BaseMessage.parseFrom(timing.toByteArray());
        assertEquals(1500L, readTiming.getTimingEvent().getDuration());
        assertEquals("chip", readTiming.getTimingEvent().getCategory());
        assertFalse(readTiming.hasIssue());
    }
}
