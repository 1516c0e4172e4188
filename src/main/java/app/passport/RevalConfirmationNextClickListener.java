/*
 * Click listener that forwards every click to RevalConfirmationActivity.launchNext for the held
 * activity; createFactory wraps a Provider in a new CallbackFactory.
 */
package app.passport;

import android.view.View;

import javax.inject.Provider;

public final class RevalConfirmationNextClickListener implements View.OnClickListener {
    public final RevalConfirmationActivity activity;

    @Override
    public final void onClick(View view) {
        RevalConfirmationActivity.launchNext(this.activity);
    }

    public static CallbackFactory createFactory(Provider provider) {
        return new CallbackFactory(provider);
    }

    public RevalConfirmationNextClickListener(RevalConfirmationActivity revalConfirmationActivity) {
        this.activity = revalConfirmationActivity;
    }
}
