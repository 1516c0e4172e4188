package app.passport;

public final class ClassNameDecoder {
    public static String decode(String enc, short key, short offset) {
        return DispatchTask.decodeText(enc, key, offset);
    }

    public static String decodeText(String enc, short key, short offset) {
        return DispatchTask.decodeText(enc, key, offset);
    }
}
