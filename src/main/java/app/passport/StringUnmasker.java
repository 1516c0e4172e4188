package app.passport;

public final class StringUnmasker {
    public static String decode(String enc, short key) {
        return StringDecoder.decode(enc, key);
    }

    public static String unmask(String enc, short key) {
        return StringDecoder.decode(enc, key);
    }
}
