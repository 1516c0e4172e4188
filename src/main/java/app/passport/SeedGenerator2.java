/*
 * Sixteen 64-bit state words live in static fields, reached through the getState and setState
 * switches. getSeed computes its value once: on first use, behind a lock with a second check, it
 * runs nextValue ten times and caches the last output. Every later call returns that same cached
 * value truncated to int. Each nextValue call mixes the current word with the next, writes the
 * result at the advanced index and returns it multiplied by a constant.
 */
package app.passport;

/**
 * Xorshift-style generator over sixteen state words; the seed is taken after ten warm-up steps.
 */
public class SeedGenerator2 {
    public static long state0 = 9007624497569189079L, state1 = 1965786399032120564L, state2 = 6019652121705255193L, state3 = 8257391968303993085L, state4 = 6819089225530000504L, state5 = 1012295392397185499L, state6 = 7563154680278843756L, state7 = 6700338484639595581L, state8 = 8276923726208266287L, state9 = 7567247553765722048L, state10 = 1418156990251391446L, state11 = 3827479373824479641L, state12 = 8146256441228305757L, state13 = 5170793233016005400L, state14 = 2004540235883459754L, state15 = 5103441685373997925L;
    /**
     * Set only after seedValue holds its final value, so the unlocked outer check can skip the
     * lock once it is true.
     */
    public static boolean seeded = false;
    /**
     * Holds 16 until the first getSeed call replaces it with the tenth nextValue output.
     */
    public static long seedValue = 16;
    /**
     * Index of the current state word, kept within 0..15 by masking with 15.
     */
    public static int index = 0;
    public static Object lock = new Object();

    public static int getSeed() {
        if (!seeded) {
            synchronized (lock) {
                if (!seeded) {
                    int numberOfJumps = 10;
                    for (long i = 0; i < numberOfJumps; i++) {
                        seedValue = nextValue();
                    }
                    seeded = true;
                }
            }
        }
        // The cast keeps only the low 32 bits of the 64-bit output.
        return (int) seedValue;
    }

    /**
     * An index outside 0..15 matches no case, so nothing is written.
     */
    public static void setState(int index, long value) {
        switch (index) {
            case 0:
                state0 = value;
                break;
            case 1:
                state1 = value;
                break;
            case 2:
                state2 = value;
                break;
            case 3:
                state3 = value;
                break;
            case 4:
                state4 = value;
                break;
            case 5:
                state5 = value;
                break;
            case 6:
                state6 = value;
                break;
            case 7:
                state7 = value;
                break;
            case 8:
                state8 = value;
                break;
            case 9:
                state9 = value;
                break;
            case 10:
                state10 = value;
                break;
            case 11:
                state11 = value;
                break;
            case 12:
                state12 = value;
                break;
            case 13:
                state13 = value;
                break;
            case 14:
                state14 = value;
                break;
            case 15:
                state15 = value;
                break;
        }
    }

    public static long getState(int index) {
        switch (index) {
            case 0:
                return state0;
            case 1:
                return state1;
            case 2:
                return state2;
            case 3:
                return state3;
            case 4:
                return state4;
            case 5:
                return state5;
            case 6:
                return state6;
            case 7:
                return state7;
            case 8:
                return state8;
            case 9:
                return state9;
            case 10:
                return state10;
            case 11:
                return state11;
            case 12:
                return state12;
            case 13:
                return state13;
            case 14:
                return state14;
            case 15:
                return state15;
            default:
                // An out-of-range index reads as 0 instead of throwing.
                return 0;
        }
    }

    // The state array is not actually an array in implementation rather 16 variables.
    // Getting values from state array and setting values from it is done using getState and setState
    public static long nextValue() {

        long aMinusOne = getState(index);
        // Masking wraps the index, so 15 advances to 0 and the walk cycles through all sixteen
        // words.
        index = (index + 1) & 15;

        long a = getState(index);
        long b, c;
        b = a ^ (a << 31);
        // >> is an arithmetic shift, so the sign bit fills the vacated high bits of b and
        // aMinusOne.
        a = b ^ aMinusOne ^ (b >> 11) ^ (aMinusOne >> 30);

        setState(index, a);

        // The multiplication wraps modulo 2^64, and only the returned value is scaled; the stored
        // state keeps the unmultiplied word.
        return a * 1181783497276652981L;
    }

    /**
     * Returns the same cached value as getSeed.
     */
    public static int seed() {
        return getSeed();
    }
}
