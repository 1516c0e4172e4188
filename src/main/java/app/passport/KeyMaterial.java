package app.passport;

public final class KeyMaterial {
    public static int value() {
        return ScrambleRandom.nextInt();
    }
}
