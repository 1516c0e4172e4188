package app.passport;

/** The same codec as {@link GlyphCodec}, under the name most files use, with its index names. */
public final class CharMapper extends GlyphCodec {
    private CharMapper(CharCodec codec) {
        super(codec);
    }

    public static CharMapper of(int ch) {
        return new CharMapper(CharCodec.of(ch));
    }

    public static CharMapper forChar(int ch) {
        return of(ch);
    }

    public static CharMapper forCodePoint(int ch) {
        return of(ch);
    }

    public int toIndex(int ch) {
        return decode(ch);
    }

    public int fromIndex(int value) {
        return encode(value);
    }
}
