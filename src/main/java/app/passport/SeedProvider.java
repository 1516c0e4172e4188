package app.passport;

public final class SeedProvider {
    public static int getSeed() {
        return SeedGenerator2.getSeed();
    }
}
