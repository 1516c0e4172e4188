/*
 * A builder that collects edge values into a FrameParams. Each setter returns the same builder, so
 * calls can be chained before build. It also hosts a static helper that sets a ReminderReceiver's
 * scheduler.
 */
package app.passport;

public final class LayoutBuilder {
    public int top;
    public int left;
    public int bottom;
    public int right;

    public final LayoutBuilder setLeft(int left) {
        this.left = left;
        return this;
    }

    public final LayoutBuilder setTop(int top) {
        this.top = top;
        return this;
    }

    public final LayoutBuilder setRight(int right) {
        this.right = right;
        return this;
    }

    /**
     * bottom has no setter, so it stays 0 unless the public field is assigned directly. The last
     * FrameParams argument is always null.
     */
    public final FrameParams build() {
        return new FrameParams(left, top, right, bottom, null);
    }

    public static void bindCallback(ReminderReceiver receiver, Callback callback) {
        receiver.scheduler = callback;
    }
}
