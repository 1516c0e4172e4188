/*
 * CharCodec that maps any int into 1..127: encode reduces modulo 127, lifts a negative remainder
 * by 127 and adds 1, and decode subtracts 1.
 */
package app.passport;

public final class ModularRing127 extends CharCodec {
    public static final int LIMIT = 128;
    public static final int MIN_VALUE = 1;
    public static final int MODULUS = 127;

    @Override
    public final int blockSize() {
        // 128 - 1 = 127 values, the same range isValid accepts.
        return LIMIT - MIN_VALUE;
    }

    @Override
    public final int encode(int value) {
        // Java % keeps the dividend's sign, e.g. encode(-1) gives remainder -1, lifted to 126,
        // returned as 127; encode(127) returns 1.
        int remainder = value % MODULUS;
        if (remainder < 0) {
            // adds MODULUS to a negative remainder without the + operator
            int bit = MODULUS;
            while (bit != 0) {
                int xor = remainder ^ bit;
                bit = (remainder & bit) << 1;
                remainder = xor;
            }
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
