package app.passport;

public final class MathUtil {
    public static int or(int a, int b) {
        return BitOps.or(a, b);
    }
}
