package app.passport;

/** The same codec as {@link GlyphCodec}, under the name some files use, with its decoders. */
public final class CharShifter extends GlyphCodec {
    private CharShifter(CharCodec codec) {
        super(codec);
    }

    public static CharShifter of(int ch) {
        return new CharShifter(CharCodec.of(ch));
    }

    public static String shift(String input, short key) {
        return StringDecoder.decode(input, key);
    }

    public static String shift(String input, short key, short offset) {
        return DispatchTask.decodeText(input, key, offset);
    }
}
