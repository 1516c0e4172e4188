package app.passport;

public final class StringFactoryRegistry {
    public static final SdkVersionFactory INSTANCE = new SdkVersionFactory();

    public static SdkVersionFactory get() {
        return INSTANCE;
    }
}
