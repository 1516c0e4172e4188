/*
 * Converts between byte arrays and two-characters-per-byte hex text. A static block builds the
 * digit table once, and encode indexes it by nibble. Decode handles the text in pairs, and for
 * each character it calls a static one-char method that it finds by reflection on a class whose
 * name is decoded at run time. getValue maps a single hex character to its value on its own.
 */
package app.passport;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Hex {

	    /**
	     * Indexed by nibble values 0 to 15, so encode needs at least 16 entries here.
	     */
	    public static final char[] HEX_DIGITS;

	    static {
	        // These two shorts offset each code point as the table text is rebuilt.
	        short s = (short) BitOps3.xor(SeedGenerator.nextSeed(), 25208);
	        short s1 = (short) ShortMixer.mix(SeedGenerator.nextSeed(), 11222);
	        int[] codes = new int["".length()];
	        CodePointReader reader = new CodePointReader("");
	        int n = 0;
	        while (reader.hasNext()) {
	            int codePoint = reader.next();
	            CharCodec codec = CharCodec.forCodePoint(codePoint);
	            codes[n] = codec.fromCode(codec.toCode(codePoint) - ClickForwarder14.sum(s, n) + s1);
	            n = SafeMath.add(n, 1);
	        }
	        // Only the first n decoded code points form the table.
	        HEX_DIGITS = new String(codes, 0, n).toCharArray();
	    }

	    /*
	     * encode a byte array to a hex string
	     */
		public static String encode(byte[] bytes)
	    {
	        // Reserves exactly two characters for each input byte.
	        StringBuilder sb = new StringBuilder( bytes.length * 2 );
	        for ( byte b : bytes )
	        {
	            // >> sign-extends negative bytes, and & 0x0f keeps only the nibble. For 0xAB
	            // (-85), (-85 >> 4) is -6 and -6 & 0x0f is 10, then 0xAB & 0x0f is 11.
	            sb.append( HEX_DIGITS[(b >> 4) & 0x0f]);
	            sb.append( HEX_DIGITS[b & 0x0f]);
	        }
	        return sb.toString();
	    }

	    /*
	     * decode a hex encoded string back into a byte array
	     */
	    public static byte[] decode( String hexEncoded ) throws Throwable
	    {
	        // size / 2 rounds down. For odd-length input, the last pair reads charAt(size), which
	        // throws StringIndexOutOfBoundsException.
	        int size = hexEncoded.length();
	        byte[] bytes = new byte[ size / 2 ];

	        for ( int i=0; i<size; i = SafeMath.add(i, 2) )
	        {
	            char high = hexEncoded.charAt(i);
	            short s1 = (short) BitOps3.xor(SeedGenerator3.getCachedSeed(), -14014);
	            short s2 = (short) BitOps3.xor(SeedGenerator3.getCachedSeed(), -10548);
	            int[] codes = new int["".length()];
	            CodePointReader reader = new CodePointReader("");
	            int n = 0;
	            while (reader.hasNext()) {
	                int codePoint = reader.next();
	                CharCodec codec = CharCodec.forCodePoint(codePoint);
	                int code = codec.toCode(codePoint);
	                codes[n] = codec.fromCode(s1 + n + code - s2);
	                n = n + 1;
	            }
	            // The class name is rebuilt and resolved again for every pair.
	            Class<?> highClass = Class.forName(new String(codes, 0, n));
	            int seed = SeedGenerator2.getSeed();
	            // The method must take a single char and be static, because it is invoked with a
	            // null receiver.
	            Method highMethod = highClass.getDeclaredMethod(PassportWebViewClient.decodeString("", (short) (seed ^ 0xffff8420)), new Class[]{char.class});
	            Object highResult;
	            try {
	                highMethod.setAccessible(true);
	                highResult = highMethod.invoke(null, new Object[]{high});
	            } catch (InvocationTargetException e) {
	                // Unwraps the reflective wrapper so callers see the method's own exception,
	                // which is why decode declares Throwable.
	                throw e.getCause();
	            }
	            // The invoked method must return an Integer, or this cast throws.
	            int highValue = (Integer) highResult;

	            char low = hexEncoded.charAt(i + 1);
	            short s3 = (short) BitOps3.xor(SeedGenerator2.getSeed(), -5333);
	            int seed2 = SeedGenerator2.getSeed();
	            short s4 = (short) (seed2 ^ 0xffff9628);
	            int[] codes2 = new int["".length()];
	            CodePointReader reader2 = new CodePointReader("");
	            int n2 = 0;
	            while (reader2.hasNext()) {
	                int codePoint = reader2.next();
	                CharCodec codec = CharCodec.forCodePoint(codePoint);
	                codes2[n2] = codec.fromCode(codec.toCode(codePoint) - ClickForwarder14.sum(s3, n2) - s4);
	                n2 = SafeMath.add(n2, 1);
	            }
	            Class<?> lowClass = Class.forName(new String(codes2, 0, n2));
	            Method lowMethod = lowClass.getDeclaredMethod(StringDecoder.decode("", (short) BitOps3.xor(SeedGenerator3.getCachedSeed(), -957)), new Class[]{char.class});
	            Object lowResult;
	            try {
	                lowMethod.setAccessible(true);
	                lowResult = lowMethod.invoke(null, new Object[]{low});
	            } catch (InvocationTargetException e) {
	                throw e.getCause();
	            }
	            int lowValue = (Integer) lowResult;

				// For values 10 and 11 this gives 10 * 16 + 11 = 171, stored as byte -85. Values
				// are not range-checked, and the cast keeps only the low 8 bits.
				bytes[i/2] = (byte) (highValue * 16 + lowValue);
	        }

	        return bytes;
	    }

	    /**
	     * '0'-'9' give 0-9, and 'A'-'F' and 'a'-'f' give 10-15. For example, 'c' (99) gives 99 -
	     * 97 + 10 = 12. Any other character, such as 'G', returns -1.
	     */
	    public static int getValue(char hex)
	    {
	        if (48 <= hex && hex <= 57)
	            return IntArithmetic.add(hex, -48);
	        else if (65 <= hex && hex <= 70) {
			    return SafeMath.add(hex - 65, 10);
	        } else if (97 <= hex && hex <= 102) {
			    return ClickForwarder14.sum(SafeMath.add(hex, -97), 10);
		    }
	        return -1;
	    }
}
