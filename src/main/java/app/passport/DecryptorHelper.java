package app.passport;

public final class DecryptorHelper {
    public static String decryptString(String enc, short key) {
        return StringDecoder.decode(enc, key);
    }
}
