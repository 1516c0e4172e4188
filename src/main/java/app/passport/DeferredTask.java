/*
 * Defers error handling: run passes the ServiceException captured at construction to
 * LoginPresenter.handleServiceException, so it can be posted to run later; setPreferences
 * separately assigns an ActivationReminderReceiver's preferences field.
 */
package app.passport;

import android.content.SharedPreferences;

public final class DeferredTask implements Runnable {
    public final LoginPresenter loginPresenter;
    public final ServiceException e;

    public static void setPreferences(ActivationReminderReceiver holder, SharedPreferences preferences) {
        holder.preferences = preferences;
    }

    public DeferredTask(LoginPresenter loginPresenter,
                 ServiceException e) {
        this.loginPresenter = loginPresenter;
        this.e = e;
    }

    @Override
    public final void run() {
        loginPresenter.handleServiceException(this.e);
    }
}
