package app.passport;

public final class TertiaryCodec extends CharCodec {
    public static final int LIMIT = 65536;
    public static final int MIN_VALUE = 2048;
    public static final int MODULUS = 63488;

    @Override
    public final int blockSize() {
        return MODULUS;
    }

    @Override
    public final int encode(int value) {
        int remainder = value % MODULUS;
        if (remainder < 0) {
            remainder += MODULUS;
        }
        return IntArithmetic.add(remainder, MIN_VALUE);
    }

    @Override
    public final int decode(int value) {
        return value - MIN_VALUE;
    }

    @Override
    public final boolean isValid(int value) {
        return value >= MIN_VALUE && value < LIMIT;
    }
}
