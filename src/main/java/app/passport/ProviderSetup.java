/*
 * Fills static fields of classes named at run time, during class initialization. It reflectively
 * calls a no-argument factory and stores the HashSet it returns in a named static field. Next,
 * injectSaltBytes and injectKeyBytes each invoke a one-argument static method and store the
 * returned byte array. Last, it stores a MessageDigest for a decoded algorithm name. Failures of
 * the final field writes are ignored. Other failures escape unchecked through rethrow and fail
 * class initialization.
 */
package app.passport;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.HashSet;

public class ProviderSetup {
    public static HashSet<String> names;
    public static byte[] saltBytes;
    public static byte[] keyBytes;
    public static MessageDigest digest;

    static {
        // Any non-Error throwable that leaves this block through rethrow surfaces as
        // ExceptionInInitializerError. Later uses of the class then fail with
        // NoClassDefFoundError.
        try {
            int seed = SeedGenerator.nextSeed();
            String decryptedString = ButtonClickListener2.decryptString("", (short) (~17523 & seed | ~seed & 0x4473));

            Class<?> cls = Class.forName(decryptedString);
            Class[] noParams = new Class[0];
            Object[] noArgs = new Object[0];
            // The factory is looked up with no parameter types, so noParams and noArgs must both
            // stay empty to match it.
            Method factory = cls.getDeclaredMethod(DecoderRunner.decodeString("\t", (short) BooleanCallRunnable.xor(SeedGenerator.nextSeed(), 8958)), noParams);
            Object newInst;
            try {
                factory.setAccessible(true);
                // A null receiver works only because the factory is static. For an instance
                // method, invoke would throw NullPointerException.
                newInst = factory.invoke(null, noArgs);
            } catch (InvocationTargetException e) {
                // Unwraps the factory's own exception so that it, not the reflection wrapper,
                // reaches rethrow.
                throw e.getCause();
            }
            // If the factory returns anything other than a HashSet, the cast throws
            // ClassCastException, which escapes through rethrow.
            HashSet set = (HashSet) newInst;

            short key = (short) (SeedGenerator3.getCachedSeed() ^ 0xffff88f0);
            short key1 = (short) MenuItemClickListener.xor(SeedGenerator3.getCachedSeed(), -15144);
            int[] chars = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int cp = cursor.next();
                CharCodec codec = CharCodec.of(cp);
                // (key & i) + (key | i) equals key + i. For example, key 5 and index 3 give 1 + 7
                // = 8. That offset is mixed with the decoded value, then mixed again with key1,
                // before re-encoding.
                chars[i] = codec.encode(BitMixer.mix(BitMixer.mix((key & i) + (key | i), codec.decode(cp)), key1));
                // (i & 1) + (i | 1) equals i + 1. For example, i 2 gives 0 + 3 = 3.
                i = (i & 1) + (i | 1);
            }
            String className = new String(chars, 0, i);

            short key2 = (short) MenuItemClickListener.xor(SeedGenerator.nextSeed(), 3395);
            int[] chars1 = new int["".length()];
            CodePointCursor cursor1 = new CodePointCursor("");
            int i1 = 0;
            while (cursor1.hasNext()) {
                int cp = cursor1.next();
                CharCodec codec = CharCodec.of(cp);
                int decoded = codec.decode(cp);
                // The index is mixed with Adder.add(key2, key2), and the result is added to the
                // decoded value before the same codec re-encodes it.
                chars1[i1] = codec.encode(BitMixer.mix(Adder.add(key2, key2), i1) + decoded);
                // adds one to i1 without the + operator
                int carry = 1;
                // Trace for i1 3: sum 2 and carry 2, then sum 0 and carry 4, then sum 4 and carry
                // 0. This leaves i1 at 4.
                while (carry != 0) {
                    int sum = i1 ^ carry;
                    carry = (i1 & carry) << 1;
                    i1 = sum;
                }
            }
            String fieldName = new String(chars1, 0, i1);
            try {
                Class<?> clazz = Class.forName(className);
                // The condition is constantly false, so getDeclaredField is used. It finds a field
                // of any access declared on that class itself, but not an inherited one.
                Field f = 0 != 0 ? clazz.getField(fieldName) : clazz.getDeclaredField(fieldName);
                f.setAccessible(true);
                // The null target requires a static field. Any failure in the lookup or the write
                // is caught and ignored, so setup continues.
                f.set(null, set);
            } catch (Throwable x) {
            }

            // Each helper rethrows its own lookup failures. A failure in either one aborts the
            // rest of initialization, including the digest setup.
            injectSaltBytes();
            injectKeyBytes();

            String algorithm = ClickForwarder.transform("", (short) BooleanCallRunnable.xor(SeedGenerator2.getSeed(),
                    -18935), (short) (SeedGenerator2.getSeed() ^ 0xffffb74b));
            digestSetup: {
                MessageDigest newDigest;
                try {
                    // An unknown algorithm throws NoSuchAlgorithmException. That skips only the
                    // digest store, and class initialization still finishes.
                    newDigest = MessageDigest.getInstance(algorithm);
                } catch (Exception e) {
                    break digestSetup;
                }
                short key3 = (short) BitOps3.xor(ScrambleRandom.nextInt(), -19074);
                short key4 = (short) (ScrambleRandom.nextInt() ^ 0xffff844b);
                int[] chars2 = new int["".length()];
                CodePointCursor cursor2 = new CodePointCursor("");
                int i2 = 0;
                while (cursor2.hasNext()) {
                    int cp = cursor2.next();
                    CharCodec codec = CharCodec.of(cp);
                    int decoded = codec.decode(cp);
                    // Each decoded code point is raised by ClickForwarder14.sum(key3, i2) and
                    // lowered by key4 before the same codec re-encodes it.
                    chars2[i2] = codec.encode(ClickForwarder14.sum(key3, i2) + decoded - key4);
                    i2 = (i2 & 1) + (i2 | 1);
                }
                String digestClassName = new String(chars2, 0, i2);

                short key5 = (short) MenuItemClickListener.xor(SeedGenerator3.getCachedSeed(), -31606);
                // The array is sized by char count, which matches the code-point count for this
                // one-char source, so the loop runs once with i3 at 0.
                int[] chars3 = new int["\f".length()];
                CodePointCursor cursor3 = new CodePointCursor("\f");
                int i3 = 0;
                while (cursor3.hasNext()) {
                    int cp = cursor3.next();
                    CharCodec codec = CharCodec.of(cp);
                    // For key5 7 and i3 0, the decoded value is lowered by Adder.add(7, 0).
                    chars3[i3] = codec.encode(codec.decode(cp) - Adder.add(key5, i3));
                    i3 = (i3 & 1) + (i3 | 1);
                }
                String digestFieldName = new String(chars3, 0, i3);
                try {
                    Class<?> clazz = Class.forName(digestClassName);
                    Field f = 0 != 0 ? clazz.getField(digestFieldName) : clazz.getDeclaredField(digestFieldName);
                    f.setAccessible(true);
                    // Stores the digest built above. If the class or field cannot be found or
                    // written, the digest is dropped without an error.
                    f.set(null, newDigest);
                } catch (Throwable x) {
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Resolves a class and a parameter type from shifted code-point strings, then invokes a static
     * method on that class, passing a decoded string. The byte array it returns is stored in a
     * static field of another class named at run time. Lookup and invocation failures propagate,
     * but the final field write is best effort.
     */
    public static void injectKeyBytes() {
        try {
            int seed = SeedGenerator.nextSeed();
            String decodedString = DispatchTask.decodeText("",
                    (short) (~13151 & seed | ~seed & 0x335f),
                    (short) MenuItemClickListener.xor(SeedGenerator.nextSeed(),
                            14820));

            short key = (short) MenuItemClickListener.xor(SeedGenerator.nextSeed(),
                    31820);
            int[] chars = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int cp = cursor.next();
                CharCodec codec = CharCodec.of(cp);
                // key + key + i lowers each code point. For example, key 10 at index 2 lowers it
                // by 22.
                chars[i] = codec.encode(codec.decode(cp) - (key + key + i));
                i = (i & 1) + (i | 1);
            }
            Class<?> cls2 = Class.forName(new String(chars, 0, i));
            Class[] parameterTypes = new Class[1];

            short key1 = (short) (SeedGenerator2.getSeed() ^ 0xffffbb4c);
            int[] chars1 = new int["".length()];
            CodePointCursor cursor1 = new CodePointCursor("");
            int i1 = 0;
            while (cursor1.hasNext()) {
                int cp = cursor1.next();
                CharCodec codec = CharCodec.of(cp);
                // The offset nests ClickForwarder14.sum three times, combining key1 three times
                // with the index i1.
                chars1[i1] = codec.encode(codec.decode(cp) - ClickForwarder14.sum(ClickForwarder14.sum(ClickForwarder14.sum(key1, key1), key1), i1));
                i1++;
            }
            // getDeclaredMethod needs exact parameter types and does no widening or boxing, so
            // this class must exactly match the declared parameter type.
            parameterTypes[0] = Class.forName(new String(chars1, 0, i1));

            Object[] parameters = {decodedString};
            Method method = cls2.getDeclaredMethod(ButtonClickListener2.decryptString("", (short) MenuItemClickListener.xor(SeedGenerator.nextSeed(),
                    24663)), parameterTypes);
            Object newInst;
            try {
                method.setAccessible(true);
                // The static method is invoked with a null receiver, and its single argument is
                // the decoded string.
                newInst = method.invoke(null, parameters);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            // If the method returns anything other than byte[], this throws ClassCastException,
            // which leaves through rethrow.
            byte[] bytes = (byte[]) newInst;
            int seed2 = SeedGenerator2.getSeed();
            String targetClassName = DecoderRunner.decodeString("", (short) (~-1187 & seed2 | ~seed2 & ~0x4a2));
            short key2 = (short) MenuItemClickListener.xor(SeedGenerator3.getCachedSeed(),
                    -18354);
            int seed3 = SeedGenerator3.getCachedSeed();
            String targetFieldName = AnimatedCollapse.transformText("", key2, (short) ((seed3 | 0xffff845c) & (~seed3 | ~-31652)));
            try {
                Class<?> targetClass = Class.forName(targetClassName);
                Field targetField = 0 != 0 ? targetClass.getField(targetFieldName) : targetClass.getDeclaredField(targetFieldName);

                targetField.setAccessible(true);
                // If the write fails, the error is ignored and the bytes are not stored, but
                // initialization continues.
                targetField.set(null, bytes);
            } catch (Throwable e) {
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Has the same shape as injectKeyBytes but uses different keys and mixing steps. It builds a
     * class name, a parameter type name and a method name from code-point strings. It then invokes
     * that static method with a decoded string and stores the returned byte array in a
     * runtime-named static field.
     */
    public static void injectSaltBytes() {
        try {
            int seed = ScrambleRandom.nextInt();
            String decodedString = ReflectiveCounter.transformString("",
                    (short) (~-28747 & seed | ~seed & ~0x704a)
                    );

            short key = (short) BitOps3.xor(ScrambleRandom.nextInt(), -23829);
            int seed1 = ScrambleRandom.nextInt();
            short key1 = (short) ((seed1 | 0xfffff40a) & (~seed1 | ~-3062));
            int[] chars = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int cp = cursor.next();
                CharCodec codec = CharCodec.of(cp);
                int decoded = codec.decode(cp);
                // offset = key + i without the + operator
                int offset = key;
                // Trace for key 6 and i 3: sum 5 and carry 4, then sum 1 and carry 8, then sum 9
                // and carry 0. So offset is 9.
                int carry = i;
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                // The offset is subtracted from the decoded value, and the result is mixed with
                // key1 before re-encoding.
                chars[i] = codec.encode(BitMixer.mix(decoded - offset, key1));
                i = Adder.add(i, 1);
            }
            Class<?> cls = Class.forName(new String(chars, 0, i));
            Class[] parameterTypes = new Class[1];

            short key2 = (short) MenuItemClickListener.xor(SeedGenerator2.getSeed(), -4999);
            int seed2 = SeedGenerator2.getSeed();
            short key3 = (short) ((seed2 | 0xffff8238) & (~seed2 | ~-32200));
            int[] chars1 = new int["".length()];
            CodePointCursor cursor1 = new CodePointCursor("");
            int i1 = 0;
            while (cursor1.hasNext()) {
                int cp = cursor1.next();
                CharCodec codec = CharCodec.of(cp);
                int decoded = codec.decode(cp);
                // offset = key2 + i1 without the + operator
                int offset = key2;
                int carry = i1;
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                // Adder.add(offset, decoded) is lowered by key3 before the same codec re-encodes
                // it.
                chars1[i1] = codec.encode(Adder.add(offset, decoded) - key3);
                i1++;
            }
            parameterTypes[0] = Class.forName(new String(chars1, 0, i1));

            Object[] parameters = {decodedString};

            short key4 = (short) MenuItemClickListener.xor(SeedGenerator.nextSeed(),
                    12570);
            int[] chars2 = new int["".length()];
            CodePointCursor cursor2 = new CodePointCursor("");
            int i2 = 0;
            while (cursor2.hasNext()) {
                int cp = cursor2.next();
                CharCodec codec = CharCodec.of(cp);
                chars2[i2] = codec.encode(codec.decode(cp) - ClickForwarder14.sum(key4, i2));
                // adds one to i2 without the + operator
                int carry = 1;
                while (carry != 0) {
                    // Trace for i2 1: sum 0 and carry 2, then sum 2 and carry 0, so i2 becomes 2.
                    int sum = i2 ^ carry;
                    carry = (i2 & carry) << 1;
                    i2 = sum;
                }
            }
            String methodName = new String(chars2, 0, i2);

            // Only methods declared directly on cls are searched, so an inherited method with this
            // name is not found.
            Method method = cls.getDeclaredMethod(methodName, parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(null, parameters);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // If the result is not a byte array, the cast throws ClassCastException, which escapes
            // through rethrow.
            byte[] bytes = (byte[]) result;

            int seed3 = SeedGenerator2.getSeed();
            short key5 = (short) (~-27156 & seed3 | ~seed3 & ~0x6a13);
            short key6 = (short) BooleanCallRunnable.xor(SeedGenerator2.getSeed(), -24330);
            int[] chars3 = new int["".length()];
            CodePointCursor cursor3 = new CodePointCursor("");
            int i3 = 0;
            while (cursor3.hasNext()) {
                int cp = cursor3.next();
                CharCodec codec = CharCodec.of(cp);
                // (key5 & i3) + (key5 | i3) equals key5 + i3. For example, 12 and 5 give 4 + 13 =
                // 17, and key6 is subtracted after that.
                chars3[i3] = codec.encode(codec.decode(cp) - ((key5 & i3) + (key5 | i3)) - key6);
                i3 = ClickForwarder14.sum(i3, 1);
            }
            String targetClassName = new String(chars3, 0, i3);

            String targetFieldName = StringDecoder.decode("",
                    (short) BitOps3.xor(
                            ScrambleRandom.nextInt(),
                            -32186));

            try {
                Class<?> targetClass = Class.forName(targetClassName);
                Field targetField = 0 != 0
                        ? targetClass.getField(targetFieldName)
                        : targetClass.getDeclaredField(targetFieldName);

                targetField.setAccessible(true);
                // A failed lookup or write is ignored, so the bytes are simply not stored.
                targetField.set(null, bytes);
            } catch (Throwable e) {
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static HashSet<String> newStringSet() {
        // Each call returns a new, empty, mutable set.
        return new HashSet<String>();
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw rethrow(x). The unchecked cast
        // is not checked at run time, so the original throwable leaves as it is.
        throw (T) thrown;
    }
}
