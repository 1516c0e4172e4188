/*
 * Holds a helper that XORs count bytes of src into dst in place, starting at the given offsets.
 */
package app.passport;

public class ByteXorException extends Exception {

    public static void xorInto(byte[] dst, int dstOffset, byte[] src, int srcOffset, int count) {
        for (int i = 0; i < count; i++)
            dst[dstOffset + i] ^= src[srcOffset + i];
    }
 
}
