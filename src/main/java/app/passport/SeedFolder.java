package app.passport;

public final class SeedFolder {
    public static int fold(int a, int b) {
        return BitOps3.xor(a, b);
    }
}
