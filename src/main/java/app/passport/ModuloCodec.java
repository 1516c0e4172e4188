package app.passport;

public final class ModuloCodec extends CharCodec {
    public static final int MODULUS = 1921;
    public static final int LIMIT = 2048;
    public static final int MASK = 127;

    @Override
    public int encode(int value) {
        int v = value % MODULUS;
        return v == 0 ? 0 : Reflection.add((v < 0 ? ClickForwarder14.sum(v, MODULUS) : v), MASK);
    }

    @Override
    public int decode(int value) {
        return value == 0 ? 0 : ((value & -127) + (value | -127));
    }

    @Override
    public boolean isValid(int value) {
        return (value >= 0) && ((value <= 0) || (value >= 128)) && (value < LIMIT);
    }

    @Override
    public int blockSize() {
        return MODULUS;
    }
}
