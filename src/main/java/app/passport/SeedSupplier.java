package app.passport;

public final class SeedSupplier {
    public static int getSeed() {
        return SeedGenerator2.getSeed();
    }
}
