package app.passport;

public final class AppStrings {
    public static String tagPrefix;
    public static String tagSuffix;
    public static final AppStrings INSTANCE;

    static {
        tagPrefix = "";
        tagSuffix = "";
        int nextInt = ScrambleRandom.nextInt();
        tagPrefix = ButtonClickListener2.decryptString("", (short) ((nextInt | 0xffffc156) & (~nextInt | ~-16042)));
        tagSuffix = DecoderRunner.decodeString("", (short) (SeedGenerator3.getCachedSeed() ^ 0xffffbd5d));
        INSTANCE = new AppStrings();
    }

    public final String getTagPrefix() {
        return tagPrefix;
    }

    public final String getTagSuffix() {
        return tagSuffix;
    }
}
