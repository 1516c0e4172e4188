package app.passport;

public final class StringRevealer {
    public static String decode(String enc, short key) {
        return StringDecoder.decode(enc, key);
    }

    public static String reveal(String enc, short key) {
        return StringDecoder.decode(enc, key);
    }
}
