package app.passport;

public final class SeedSource {
    public static int current() {
        return ScrambleRandom.nextInt();
    }

    public static int getSeed() {
        return SeedGenerator2.getSeed();
    }

    public static int next() {
        return ScrambleRandom.nextInt();
    }

    public static int value() {
        return ScrambleRandom.nextInt();
    }
}
