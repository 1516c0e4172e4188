package app.passport;

/** Integer addition helper. */
public final class IntArithmetic extends RuntimeException {
    /** Adding of integers.
     *
     * @param a  Value added to
     * @param b  Value added
     * @return Addition of integers
     */
    public static int add(int a, int b) {
        return a + b;
    }
}
