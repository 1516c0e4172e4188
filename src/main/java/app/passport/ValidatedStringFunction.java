package app.passport;

/** Obfuscator predicate used by StartupClickListener.runStartupChecks: true when the text's character sum is zero. */
public final class ValidatedStringFunction {
    private ValidatedStringFunction() {
    }

    public static boolean hasZeroChecksum(String text) {
        int sum = 0;
        for (int i = 0; i < text.length(); i++) {
            sum += text.charAt(i);
        }
        return sum == 0;
    }
}
