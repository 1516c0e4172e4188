package app.passport;

public final class FloatOps {
    public static float add(float a, float b) {
        return a + b;
    }
}
