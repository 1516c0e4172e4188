/*
 * A Runnable that hands an Optional to a LoginPresenter. A present value goes to onSuccess and an
 * absent one to onDone. A static helper sets a NemidView's controller.
 */
package app.passport;

import com.google.common.base.Optional;

public final class OptionalDispatchTask implements Runnable {
    public final LoginPresenter dispatcher;
    public final Optional result;
    public final boolean flag;

    public static void bindDispatch(NemidView nemidView, AllowedHosts constants) {
        nemidView.controller = constants;
    }

    public OptionalDispatchTask(LoginPresenter dispatcher, Optional result, boolean flag) {
        this.dispatcher = dispatcher;
        this.result = result;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // The value is cast to NemIdSession, so any other contained type throws ClassCastException
        // when the task runs.
        if (result.isPresent()) dispatcher.onSuccess((NemIdSession) result.get()); else dispatcher.onDone();
    }
}
