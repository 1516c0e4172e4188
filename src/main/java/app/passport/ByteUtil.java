package app.passport;

public final class ByteUtil {
    public static int toUnsigned(byte b) {
        return TaskRunner.toUnsigned(b);
    }
}
