package app.passport;

public final class LiteralDecoder {
    public static String decode(String enc, short key) {
        return StringDecoder.decode(enc, key);
    }
}
