/*
 * Holds a public flags counter and returns a new zero-length byte array per call.
 */
package app.passport;

public class EmptyBytes {
    public static int flags = 0;

    public static byte[] emptyBytes() {
        return new byte[]{};
    }
}
