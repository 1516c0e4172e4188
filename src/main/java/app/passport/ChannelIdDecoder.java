package app.passport;

public final class ChannelIdDecoder {
    public static String decodeString(String enc, short key, short offset) {
        return DispatchTask.decodeText(enc, key, offset);
    }
}
