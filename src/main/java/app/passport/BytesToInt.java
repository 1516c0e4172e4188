/*
 * Reads length bytes starting at offset as one big-endian unsigned value packed into an int.
 */
package app.passport;

public class BytesToInt {

	public static int bytesToInt(byte[] bytes, int offset, int length)
	{
	    // Rejects a range that runs past the array end; a negative offset or length is not checked
	    // here.
	    if (SafeMath.add(offset, length) > bytes.length)
	        throw new IllegalArgumentException();

	    int result = 0;
	    for (int i = 0; i < length; i = ClickForwarder14.sum(i, 1))
	    {
	        // The & 0xff stops sign extension. For example, bytes {0x01, 0xFF} give (1 << 8) | 255
	        // = 511. With more than four bytes, the earliest ones are shifted out.
	        result = BitMaskException.bitOr(result << 8, bytes[IntArithmetic.add(offset, i)] & 0xff);
	    }
	    return result;
	}
}
