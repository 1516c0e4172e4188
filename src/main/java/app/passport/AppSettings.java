package app.passport;

public final class AppSettings {
    public static final AppSettings INSTANCE = new AppSettings();
    public static String currentUser;
    public static String prefKey;

    static {
        // Decodes the preference key used for the feature flag.
        short chainSum = (short) (MenuItemClickListener.xor(SeedGenerator3.getCachedSeed(), -7162));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasRemaining()) {
            int next = cursor.nextChar();
            CharCodec codec = CharCodec.of(next);
            int decoded = codec.decode(next);
            int mixed = IntArithmetic.add(chainSum, chainSum);
            codes[i] = codec.encode(decoded - IntOps.combine(mixed + chainSum, i));
            i++;
        }
        prefKey = new String(codes, 0, i);
    }

    public final void setCurrentUser(String str) {
        currentUser = str;
    }

    /** The revalidation backend's base address (FormPoster posts the NemID step's forms there). */
    public static String getApiBaseUrl() {
        return AppStrings.tagSuffix;
    }

    public final String getCurrentUser() {
        return currentUser;
    }

    public final boolean isFeatureEnabled() {
        return FormPoster.preferences().getBoolean(prefKey, false);
    }

    public final void setFeatureEnabled(boolean flag) {
        FormPoster.preferences().edit().putBoolean(prefKey, flag).apply();
    }
}
