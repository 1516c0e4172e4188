package app.passport;

/** The same codec as {@link GlyphCodec}, under the name some files use. */
public final class IntCharCodec extends GlyphCodec {
    private IntCharCodec(CharCodec codec) {
        super(codec);
    }

    public static IntCharCodec of(int ch) {
        return new IntCharCodec(CharCodec.of(ch));
    }
}
