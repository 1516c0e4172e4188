package app.passport;

public final class SeedCache {
    public static int getCachedSeed() {
        return SeedGenerator3.getCachedSeed();
    }
}
