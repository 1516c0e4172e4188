/*
 * Produces an int seed from a 64-bit state. The first getCachedSeed call advances the state ten
 * times through mixSeed under a lock and caches the last output. Every later call returns that
 * same cached value truncated to an int, and seed() simply delegates to getCachedSeed.
 */
package app.passport;

public class SeedGenerator3 {
    public static long seed = 7030294545716522992L;
    public static boolean seeded = false;
    public static long seededRandom = 1L;
    public static Object seededRandomLock = new Object();

    public static int getCachedSeed() {
        if (!seeded) {
            synchronized (seededRandomLock) {
                if (!seeded) {
                    for (int i = 0; i < 10; i++) {
                        seededRandom = mixSeed();
                    }
                    seeded = true;
                }
            }
        }
        return (int) seededRandom;
    }

    // Advances the state by a fixed increment, then scrambles it with shifts and multiplications
    public static long mixSeed() {
        long state = seed;
        long carry = -7046029254386353131L;
        // Adds the constant to state using xor and a shifted carry, wrapping on overflow like
        // ordinary long addition.
        while (carry != 0L) {
            long sum = state ^ carry;
            carry = (state & carry) << 1;
            state = sum;
        }
        seed = state;
        long current = seed;
        // The >> operators are arithmetic shifts and keep the sign bit. The two bitwise
        // expressions equal current ^ shifted and mixed ^ shifted2, each multiplied with
        // wraparound.
        long shifted = current >> 30;
        long mixed = (~current & shifted | (0xffffffffffffffffL ^ shifted) & current) * -4658895280553007687L;
        long shifted2 = mixed >> 27;
        long mixed2 = ((shifted2 | mixed) & (~shifted2 | 0xffffffffffffffffL ^ mixed)) * -7723592293110705685L;
        return mixed2 >> 31 ^ mixed2;
    }

    public static int seed() {
        return getCachedSeed();
    }
}
