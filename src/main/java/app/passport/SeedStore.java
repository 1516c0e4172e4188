package app.passport;

public final class SeedStore {
    public static int current() {
        return ScrambleRandom.nextInt();
    }

    public static int value() {
        return ScrambleRandom.nextInt();
    }
}
