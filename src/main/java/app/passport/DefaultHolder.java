package app.passport;

// Dead state of the obfuscator's filler code, read by AlarmNotifier.applyValue.
public class DefaultHolder {
    public static double defaultValue = 0;
}
