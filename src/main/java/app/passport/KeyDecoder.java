package app.passport;

public final class KeyDecoder {
    public static String decode(String enc, short key) {
        return StringDecoder.decode(enc, key);
    }
}
