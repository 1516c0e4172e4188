package dk.velnodex.nemidmobilekey;

import app.passport.EnrollmentError;

public final class NemIDMobileKeyManager$7$1$4 implements PullTransactionCallback {
    public final NemIDMobileKeyManager$7$1 parent;

    public NemIDMobileKeyManager$7$1$4(NemIDMobileKeyManager$7$1 parent) {
        this.parent = parent;
    }

    @Override
    public void onFailure(EnrollmentError error) {
        this.parent.outer.callback.onFailure(error);
    }

    @Override
    public void onNotFound() {
        this.parent.outer.callback.onNotFound();
    }

    @Override
    public void onSuccess(TransactionData transaction) {
        this.parent.outer.callback.onSuccess(transaction);
    }

    @Override
    public void onSuspended(SuspensionState state) {
        this.parent.outer.callback.onSuspended(state);
    }
}
