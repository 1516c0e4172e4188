package app.passport;

public final class ByteOps {
    public static int toUnsigned(byte b) {
        return TaskRunner.toUnsigned(b);
    }
}
