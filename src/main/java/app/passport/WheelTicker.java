/*
 * A Runnable that calls onConnectionLost on its RevalidationPresenter, plus a static helper that
 * advances WheelState.angle.
 */
package app.passport;

public final class WheelTicker implements java.lang.Runnable {
    public final RevalidationPresenter presenter;

    public WheelTicker(RevalidationPresenter presenter) {
        this.presenter = presenter;
    }

    public static void calculateAngleDelta(float delta) {
        // Zero and negative deltas are ignored. Positive ones wrap the angle modulo 64, so an
        // angle of 60 plus a delta of 10 gives 6.
        if (delta > 0.0F) {
            WheelState.angle = (WheelState.angle + delta) % 64.0F;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.presenter.onConnectionLost();
    }
}
