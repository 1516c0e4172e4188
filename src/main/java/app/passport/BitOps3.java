package app.passport;

public final class BitOps3 extends RuntimeException {
    public static int xor(int a, int b) {
        return (a | b) & (~a | ~b);
    }
}
