/*
 * Wraps a byte array so it can act as a hash or sorted key: equality and hashing follow the array
 * contents, ordering compares length first and then bytes, and toString formats each byte with a
 * decoded pattern. The constructor stores the given array itself, so later changes to that array
 * change the key and its hash.
 */
package app.passport;

import java.util.Arrays;

public class ByteArrayKey implements Comparable {
    public final byte[] bytes;

    public ByteArrayKey(byte[] bs) {
        this.bytes = bs;
    }

    public static int[] offsets() {
        byte[] bs = EmptyBytes.emptyBytes();
        return new int[] {
                TaskRunner.toUnsigned(bs[10]), TaskRunner.toUnsigned(bs[12]),
                TaskRunner.toUnsigned(bs[14]), TaskRunner.toUnsigned(bs[16])
        };
    }

    public int compareBytes(ByteArrayKey zg) {
        // Shorter arrays sort first; lengths 3 and 5 give -2 without looking at any byte. With
        // equal lengths the first differing byte decides, compared as signed values, so 0x80
        // (-128) sorts below 0x01.
        int diff = bytes.length - zg.bytes.length;
        if ( diff == 0 ) {
            for (int i = 0; i < bytes.length; i = SafeMath.add(i, 1)) {
                diff = bytes[i] - zg.bytes[i];
                if ( diff != 0 ) {
                    break;
                }
            }
        }
        return diff;
    }

    // Implement Comparable.
    @Override
    public int compareTo(Object obj) {
        return compareBytes((ByteArrayKey)obj);
    }

    // Override Object.equals().
    @Override
    public boolean equals(Object obj) {
        return Arrays.equals(bytes, ((ByteArrayKey)obj).bytes);
    }

    // Override Object.hashCode().
    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    // Return the String representation of this key.
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder(bytes.length * 2);

        for (byte b : bytes) {
            // A new seed is read for every byte, and with a second seed it forms the keys
            // decodeText uses to produce the format pattern.
            int seed = SeedGenerator2.getSeed();
            buffer.append(String.format(DispatchTask.decodeText("", (short) (~-31342 & seed | ~seed & ~0x7a6d),
                    (short)(SeedGenerator2.getSeed() ^ 0xffffa0d0)), b));
        }

        return buffer.toString();
    }
}
