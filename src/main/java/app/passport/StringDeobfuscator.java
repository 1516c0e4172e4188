package app.passport;

public final class StringDeobfuscator {
    public static String deobfuscate(String enc, short key, short offset) {
        return DispatchTask.decodeText(enc, key, offset);
    }
}
