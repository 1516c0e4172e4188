/*
 * Runnable that passes the captured Detail to its GuideActivity's applyBackBody when run; also
 * offers a static provideViewModel returning VmHolder.getVm().
 */
package app.passport;

public final class UpdateTask implements Runnable {
    public final GuideActivity owner;

    public final Detail text;

    public static SessionFactory provideViewModel() {
        return VmHolder.getVm();
    }

    public UpdateTask(final GuideActivity owner, final Detail text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final void run() {
        owner.applyBackBody(text);
    }
}
