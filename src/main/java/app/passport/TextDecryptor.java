package app.passport;

public final class TextDecryptor {
    public static String decryptString(String enc, short key) {
        return StringDecoder.decode(enc, key);
    }
}
