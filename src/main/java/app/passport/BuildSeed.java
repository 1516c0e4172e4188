package app.passport;

public final class BuildSeed {
    public static int current() {
        return ScrambleRandom.nextInt();
    }

    public static int value() {
        return ScrambleRandom.nextInt();
    }
}
