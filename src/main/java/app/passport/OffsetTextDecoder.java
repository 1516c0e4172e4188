package app.passport;

public final class OffsetTextDecoder {
    public static String decode(String enc, short key) {
        return StringDecoder.decode(enc, key);
    }
}
