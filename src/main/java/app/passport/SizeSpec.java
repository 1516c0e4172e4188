/*
 * Holds a set of dimension fields that the constructor fills through reflection, depending on a
 * mode of 1, 2 or 3. Each mode rebuilds a class name from seed-shifted code points and obtains a
 * method name. It then loads that class, finds a declared method taking four ints and an int
 * array, and invokes it on this instance. The private setDimensions has that signature, because
 * its int varargs compile to int[]. Any other mode throws IllegalArgumentException. copySizes
 * hands out a copy of the stored array, and wrap builds a ToggleableFactory.
 */
package app.passport;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import javax.inject.Provider;

public class SizeSpec {
    public int           size;
    public int           halfSize;
    public int           width;
    public int           height;
    public int           depth;
    public int[]         sizes;

    /**
     * Declared as throws Throwable because each case rethrows the cause of an
     * InvocationTargetException unchanged, and that cause may be any checked or unchecked
     * exception.
     */
    public SizeSpec(int i) throws Throwable {
        switch (i) {
            case 1: {
                int[]  sizeArgs   = new int[] { 8 };
                // Mode 1 rebuilds the class name by adding twice classSeed plus the index to each
                // code point's value.
                short  classSeed  = (short) XorHelper.xor(
                        ScrambleRandom.getScrambleSeed(), -13691);
                // The output buffer is sized to the source length, since each code point fills at
                // most one slot.
                int[]  classChars = new int["".length()];
                CodePointIterator classIterator = new CodePointIterator("");
                int    classLength = 0;

                while (classIterator.hasNext()) {
                    int        codePoint = classIterator.next();
                    GlyphCodec codec     = GlyphCodec.of(codePoint);
                    int        value     = codec.toValue(codePoint);

                    classChars[classLength] = codec.fromValue(SafeMath.add(
                            classSeed + classSeed + classLength, value));
                    classLength++;
                }

                // Class.forName throws ClassNotFoundException if the rebuilt name does not
                // resolve, and that exception propagates out of the constructor.
                Class<?>   targetClass    = Class.forName(new String(classChars,
                        0, classLength));
                // The parameter types must match the target exactly; getDeclaredMethod finds
                // private methods too, but only those declared on targetClass itself, not on its
                // superclasses.
                Class<?>[] parameterTypes = new Class<?>[] { int.class, int.class,
                        int.class, int.class, int[].class };
                Object[]   arguments      = new Object[] {};
                short      methodSeed     = (short) (SeedGenerator
                        .getSeed() ^ 19870);
                short      methodOffset   = (short) (SeedGenerator
                        .getSeed() ^ 12720);
                int[]      methodChars    = new int["".length()];
                CodePointIterator methodIterator = new CodePointIterator("");
                int        methodLength   = 0;

                while (methodIterator.hasNext()) {
                    int        codePoint = methodIterator.next();
                    GlyphCodec codec     = GlyphCodec.of(codePoint);

                    // Each method-name character is its value minus methodSeed and its index, plus
                    // methodOffset.
                    methodChars[methodLength] = codec.fromValue(SafeMath.add(
                            codec.toValue(codePoint)
                            - AddHelper.add(methodSeed, methodLength),
                            methodOffset));
                    methodLength++;
                }

                Method method = targetClass.getDeclaredMethod(new String(
                        methodChars, 0, methodLength), parameterTypes);

                try {
                    // setAccessible is needed because a private method cannot be invoked
                    // reflectively otherwise.
                    method.setAccessible(true);
                    method.invoke(this, arguments);
                } catch (InvocationTargetException e) {
                    // Unwrapping makes the constructor throw the target's own exception instead of
                    // the reflection wrapper.
                    throw e.getCause();
                }

                break;
            }

            case 2 : {
                int[]  sizeArgs    = new int[] { 9, 12 };
                // Mode 2 shifts each class-name character up by classSeed plus its index and down
                // by classOffset; the method name comes from a single decodeString call.
                short  classSeed   = (short) XorTools.xor(SmartLockMonitor.read(),
                        -2353);
                short  classOffset = (short) XorTools.xor(SmartLockMonitor.read(),
                        -23930);
                int[]  classChars  = new int["".length()];
                CodePointIterator classIterator = new CodePointIterator("");
                int    classLength = 0;

                while (classIterator.hasNext()) {
                    int        codePoint = classIterator.next();
                    GlyphCodec codec     = GlyphCodec.of(codePoint);
                    int        value     = codec.toValue(codePoint);

                    classChars[classLength] = codec.fromValue(AddHelper.add(
                            AddHelper.add(classSeed, classLength), value)
                            - classOffset);
                    classLength = AddTools.add(classLength, 1);
                }

                Class<?>   targetClass    = Class.forName(new String(classChars,
                        0, classLength));
                Class<?>[] parameterTypes = new Class<?>[] { int.class, int.class,
                        int.class, int.class, int[].class };
                Object[]   arguments      = new Object[] {};
                short      methodSeed     = (short) XorTools.xor(
                        SeedGenerator.getSeed(), 22540);
                Method     method         = targetClass.getDeclaredMethod(
                                         PassportWebViewClient.decodeString("", methodSeed),
                                         parameterTypes);

                try {
                    method.setAccessible(true);
                    method.invoke(this, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                break;
            }

            case 3 : {
                int[]  sizeArgs    = new int[] { 12, 16 };
                // Mode 3 subtracts classSeed, the index and classOffset from each code point's
                // value.
                short  classSeed   = (short) XorHelper.xor(SeedGenerator2.getSeed(),
                        -30161);
                short  classOffset = (short) XorUtil.xor(SeedGenerator2.getSeed(),
                        -11307);
                int[]  classChars  = new int["".length()];
                CodePointIterator classIterator = new CodePointIterator("");
                int    classLength = 0;

                while (classIterator.hasNext()) {
                    int        codePoint = classIterator.next();
                    GlyphCodec codec     = GlyphCodec.of(codePoint);

                    classChars[classLength] = codec.fromValue(codec.toValue(codePoint)
                            - AddHelper.add(classSeed, classLength) - classOffset);
                    classLength++;
                }

                Class<?>   targetClass    = Class.forName(new String(classChars,
                        0, classLength));
                Class<?>[] parameterTypes = new Class<?>[] { int.class, int.class,
                        int.class, int.class, int[].class };
                Object[]   arguments      = new Object[] {};
                short      methodSeed     = (short) (SeedGenerator
                        .getSeed() ^ 0x6F0A);
                int[]      methodChars    = new int["".length()];
                CodePointIterator methodIterator = new CodePointIterator("");
                int        methodLength   = 0;

                while (methodIterator.hasNext()) {
                    int        codePoint = methodIterator.next();
                    GlyphCodec codec     = GlyphCodec.of(codePoint);

                    // Method-name characters here are shifted down by twice methodSeed plus the
                    // index.
                    methodChars[methodLength] = codec.fromValue(codec.toValue(codePoint)
                            - (AddHelper.add(methodSeed, methodSeed) + methodLength));
                    methodLength++;
                }

                Method method = targetClass.getDeclaredMethod(new String(
                        methodChars, 0, methodLength), parameterTypes);

                try {
                    method.setAccessible(true);
                    method.invoke(this, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                break;
            }

            default : {
                // Modes other than 1, 2 and 3 are rejected before any field is set.
                throw new IllegalArgumentException(AnimatedCollapse
                              .transformText("",
                                  (short) (SmartLockMonitor.read()
                                  ^ -22198), (short) XorHelper.xor(SmartLockMonitor
                                      .read(), -25181)));
            }
        }
    }

    /**
     * Returns a new ToggleableFactory around the given provider on each call.
     */
    public static ToggleableFactory wrap(Provider provider) {
        return new ToggleableFactory(provider);
    }

    /**
     * These constants mirror the constructor's switch cases 1, 2 and 3.
     */
    public static final int MODE_SECOND = 2;
    public static final int MODE_FIRST  = 1;
    public static final int MODE_THIRD  = 3;
    /**
     * Four ints plus int varargs, which reflection sees as int[]. halfSize uses integer division,
     * so size 9 gives 4 and size 8 also gives 4.
     */
    private void setDimensions(int size1, int width1, int depth1, int height1,
                               int... sizeValues) {
        size     = size1;
        halfSize = size1 / 2;
        width    = width1;
        depth    = depth1;
        height   = height1;
        // The varargs array is stored as passed in, not copied.
        sizes    = sizeValues;
    }

    public int[] copySizes() {
        // Returns a copy so callers cannot change the stored array; Arrays.copyOf throws
        // NullPointerException if sizes was never set.
        return Arrays.copyOf(sizes, sizes.length);
    }
}
