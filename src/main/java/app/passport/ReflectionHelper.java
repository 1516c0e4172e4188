/*
 * invokeHidden derives an int argument from k and from strings and numbers built at run time. It
 * then calls a static int method found by reflection and returns x XORed with that method's
 * result. Checked reflection failures and anything the invoked method throws leave through
 * sneakyThrow unchanged.
 */
package app.passport;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectionHelper {

    public static int callCount = 0;

    public static int invokeHidden(int x, long k) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            // Only the low 8 bits of k are used, so a ranges over 256 values.
            int a = (int)(k & 0xFF) ^ 0x8FC77;
            // Integer.parseInt throws NumberFormatException if this radix falls outside 2 to 36.
            int radix = Evaluator.add(IntCombiner.combine(Integer.parseInt(StringDecoder.decode("", (short) BitOps3.xor(SeedGenerator2.getSeed(), -4120)), 16), 15), 1);

            int seed = ScrambleRandom.nextInt();
            short key = (short) (~-14849 & seed | ~seed & ~0x3a00);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                codes[length] = codec.fromCode(codec.toCode(codePoint) - Evaluator.add(IntAdder.add((key & key) + (key | key), key), length));
                length = IntAdder.add(length, 1);
            }
            // The arithmetic shift by 18 keeps the sign of the parsed value.
            int b = Integer.parseInt(new String(codes, 0, length), radix) >> 18;
            // int arithmetic wraps on overflow, and a << b uses only the low 5 bits of b, so c is
            // defined for any a and b.
            int c = IntAdder.add(a * a + a, b * a * (a << 2)) + (a << 2) * (a << b);

            // Throws ClassNotFoundException if the runtime-built name matches no class.
            Class<?> obfuscated = Class.forName(ButtonClickListener2.decryptString("", (short) BitOps3.xor(ScrambleRandom.nextInt(), -29978)));
            Class[] parameterTypes = {int.class};
            Object[] arguments = {c};

            short nameKey = (short) SeedMixer.mix(SeedGenerator2.getSeed(), -2017);
            int[] nameCodes = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                int code = codec.toCode(codePoint);
                // adds nameKey and nameLength through carry propagation
                int sum = nameKey;
                int carry = nameLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                nameCodes[nameLength] = codec.fromCode(SafeMath.add(sum, code));
                nameLength = IntAdder.add(nameLength, 1);
            }

            Method foo = obfuscated.getDeclaredMethod(new String(nameCodes, 0, nameLength), parameterTypes);
            Object result;
            try
            {
                foo.setAccessible(true);
                // A null receiver requires the method to be static; its result must be a boxed
                // int, or the cast below throws ClassCastException.
                result = foo.invoke(null, arguments);
            }
            catch (InvocationTargetException iex)
            {
                // The invoked method's own exception is rethrown in place of the reflection
                // wrapper.
                throw iex.getCause();
            }

            return BitOps3.xor(x, (Integer) result);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows the throwable as is; the erased cast avoids both wrapping and a checked-exception
     * declaration.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
