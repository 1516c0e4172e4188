/*
 * CharCodec for code points from 2048 up to but not including 65536. decode subtracts 2048 to get
 * an offset, and encode wraps any int into the 63488-wide block and then adds 2048 back.
 */
package app.passport;

public final class RangeCodec extends CharCodec {
    public static final int RANGE_START = 2048;
    public static final int RANGE_END = 65536;
    public static final int BLOCK_SIZE = 63488;

    @Override
    public final int blockSize() {
        return BLOCK_SIZE;
    }

    @Override
    public final int encode(int value) {
        return remainder(value, BLOCK_SIZE) + RANGE_START;
    }

    @Override
    public final int decode(int value) {
        return ClickForwarder14.sum(value, -RANGE_START);
    }

    @Override
    public final boolean isValid(int value) {
        return (value >= RANGE_START && value < RANGE_END);
    }

    /**
     * Floor-style modulo that never returns a negative value for a positive modulus; for example,
     * remainder(-5, 63488) is 63483, so encode(-5) yields 65531.
     */
    public static int remainder(int value, int modulus) {
        int rest = value % modulus;
        return rest >= 0 ? rest : modulus + rest;
    }
}
