package app.passport;

public final class StringCodec {
    public static String decode(String enc, short key, short offset) {
        return DispatchTask.decodeText(enc, key, offset);
    }
}
