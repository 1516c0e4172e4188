package app.passport;

public final class LongArithmetic {
    public static long add(long a, long b) {
        return Arithmetic.add(a, b);
    }
}
