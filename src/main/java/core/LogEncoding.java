package core;

import java.nio.charset.StandardCharsets;

import org.spongycastle.util.encoders.Base64;

/** Encodes free text for a field of a log line, so it cannot contain the separators. */
public final class LogEncoding {

    public static String encodeBytes(byte[] data) {
        return new String(Base64.encode(data), StandardCharsets.US_ASCII);
    }

    public static String encodeText(String text) {
        return encodeBytes(text.getBytes(StandardCharsets.UTF_8));
    }
}
