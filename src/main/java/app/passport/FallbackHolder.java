package app.passport;

// Dead state of the obfuscator's filler code, written by AlarmNotifier.applyValue.
public class FallbackHolder {
    public static double current = 0;
}
