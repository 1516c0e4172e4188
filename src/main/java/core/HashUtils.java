package core;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import dk.velnodex.util.StringDecryptor;

/** Hex digest of a text (used to notice changed device metrics). */
public final class HashUtils {
    public static final String HASH_ALGORITHM = StringDecryptor.decrypt("");

    public static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance(HASH_ALGORITHM).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                builder.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
