package app.passport;

public final class DecoderRunner2 {
    public static String decryptString(String enc, short key, short offset) {
        return DispatchTask.decodeText(enc, key, offset);
    }
}
