package app.passport;

public class GlyphCodec {
    private final CharCodec codec;

    protected GlyphCodec(CharCodec codec) {
        this.codec = codec;
    }

    public static GlyphCodec of(int ch) {
        return new GlyphCodec(CharCodec.of(ch));
    }

    public static GlyphCodec forChar(int ch) {
        return new GlyphCodec(CharCodec.of(ch));
    }

    public static GlyphCodec forCodePoint(int ch) {
        return new GlyphCodec(CharCodec.of(ch));
    }

    public int decode(int ch) {
        return codec.decode(ch);
    }

    public int encode(int value) {
        return codec.encode(value);
    }

    public int toCode(int ch) {
        return codec.decode(ch);
    }

    public int fromCode(int value) {
        return codec.encode(value);
    }

    public int toValue(int ch) {
        return codec.decode(ch);
    }

    public int fromValue(int value) {
        return codec.encode(value);
    }
}
