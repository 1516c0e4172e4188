package app.passport;

public final class ChecksumFold {
    public static int fold(int a, int b) {
        return BitOps3.xor(a, b);
    }

    public static long fold(long a, long b) {
        return ClickDelegate3.xor(a, b);
    }
}
