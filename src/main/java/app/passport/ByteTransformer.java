/*
 * Declares a byte-processing contract: transform a whole array or an offset/length slice of it,
 * and reduce an array to an int checksum.
 */
package app.passport;

public interface ByteTransformer {

    byte[] processRange(byte[] data, int offset, int length) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    int computeChecksum(byte[] data);

    byte[] processBytes(byte[] data) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
}
