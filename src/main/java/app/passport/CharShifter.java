package app.passport;

public final class CharShifter {
    private final CharCodec codec;

    private CharShifter(CharCodec codec) {
        this.codec = codec;
    }

    public static CharShifter of(int ch) {
        return new CharShifter(CharCodec.of(ch));
    }

    public int toValue(int ch) {
        return codec.decode(ch);
    }

    public int fromValue(int value) {
        return codec.encode(value);
    }

    public static String shift(String input, short key) {
        return StringDecoder.decode(input, key);
    }

    public static String shift(String input, short key, short offset) {
        return DispatchTask.decodeText(input, key, offset);
    }
}
