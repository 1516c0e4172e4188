package app.passport;

public final class StringFactoryRegistry {
    public static final StringFactory2 INSTANCE = new StringFactory2();

    public static StringFactory2 get() {
        return INSTANCE;
    }
}
