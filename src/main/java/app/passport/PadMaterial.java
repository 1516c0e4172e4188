package app.passport;

public final class PadMaterial {
    public static int value() {
        return ScrambleRandom.nextInt();
    }
}
