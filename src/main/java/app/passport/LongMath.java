package app.passport;

public final class LongMath {
    public static long combine(long a, long b) {
        return Arithmetic.add(a, b);
    }
}
