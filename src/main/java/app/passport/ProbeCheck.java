package app.passport;

/**
 * The "secure window" flag (ProbeHelper.isEnabled, BooleanFactory): when it passes, screens set
 * FLAG_SECURE. The rule that decided it is lost, so the screens stay protected.
 */
public final class ProbeCheck {

    private ProbeCheck() {
    }

    public static boolean passes() {
        return true;
    }
}
