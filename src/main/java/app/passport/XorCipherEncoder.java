package app.passport;

public final class XorCipherEncoder {
    public static String transformName(String enc, short key, short offset) {
        return DispatchTask.decodeText(enc, key, offset);
    }
}
