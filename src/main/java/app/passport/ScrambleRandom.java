/*
 * Lazily initialised pseudo-random source. The first nextInt call advances a two-word
 * xorshift-style state ten times under a lock and caches the last output. Every later nextInt call
 * returns that same cached value, truncated to int. seed and getScrambleSeed simply forward to
 * nextInt.
 */
package app.passport;

public class ScrambleRandom {

  public static long state = 5425370381261041190L;
  public static long counter = 3133250653106707071L;
  public static boolean initialized = false;
  public static long cachedValue = 2L;
  public static Object lock = new Object();

  public static long nextState() {
    long s0 = state;
    long s1 = counter;
    long result = s0 + s1;
    s1 ^= s0;
    state = rotateLeft(s0, 55) ^ s1 ^ (s1 << 14);
    counter = rotateLeft(s1, 36);
    return result;
  }

  // Uses an arithmetic right shift for the wrapped-around bits.
  public static long rotateLeft(long x, int k) {
    return (x << k) | (x >> (64 - k));
  }

  public static int nextInt() {
    // Double-checked: the lock is taken only until initialisation finishes, and the inner check
    // stops two racing threads from both advancing the state.
    if (!initialized) {
      synchronized (lock) {
        if (!initialized) {
          for (long i = 0L; i < 10L; i++) {
            cachedValue = nextState();
          }
          initialized = true;
        }
      }
    }
    return (int) cachedValue;
  }

  public static int getScrambleSeed() {
    return nextInt();
  }

    public static int seed() {
        return nextInt();
    }
}
