package app.passport;

public final class LongBlend {
    public static long blend(long a, long b) {
        return ClickDelegate3.xor(a, b);
    }
}
