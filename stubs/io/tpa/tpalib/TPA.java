// Stand-in for the io.tpa.tpalib.TPA facade of the TPA analytics/crash SDK (io.tpa.tpalib 5.1.1),
// which is not served. Each call the app makes is built as the library's own message
// (ProtobufMessages.BaseMessage holding an Issue, AppEvent or TimingEvent). Nothing is sent: the TPA
// server is not known.
package io.tpa.tpalib;

import io.tpa.tpalib.protobuf.ProtobufMessages.AppEvent;
import io.tpa.tpalib.protobuf.ProtobufMessages.BaseMessage;
import io.tpa.tpalib.protobuf.ProtobufMessages.Issue;
import io.tpa.tpalib.protobuf.ProtobufMessages.StringPair;
import io.tpa.tpalib.protobuf.ProtobufMessages.TimingEvent;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;
import java.util.UUID;

public final class TPA {

    // Handle returned by startTimingEvent and given back to trackTimingEvent.
    public static final class TimingEventHandle {
        final String category;
        final String name;
        final long startMillis;

        TimingEventHandle(String category, String name, long startMillis) {
            this.category = category;
            this.name = name;
            this.startMillis = startMillis;
        }
    }

    private TPA() {
    }

    public static void reportNonFatalIssue(Throwable throwable, String message) {
        StringWriter report = new StringWriter();
        if (message != null && !message.isEmpty()) {
            report.append(message).append('\n');
        }
        if (throwable != null) {
            throwable.printStackTrace(new PrintWriter(report));
        }
        Issue.IssueBuilder issue = Issue.newBuilder()
                .setReport(report.toString())
                .setFatal(false);
        if (throwable != null) {
            issue.setKind(throwable.getClass().getName());
        }
        build(newMessage().setIssue(issue));
    }

    public static void trackEvent(String category, String name) {
        trackEvent(category, name, null);
    }

    public static void trackEvent(String category, String name, Map<String, String> tags) {
        AppEvent.Builder event = AppEvent.newBuilder()
                .setCategory(category == null ? "" : category)
                .setName(name == null ? "" : name);
        if (tags != null) {
            for (Map.Entry<String, String> tag : tags.entrySet()) {
                event.addMetaText(StringPair.newBuilder()
                        .setKey(tag.getKey() == null ? "" : tag.getKey())
                        .setValue(tag.getValue() == null ? "" : tag.getValue()));
            }
        }
        build(newMessage().setEvent(event));
    }

    public static TimingEventHandle startTimingEvent(String category, String name) {
        return new TimingEventHandle(category == null ? "" : category, name == null ? "" : name,
                System.currentTimeMillis());
    }

    public static void trackTimingEvent(TimingEventHandle handle) {
        if (handle == null) {
            return;
        }
        TimingEvent.TimingEventBuilder event = TimingEvent.newBuilder()
                .setCategory(handle.category)
                .setName(handle.name)
                .setDuration(System.currentTimeMillis() - handle.startMillis);
        build(newMessage().setTimingEvent(event));
    }

    private static BaseMessage.BaseMessageBuilder newMessage() {
        return BaseMessage.newBuilder()
                .setMessageId(UUID.randomUUID().toString())
                .setTimestamp(System.currentTimeMillis() / 1000.0);
    }

    private static void build(BaseMessage.BaseMessageBuilder message) {
        message.build();
    }
}
