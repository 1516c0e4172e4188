package app.passport;

// Dead state of the obfuscator's filler code: the limit AlarmNotifier.applyValue compares with.
public class ThresholdHolder {
    public static int threshold = 0;
}
