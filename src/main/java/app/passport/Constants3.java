package app.passport;

public final class Constants3 {
    public static final int BUFFER_SIZE = 16384;

    public static final int RETRY_LIMIT = 3;
}
