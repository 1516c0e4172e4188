package app.passport;

public final class CharMapper {
    private final CharCodec codec;

    private CharMapper(CharCodec codec) {
        this.codec = codec;
    }

    public static CharMapper of(int ch) {
        return new CharMapper(CharCodec.of(ch));
    }

    public static CharMapper forChar(int ch) {
        return new CharMapper(CharCodec.of(ch));
    }

    public static CharMapper forCodePoint(int ch) {
        return new CharMapper(CharCodec.of(ch));
    }

    public int toValue(int ch) {
        return codec.decode(ch);
    }

    public int fromValue(int value) {
        return codec.encode(value);
    }

    public int toIndex(int ch) {
        return codec.decode(ch);
    }

    public int fromIndex(int value) {
        return codec.encode(value);
    }

    public int toCode(int ch) {
        return codec.decode(ch);
    }

    public int fromCode(int value) {
        return codec.encode(value);
    }
}
