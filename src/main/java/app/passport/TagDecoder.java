package app.passport;

public final class TagDecoder {
    public static String decode(String enc, short key) {
        return StringDecoder.decode(enc, key);
    }
}
