package app.passport;

import java.io.InputStream;

public final class StreamUtil {
    public static void readFully(InputStream in, byte[] buffer, int length) {
        ReflectiveThread.readFully(in, buffer, length);
    }
}
