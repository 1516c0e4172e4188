package app.passport;

public final class ByteReader {
    public static int toUnsigned(byte b) {
        return TaskRunner.toUnsigned(b);
    }
}
