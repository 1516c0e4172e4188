package app.passport;

public final class CharShiftDecoder {
    public static String decode(String enc, short key) {
        return StringDecoder.decode(enc, key);
    }
}
