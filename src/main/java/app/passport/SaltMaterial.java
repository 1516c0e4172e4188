package app.passport;

public final class SaltMaterial {
    public static int value() {
        return ScrambleRandom.nextInt();
    }
}
