/*
 * A Runnable that calls notifyPermaBannedError on its MobileKeyController, plus a static helper
 * that stores a LoginPresenter in a ListingActivity's session field.
 */
package app.passport;

public final class ReloadTask implements Runnable {
    public final MobileKeyController controller;

    public ReloadTask(MobileKeyController controller) {
        this.controller = controller;
    }

    public static void setSession(ListingActivity listingActivity, LoginPresenter loginPresenter) {
        listingActivity.session = loginPresenter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.controller.notifyPermaBannedError();
    }
}
