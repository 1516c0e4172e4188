/*
 * Runs the app's security-module setup as a Runnable, and builds a decrypting input stream over an
 * encrypted one. openDecryptedStream decodes the key algorithm and cipher transformation names,
 * initializes a Cipher for decryption with the given key and IV, then builds a stream object
 * reflectively from a class and constructor signature that are also decoded at run time, passing
 * the source stream and the cipher.
 */
package app.passport;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class DecryptStreamLoader implements Runnable {
    public final MobileKeyApp startupController;

    public DecryptStreamLoader(MobileKeyApp mobileKeyApp) {
        this.startupController = mobileKeyApp;
    }

    @Override
    public final void run() {
        startupController.initSecurityModules();
    }

    /**
     * Any Exception along the way is rethrown as an IOException carrying only its message; a
     * non-Exception Throwable raised by the constructor passes through unchanged, which is why
     * Throwable is declared.
     */
    public static InputStream openDecryptedStream(InputStream encryptedStream, byte[] keyBytes, byte[] ivBytes) throws Throwable {
        try {
            IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
            String keyAlgorithm = DispatchTask.decodeText("",
                    (short) MenuItemClickListener.xor(SeedGenerator.nextSeed(), 15005),
                    (short) BooleanCallRunnable.xor(SeedGenerator.nextSeed(), 11379));
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, keyAlgorithm);

            // decodes the cipher transformation name
            int seed = SeedGenerator3.getCachedSeed();
            // (seed | 0xffff8530) & (~seed | ~-31440) equals seed ^ 0xffff8530, since ~-31440 is
            // 0x7acf, the complement of 0xffff8530; the offset below, with ~-27414 being 0x6b15,
            // equals ~(seed2 ^ 0x6b15).
            short transformationKey = (short) ((seed | 0xffff8530) & (~seed | ~-31440));
            int seed2 = SeedGenerator3.getCachedSeed();
            short transformationOffset = (short) (~-27414 & seed2 | ~seed2 & ~0x6b15);
            // The array is sized by char count, which is never less than the code-point count, and
            // only the first index entries become the string.
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.toIndex(codePoint);
                codePoints[index] = mapper.fromIndex(
                        IntAdder.add(IntSum.add(transformationKey, index), value) - transformationOffset);
                index = IntAdder.add(index, 1);
            }
            Cipher cipher = Cipher.getInstance(new String(codePoints, 0, index));
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, keySpec, ivSpec);

            Class<?> cipherStreamClz = Class.forName(PassportWebViewClient.decodeString("",
                    (short) MenuItemClickListener.xor(SeedGenerator2.getSeed(), -22246)));
            Class<?>[] parameterTypes = new Class[2];
            int seed3 = SeedGenerator3.getCachedSeed();
            int seed4 = SeedGenerator3.getCachedSeed();
            parameterTypes[0] = Class.forName(DispatchTask.decodeText("",
                    (short) ((seed3 | 0xffffa660) & (~seed3 | ~-22944)),
                    (short) (~-18050 & seed4 | ~seed4 & ~0x4681)));
            parameterTypes[1] = Class.forName(StringDecoder.decode("",
                    (short) (SeedGenerator3.getCachedSeed() ^ 0xffff9470)));

            Object[] params = {encryptedStream, cipher};
            Constructor<?> cipherStreamCtor = cipherStreamClz.getConstructor(parameterTypes);
            Object stream;
            try {
                cipherStreamCtor.setAccessible(true);
                // A constructor failure arrives wrapped in InvocationTargetException; its cause is
                // thrown instead so the outer handler sees the real error.
                stream = cipherStreamCtor.newInstance(params);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (CipherStream) stream;
        } catch (Exception exception) {
            throw new IOException(exception.getMessage());
        }
    }
}
