/*
 * Runnable holding a presenter, a task map and a Handler; when run, it starts a credential login
 * with the map and handler.
 */
package app.passport;

import android.os.Handler;

import dagger.internal.Preconditions;

import java.util.Map;

public final class ScheduledRunnable implements Runnable {

    public final LoginPresenter worker;

    public final Map tasks;

    public final Handler handler;

    public static ProgressListener requireComponent(AlarmScheduler component) {
        // upcast runs before the null check; checkNotNull then throws NullPointerException
        // carrying the decoded message, and the final cast throws ClassCastException for a
        // non-ProgressListener.
        SessionTask.upcast(component);
        int seed = ScrambleRandom.nextInt();
        Preconditions.checkNotNull(component,
                StringDecoder.decode("",
                (short) ((seed | 0xffffaf3e) & (~seed | ~-20674))));
        return (ProgressListener) component;
    }

    public ScheduledRunnable(LoginPresenter worker, Map tasks, Handler handler) {
        this.worker = worker;
        this.tasks = tasks;
        this.handler = handler;
    }

    @Override
    public final void run() {
        worker.startCredentialLogin(tasks, handler);
    }

}
