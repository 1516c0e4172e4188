package app.passport;

public final class IntCharCodec {
    private final CharCodec codec;

    private IntCharCodec(CharCodec codec) {
        this.codec = codec;
    }

    public static IntCharCodec of(int ch) {
        return new IntCharCodec(CharCodec.of(ch));
    }

    public int decode(int ch) {
        return codec.decode(ch);
    }

    public int encode(int value) {
        return codec.encode(value);
    }
}
