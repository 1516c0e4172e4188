package support;

import java.nio.charset.StandardCharsets;

/** Text to bytes and back, as UTF-8. */
public final class TextCodec {

    public static byte[] toBytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static String toText(byte[] data) {
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }
}
