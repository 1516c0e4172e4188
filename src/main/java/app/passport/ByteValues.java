package app.passport;

public final class ByteValues {
    public static int toUnsigned(byte b) {
        return TaskRunner.toUnsigned(b);
    }
}
