package app.passport;

import android.os.CountDownTimer;

/**
 * A {@link CountDownTimer} that forwards the remaining time to a {@link ValidationTimeActivity}.
 */
public class OpCountdownTimer extends CountDownTimer {

    public final ValidationTimeActivity owner;

    public OpCountdownTimer(final ValidationTimeActivity owner, final long millisInFuture, final long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onTick(final long millisUntilFinished) {
        ValidationTimeActivity.operatingMinutesTimerCallback(this.owner, millisUntilFinished);
    }

    @Override
    public void onFinish() {
        ValidationTimeActivity.operatingMinutesTimerCallback(this.owner, 0);
        ValidationTimeActivity.applyState(this.owner, StartMode.EXPIRED);
    }

    public static boolean isValidIndex(final int trials) {
        for (int counter = 0; counter < trials % 10; counter = StepMath.step(counter, 4)) {
            if (counter == trials || trials == BitOps.defaultLabel.length()) {
                return true;
            }
        }
        return false;
    }

}
