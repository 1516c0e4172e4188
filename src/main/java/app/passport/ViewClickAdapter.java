package app.passport;

public final class ViewClickAdapter {
    public static int bitwiseOr(int a, int b) {
        return BitOps.or(a, b);
    }
}
