package app.passport;

public final class MaskMaterial {
    public static int value() {
        return ScrambleRandom.nextInt();
    }
}
