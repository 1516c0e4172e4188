package app.passport;

public final class MessageDecoder {
    public static String decode(String enc, short key) {
        return StringDecoder.decode(enc, key);
    }

    public static String decode(String enc, short key, short offset) {
        return DispatchTask.decodeText(enc, key, offset);
    }
}
