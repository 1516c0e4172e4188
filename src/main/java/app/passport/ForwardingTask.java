/*
 * Runnable that captures an activity and an event and passes the event to the activity's
 * applyForwardImage when run.
 */
package app.passport;

public final class ForwardingTask implements Runnable {

    public final GuideActivity owner;

    public final Detail event;

    public ForwardingTask(GuideActivity owner, Detail event) {
        this.owner = owner;
        this.event = event;
    }

    /**
     * Throws ClassCastException if o isn't a KeyValueStore; null passes through.
     */
    public static KeyValueStore cast(LoggedPreferences o) {
        return (KeyValueStore) o;
    }

    @Override
    public final void run() {
        owner.applyForwardImage(event);
    }

}
