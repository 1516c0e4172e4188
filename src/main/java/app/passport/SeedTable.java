package app.passport;

public final class SeedTable {
    public static int current() {
        return ScrambleRandom.nextInt();
    }
}
