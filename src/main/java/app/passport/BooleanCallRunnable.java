package app.passport;

public final class BooleanCallRunnable implements Runnable {
    public final NemidView view;
    public final boolean state;

    public BooleanCallRunnable(NemidView view, boolean state) {
        this.view = view;
        this.state = state;
    }

    public static int xor(int a, int b) {
        return BitOps3.xor(a, b);
    }

    public static int mix(int a, int b) {
        return BitOps3.xor(a, b);
    }

    @Override
    public final void run() {
        this.view.setWebViewHiddenState(this.state);
    }
}
