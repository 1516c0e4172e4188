/*
 * Xorshift-style generator over two 64-bit state words. getSeed advances the state and returns the
 * sum of the old words. nextSeed runs init once, which advances the state ten times and keeps the
 * last output in seed. After that, nextSeed returns the same low 32 bits of seed until something
 * else changes seed.
 */
package app.passport;

public class SeedGenerator {
    public static long state0 = 4770856165008235147L, state1 = 6125180904222523283L;
    public static boolean inited = false;

    public static int nextSeed() {
		// inited is checked outside the lock, and init checks it again inside, so concurrent first
		// callers run the ten steps once.
		if (!inited) {
			init();
		}
    	return (int)seed;
    }
    public static long getSeed() {
        long c = state0, d = state1;
        state0 = d;
        // >> is an arithmetic shift, so high sign bits spread into the new state word.
        long e = c ^ (c << 23);
        state1 = e ^ d ^ (e >> 18) ^ (d >> 5);
        // The sum wraps on overflow like any long addition.
        return c + d;
    }
    public static long seed = 2;
    private static void init()
    {
    	synchronized(lock)
    	{
	    	if (!inited)
	    	{
	            for (long i = 0; i < 10; i = i + 1)
	            {
	                seed = getSeed();
	            }
	            inited = true;
    		}
    	}
    }
    public static Object lock = new Object();

    public static int seed() {
        return nextSeed();
    }
}
