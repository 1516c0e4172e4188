package app.passport;

public final class LongSum {
    public static long add(long a, long b) {
        return Arithmetic.add(a, b);
    }

    public static long sum(long a, long b) {
        return Arithmetic.add(a, b);
    }
}
