/*
 * Runnable that hands its stored name to the controller's handleInput when run, plus a setter for
 * an activity's secureWindow flag.
 */
package app.passport;

public final class PageResponseTask implements Runnable {
    public final MobileKeyController target;
    public final String name;

    public PageResponseTask(MobileKeyController controller, String name) {
        this.target = controller;
        this.name = name;
    }

    @Override
    public final void run() {
        this.target.handleInput(this.name);
    }

    public static void setFlag(final BiometricSignupActivity param, final boolean value) {
        param.secureWindow = value;
    }
}
