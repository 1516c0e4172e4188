/*
 * A ByteTransform that chains blocks around another ByteTransform, with its methods found and
 * called through reflection at runtime. The constructor asks the wrapped transform for a size and
 * uses it to size a chaining buffer from the given IV. encryptBlock mixes each input block into
 * the buffer with a static helper, runs the wrapped transform over the buffer in place, and copies
 * the result out. decryptBlock runs the wrapped transform first, applies the helper to the output
 * with the buffer, and then saves the input block as the new buffer. reset restores the buffer
 * from the IV copy. Calls depend on the buffer state left by the previous call.
 */
package app.passport;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class ReflectiveCipherStream implements ByteTransform {

    /**
     * Wrapped transform that does the per-block work; every call to it goes through a reflectively
     * resolved method.
     */
    public final ByteTransform cipher;

    /**
     * Mutable chaining buffer. Each encrypt or decrypt call reads it and then overwrites it, and
     * its length is the block size.
     */
    public final byte[] oldChecksum;

    /**
     * Separate copy of the starting buffer so that reset can restore it after the chaining buffer
     * has changed.
     */
    public final byte[] iv;

    /**
     * Exceptions from the reflective call are unwrapped and thrown as they are, which is why the
     * constructor declares Throwable.
     */
    public ReflectiveCipherStream(byte[] iv, ByteTransform cipher) throws Throwable {
        this.cipher = cipher;
        // class and method names are decoded at runtime and invoked reflectively
        int seed = SeedGenerator.nextSeed();
        short key = (short) (~17361 & seed | ~seed & 0x43d1);
        int seed2 = SeedGenerator.nextSeed();
        short shift = (short) ((seed2 | 0x1318) & (~seed2 | ~4888));
        int[] codePoints = new int["".length()];
        CodePointIterator reader = new CodePointIterator("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec mapper = CharCodec.forCodePoint(codePoint);
            codePoints[length] = mapper.fromValue(mapper.toValue(codePoint) - (key + length) + shift);
            // (length & 1) + (length | 1) equals length + 1, e.g. 4 gives 0 + 5 = 5, so this only
            // advances the index.
            length = (length & 1) + (length | 1);
        }
        Class<?> cipherClass = Class.forName(new String(codePoints, 0, length));
        Class[] noTypes = new Class[0];
        Object[] noArgs = new Object[0];
        Method method = cipherClass.getMethod(PairKeyDecoder.decode("", (short) (SeedGenerator3.getCachedSeed() ^ 0xffffc439),
                (short) BitOps3.xor(SeedGenerator3.getCachedSeed(), -19041)), noTypes);
        Object result;
        try {
            method.setAccessible(true);
            // The no-argument method is invoked on the wrapped transform, and its Integer result
            // sets the buffer length.
            result = method.invoke(cipher, noArgs);
        } catch (InvocationTargetException e) {
            // Unwrapping makes callers see the method's own exception, not the reflection wrapper.
            throw e.getCause();
        }
        // Arrays.copyOf pads or truncates: an 8-byte IV with a result of 16 gets 8 zero bytes
        // appended, and with 4 keeps the first 4 bytes.
        oldChecksum = Arrays.copyOf(iv, ((Integer) result).intValue());
        // Cloning keeps the restore copy apart from the buffer that encrypt and decrypt overwrite.
        this.iv = oldChecksum.clone();
    }
    public static Callback toCallback(AlarmNotifier notifier){return notifier;}
    public static Callback toCipher(AlarmNotifier notifier){return toCallback(notifier);}

    /**
     * Reports the chaining buffer's length, which was fixed in the constructor.
     */
    @Override
    public int getBlockSize() {
        return oldChecksum.length;
    }

    /**
     * Decrypts one block into output. It returns the byte count, and input and output must each
     * hold that many bytes from their offsets or System.arraycopy throws
     * IndexOutOfBoundsException.
     */
    @Override
    public int decryptBlock(byte[] input, int inputOffset, byte[] output, int outputOffset) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            int seed = ScrambleRandom.nextInt();
            Class<?> selfClass = Class.forName(StringDecoder.decode("", (short) (~-28403 & seed | ~seed & ~0x6ef2)));
            Class[] noTypes = new Class[0];
            Object[] noArgs = new Object[0];
            short lengthKey = (short) BitMixer.mix(SeedGenerator.nextSeed(), 2659);
            int seed2 = SeedGenerator.nextSeed();
            Method method = selfClass.getMethod(DispatchTask.decodeText("", lengthKey, (short) ((seed2 | 0x2e9d) & (~seed2 | ~11933))), noTypes);
            Object result;
            try {
                method.setAccessible(true);
                // A no-argument method resolved at runtime and invoked on this object supplies the
                // block length used by every later step.
                result = method.invoke(this, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int length = (Integer) result;
            ByteTransform target = this.cipher;
            Class<?> targetClass = Class.forName(StringDecoder.decode("", (short) (SeedGenerator2.getSeed() ^ 0xffffeb6c)));
            Class[] processTypes = {byte[].class, int.class, byte[].class, int.class};
            Object[] processArgs = {input, inputOffset, output, outputOffset};
            short key = (short) BitMixer.mix(SeedGenerator2.getSeed(), -23316);
            int[] codePoints = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int nameLength = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec mapper = CharCodec.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                int doubled = SafeMath.add(key, key);
                // (a & b) + (a | b) equals a + b, so the subtracted amount is the sum of doubled
                // and key, plus the index.
                codePoints[nameLength] = mapper.fromValue(value - SafeMath.add((doubled & key) + (doubled | key), nameLength));
                int carry = 1;
                // Adds 1 to nameLength by xor and carry, e.g. 3 goes 2/2, 0/4, 4/0, ending at 4.
                while (carry != 0) {
                    int sum = nameLength ^ carry;
                    carry = (nameLength & carry) << 1;
                    nameLength = sum;
                }
            }
            Method processMethod = targetClass.getMethod(new String(codePoints, 0, nameLength), processTypes);
            try {
                processMethod.setAccessible(true);
                // The wrapped transform reads the block at input[inputOffset] and writes to
                // output[outputOffset].
                processMethod.invoke(target, processArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            byte[] chain = this.oldChecksum;
            int seed3 = ScrambleRandom.nextInt();
            Class<?> helperClass = Class.forName(CharShiftDecoder.decode("", (short) (~-11439 & seed3 | ~seed3 & ~0x2cae)));
            Class[] staticTypes = {byte[].class, int.class, byte[].class, int.class, int.class};
            Object[] staticArgs = {output, outputOffset, chain, 0, length};
            short shift = (short) BitOps3.xor(ScrambleRandom.nextInt(), -6425);
            int[] staticName = new int["".length()];
            CodePointIterator staticReader = new CodePointIterator("");
            int staticLength = 0;
            while (staticReader.hasNext()) {
                int codePoint = staticReader.next();
                CharCodec mapper = CharCodec.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                staticName[staticLength] = mapper.fromValue(SafeMath.add(IntMath.add(shift, staticLength), value));
                int carry = 1;
                while (carry != 0) {
                    int sum = staticLength ^ carry;
                    carry = (staticLength & carry) << 1;
                    staticLength = sum;
                }
            }
            Method staticMethod = helperClass.getDeclaredMethod(new String(staticName, 0, staticLength), staticTypes);
            try {
                staticMethod.setAccessible(true);
                // The static helper gets the output block and the current chaining buffer, which
                // still holds the previous input block.
                staticMethod.invoke(null, staticArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // This copy must come after the helper call, because the helper needs the old buffer.
            // The saved input block becomes the chaining value for the next decryptBlock call.
            System.arraycopy(input, inputOffset, this.oldChecksum, 0, length);
            return length;
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves through rethrow unchanged, not wrapped
            // in another exception.
            throw rethrow(thrown);
        }
    }

    /**
     * Encrypts one block. The static helper first mixes the input into the chaining buffer, then
     * the wrapped transform runs over the buffer in place, and the buffer is copied to output. The
     * buffer therefore ends up holding the produced block for the next call.
     */
    @Override
    public int encryptBlock(byte[] input, int inputOffset, byte[] output, int outputOffset) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            Class<?> selfClass = Class.forName(DispatchTask.decodeText("", (short) BitOps3.xor(SeedGenerator3.getCachedSeed(), -12722),
                    (short) BitMixer.mix(SeedGenerator3.getCachedSeed(), -21316)));
            Class[] noTypes = new Class[0];
            Object[] noArgs = new Object[0];
            Method method = selfClass.getMethod(StringDecoder.decode("", (short) BitMixer.mix(SeedGenerator3.getCachedSeed(), -6098)), noTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(this, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int length = (Integer) result;
            byte[] chain = this.oldChecksum;
            int seed = SeedGenerator3.getCachedSeed();
            Class<?> helperClass = Class.forName(ClickForwarder.transform("", (short) ((seed | 0xffff8545) & (~seed | ~-31419)),
                    (short) BitMixer.mix(SeedGenerator3.getCachedSeed(), -18314)));
            Class[] staticTypes = {byte[].class, int.class, byte[].class, int.class, int.class};
            // Arguments put the chaining buffer first, so the helper works on the buffer with
            // input as its second operand.
            Object[] staticArgs = {chain, 0, input, inputOffset, length};
            int seed2 = ScrambleRandom.nextInt();
            Method staticMethod = helperClass.getDeclaredMethod(PairKeyDecoder.decode("", (short) (~-18445 & seed2 | ~seed2 & ~0x480c),
                    (short) ValueMixer.mix(ScrambleRandom.nextInt(), -501)), staticTypes);
            try {
                staticMethod.setAccessible(true);
                staticMethod.invoke(null, staticArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ByteTransform target = this.cipher;
            byte[] source = this.oldChecksum;
            byte[] destination = this.oldChecksum;
            Class<?> targetClass = Class.forName(StringDecoder.decode("", (short) BitMixer.mix(ScrambleRandom.nextInt(), -22746)));
            Class[] processTypes = {byte[].class, int.class, byte[].class, int.class};
            // Source and destination are the same buffer at offset 0, so the wrapped transform
            // overwrites the chaining state in place.
            Object[] processArgs = {source, 0, destination, 0};
            short key = (short) (SeedGenerator3.getCachedSeed() ^ 0xffffbebb);
            int seed3 = SeedGenerator3.getCachedSeed();
            Method processMethod = targetClass.getMethod(DispatchTask.decodeText("", key, (short) (~-12963 & seed3 | ~seed3 & ~0x32a2)), processTypes);
            try {
                processMethod.setAccessible(true);
                processMethod.invoke(target, processArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Output must have room for length bytes from outputOffset.
            System.arraycopy(this.oldChecksum, 0, output, outputOffset, length);
            return length;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Restores the chaining buffer from the saved IV copy, then calls a no-argument method on the
     * wrapped transform so it can reset too.
     */
    @Override
    public void reset() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            System.arraycopy(iv, 0, oldChecksum, 0, oldChecksum.length);
            ByteTransform target = this.cipher;
            short key = (short) (SeedGenerator3.getCachedSeed() ^ 0xffffd46c);
            int[] codePoints = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec mapper = CharCodec.forCodePoint(codePoint);
                codePoints[length] = mapper.fromValue(mapper.toValue(codePoint) - (IntMath.add(key, key) + length));
                length = SafeMath.add(length, 1);
            }
            Class<?> targetClass = Class.forName(new String(codePoints, 0, length));
            Class[] noTypes = new Class[0];
            Object[] noArgs = new Object[0];
            int seed = SeedGenerator2.getSeed();
            Method method = targetClass.getMethod(TextDecoder.decode("", (short) (~-12700 & seed | ~seed & ~0x319b)), noTypes);
            try {
                method.setAccessible(true);
                method.invoke(target, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // it is. The RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
