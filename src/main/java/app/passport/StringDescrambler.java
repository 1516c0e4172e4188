package app.passport;

public final class StringDescrambler {
    public static String decode(String enc, short key, short offset) {
        return DispatchTask.decodeText(enc, key, offset);
    }

    public static String descramble(String enc, short key) {
        return StringDecoder.decode(enc, key);
    }
}
