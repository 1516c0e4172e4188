/*
 * Packs two 16-bit values into one int and writes it by reflection into a public field whose class
 * and name are built from seeds; also provides a seeded per-character string transform that three
 * wrappers call.
 */
package app.passport;

import java.lang.reflect.Field;

public class ReflectiveCounter implements Tagged {
    public int field;

    public ReflectiveCounter(short hi, short lo) {
        int shifted = (hi << 16);
        int low = lo & 0xFFFF;
        // With the low 16 bits of shifted all zero, this sum equals shifted | low; hi 0x0001 and
        // lo (short) 0xFFFF give 0x0001FFFF, and masking lo keeps a negative lo from filling the
        // high half.
        int packed = shifted  + low - (shifted & low);
        String className = TextDecoder.decode("",
                (short) SeedBlender.blend(SeedTable.current(), 25010),
                (short) SeedBlender.blend(SeedTable.current(), 695)
        );
        int seed = SeedTable.current();
        // (~k & seed | ~seed & k) with k = 23548, which is 0x5bfc, is seed ^ k.
        short fieldSeed = (short) (~23548 & seed | ~seed & 0x5bfc);
        int[] result = new int["".length()];
        StringCursor sc = new StringCursor("");
        int i = 0;
        while (sc.hasRemaining()) {
            int ch = sc.nextChar();
            CharCodec codec = CharCodec.of(ch);
            result[i] = codec.encode(codec.decode(ch) - (fieldSeed + i));
            i = IntMath.add(i, 1);
        }
        String fieldName = new String(result, 0, i);
        Integer boxed = packed;
        try {
            Class<?> clazz = Class.forName(className);
            Field target;
            // The branch taken uses getField, so the target must be public, possibly inherited;
            // set writes it on this instance, and any failure is dropped.
            if (1 != 0) {
                target = clazz.getField(fieldName);
            } else {
                target = clazz.getDeclaredField(fieldName);
            }
            target.setAccessible(true);
            target.set(this, boxed);
        } catch (Throwable throwable) {
        }
    }

    public static String decode(String enc, short seed) {
        int[] result = new int[enc.length()];
        StringCursor sc = new StringCursor(enc);
        int i = 0;
        while (sc.hasRemaining()) {
            int ch = sc.nextChar();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.decode(ch);
            int offset = IntArith.add(IntArith.add(seed, seed), i);
            // The offset comes from the seed taken twice plus the position i, and (offset & value)
            // + (offset | value) equals offset + value; (i & 1) + (i | 1) then advances i by one.
            value = (offset & value) + (offset | value);
            result[i] = codec.encode(value);
            i = (i & 1) + (i | 1);
        }
        return new String(result, 0, i);
    }

    /**
     * decodeName, decodeString and transformString all return exactly what decode returns for the
     * same arguments.
     */
    public static String decodeName(String enc, short key) {
        return decode(enc, key);
    }

    public static String decodeString(String enc, short key) {
        return decode(enc, key);
    }

    public static String transformString(String enc, short key) {
        return decode(enc, key);
    }
}
