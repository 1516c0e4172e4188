package app.passport;

public final class OffsetSeed {
    public static int current() {
        return ScrambleRandom.nextInt();
    }

    public static int get() {
        return ScrambleRandom.nextInt();
    }

    public static int value() {
        return ScrambleRandom.nextInt();
    }
}
