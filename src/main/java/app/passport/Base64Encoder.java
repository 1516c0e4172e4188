package app.passport;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import dk.velnodex.util.StringDecryptor;

/** Digests key material into a fixed-length key (used for the request MAC keys). */
public final class Base64Encoder {
    public static final String DIGEST_ALGORITHM = StringDecryptor.decrypt("");

    public static byte[] encode(byte[] data) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance(DIGEST_ALGORITHM).digest(data);
    }
}
