package app.passport;

public final class SeedGenerator4 {
    public static int getSeed() {
        return SeedGenerator2.getSeed();
    }

    public static int nextSeed() {
        return SeedGenerator.nextSeed();
    }
}
