/*
 * Turns clicks into MrzScanActivity.callShowCamera on the held activity, and offers a static
 * routine that runs a series of startup checks in a fixed order.
 */
package app.passport;

import android.view.View;

public final class StartupClickListener implements View.OnClickListener {
  public final MrzScanActivity handler;

  @Override
  public final void onClick(View it) {
    MrzScanActivity.callShowCamera(this.handler);
  }

  public StartupClickListener(MrzScanActivity handler) {
    this.handler = handler;
  }

  public static void runStartupChecks() throws java.lang.Exception {
    // A zero checksum on SafeMath.text resets Defaults.defaultText to the empty string.
    if (ValidatedStringFunction.hasZeroChecksum(SafeMath.text) != false) {
      Defaults.defaultText = "";
    }
    PayloadRunner.runPendingTasks();

    // i starts at 3 and steps by -4, so the body runs at most once with i = 3, and only when
    // isSupported(1299) is true.
    for (int i = 3; i > 0 && ZaTask.isSupported(1299); i = Evaluator.add(i, -(3 + 1)))
    {
      PassportSession.resetFlag(i);
    }
    // Runs last, after the pending tasks and any flag reset.
    IntegrityException.verify();
  }
}
