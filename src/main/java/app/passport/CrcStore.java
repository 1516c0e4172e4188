/*
 * Keeps a CRC32 accumulator and a HashMap from checksum keys to packed integers, and writes a
 * timestamp into a static field when the class is initialized. The constructor places a new
 * HashMap and a new CRC32 into fields found by reflection under names built at runtime.
 * storeChecksum later reads fields back the same way, so it depends on the constructor having run
 * first. Each storeChecksum call feeds one string into the CRC, turns the CRC value into a
 * ByteArrayKey, resets the CRC and stores computeValue's result under that key. Reflection errors
 * are swallowed, so a failed lookup leaves null, and the later method call on it throws a
 * NullPointerException.
 */
package app.passport;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.zip.CRC32;

public class CrcStore implements Tagged {
    public static final long LOAD_TIME = 0L;
    public CRC32 crc;
    public HashMap<ByteArrayKey,Integer> entries;

    // stores the class load time through reflection
    static {
        // The time is taken before the reflective lookup, so it marks when initialization began
        // rather than when the write succeeded.
        long currentTimeMillis = System.currentTimeMillis();
        // The target class and field names are computed at run time from seeds, so they cannot be
        // read from the source text.
        String className = TextDecoder.decode("", (short) XorOps.xor(SeedGenerator.nextSeed(), 6831));
        String fieldName = DecryptorHelper.decryptString("", (short) (SeedGenerator2.getSeed() ^ 0xffffa6d9));
        // Field.set takes an Object, and a Long is unwrapped automatically when the target field
        // is a primitive long.
        java.lang.Long timestamp = currentTimeMillis;
        try {
            Class<?> type = Class.forName(className);
            Field field;
            if (0 != 0) {
                field = type.getField(fieldName);
            } else {
                // getDeclaredField finds fields of any access level declared in that class itself,
                // and setAccessible(true) lets a non-public one be written.
                field = type.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            // The receiver is null because the target is static, and any failure, including a
            // missing class or field, is silently ignored.
            field.set(null, timestamp);
        } catch (Throwable e) {}
    }

    // the fields are assigned through reflection
    public CrcStore() {
        HashMap<ByteArrayKey,Integer> map = new HashMap<>();
        int seed = SeedGenerator3.getCachedSeed();
        // The key is cut to 16 bits, and each code point is shifted up by key plus its index, so
        // equal characters at different positions map to different values.
        short key = (short) (seed ^ ~0xcf2);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            chars[i] = mapper.fromValue(AddOps.add(key + i, mapper.toValue(codePoint)));
            i++;
        }
        // Only the first i slots are used, one per code point read.
        String className = new String(chars, 0, i);
        short key1 = (short) MaskOps.mask(SeedGenerator.nextSeed(), 24580);
        short key2 = (short) XorOps.xor(SeedGenerator.nextSeed(), 17129);
        int[] chars1 = new int["".length()];
        CodePointReader reader1 = new CodePointReader("");
        int i1 = 0;
        while (reader1.hasNext()) {
            int codePoint = reader1.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            chars1[i1] = mapper.fromValue(key1 + i1 + value + key2);
            i1 = ClickForwarder14.sum(i1, 1);
        }
        String fieldName = new String(chars1, 0, i1);
        try {
            Class<?> type = Class.forName(className);
            Field field;
            if (1 != 0) {
                // This lookup sees public fields only, inherited ones included, and a non-public
                // target raises NoSuchFieldException, which the catch swallows.
                field = type.getField(fieldName);
            } else {
                field = type.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            // The map is set on this instance, so each CrcStore gets its own map.
            field.set(this, map);
        } catch (Throwable e) {
        }

        // The same reflective pattern installs a new CRC32 on this instance.
        CRC32 checksum = new CRC32();
        String className1 = StringDecoder.decode("", (short) MaskOps.mask(SeedGenerator2.getSeed(), -30649));
        String fieldName1 = PairDecoder.decode("", (short) (ScrambleRandom.nextInt() ^ 0xffffd5ce), (short) MaskOps.mask(ScrambleRandom.nextInt(), -15617));
        try {
            Class<?> type = Class.forName(className1);
            Field field;
            if (1 != 0) {
                field = type.getField(fieldName1);
            } else {
                field = type.getDeclaredField(fieldName1);
            }
            field.setAccessible(true);
            field.set(this, checksum);
        } catch (Throwable e) {
        }
    }

    /**
     * Because the CRC is reset after its value is read, the key built in each call reflects only
     * that call's string, starting from the fresh CRC32 the constructor installed.
     */
    public void storeChecksum(String result, EntryHandler entry, FlagHolder2 flags) {
        int seed = SeedGenerator3.getCachedSeed();
        String className = NameDecoder.decode("", (short) (seed ^ 0xffff8933), (short) XorOps.xor(SeedGenerator3.getCachedSeed(), -15081));
        int seed1 = SeedGenerator3.getCachedSeed();
        short key = (short) (seed1 ^ 0xffff97aa);
        int[] chars = new int["\n".length()];
        CodePointReader reader = new CodePointReader("\n");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Here each code point is shifted down by key plus its index.
            chars[i] = mapper.fromValue(mapper.toValue(codePoint) - (key + i));
            i++;
        }
        String fieldName = new String(chars, 0, i);
        Object crcValue = null;
        try {
            Class<?> type = Class.forName(className);
            Field field;
            if (1 != 0) {
                field = type.getField(fieldName);
            } else {
                field = type.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            crcValue = field.get(this);
        } catch (Throwable e) {}
        ((CRC32) crcValue).update(result.getBytes());

        short key1 = (short) XorOps.xor(SeedGenerator.nextSeed(), 29595);
        short key2 = (short) MaskOps.mask(SeedGenerator.nextSeed(), 7157);
        int[] chars1 = new int["".length()];
        CodePointReader reader1 = new CodePointReader("");
        int i1 = 0;
        while (reader1.hasNext()) {
            int codePoint = reader1.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            chars1[i1] = mapper.fromValue(mapper.toValue(codePoint) - (key1 + i1) - key2);
            i1 = ClickForwarder14.sum(i1, 1);
        }
        String className1 = new String(chars1, 0, i1);
        String fieldName1 = KeyDecoder.decode("", (short) FlipOps.flip(SeedGenerator3.getCachedSeed(), -13435));
        Object crcValue1 = null;
        try {
            Class<?> type = Class.forName(className1);
            Field field;
            if (1 != 0) {
                field = type.getField(fieldName1);
            } else {
                field = type.getDeclaredField(fieldName1);
            }
            field.setAccessible(true);
            crcValue1 = field.get(this);
        } catch (Throwable e) {}
        // getValue returns the unsigned 32-bit CRC in a long, and the cast keeps the low 32 bits,
        // so 0xFFFFFFFF becomes -1 before conversion to bytes.
        byte[] checksum = AlarmScheduler.intToBytes((int) ((CRC32) crcValue1).getValue());
        ByteArrayKey result1 = new ByteArrayKey(checksum);

        // reset the CRC for the next checksum
        String className2 = TextDecoder.decode("", (short) XorOps.xor(SeedGenerator3.getCachedSeed(), -23316));
        String fieldName2 = DecryptorHelper.decryptString("", (short) XorOps.xor(SeedGenerator3.getCachedSeed(), -8082));
        Object crcValue2 = null;
        try {
            Class<?> type = Class.forName(className2);
            Field field;
            if (1 != 0) {
                field = type.getField(fieldName2);
            } else {
                field = type.getDeclaredField(fieldName2);
            }
            field.setAccessible(true);
            crcValue2 = field.get(this);
        } catch (Throwable e) {}
        ((CRC32) crcValue2).reset();

        short key3 = (short) (SeedGenerator2.getSeed() ^ 0xffffcbec);
        int[] chars2 = new int["".length()];
        CodePointReader reader2 = new CodePointReader("");
        int i2 = 0;
        while (reader2.hasNext()) {
            int codePoint = reader2.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            chars2[i2] = mapper.fromValue(key3 + i2 + value);
            i2 = SumOps.plus(i2, 1);
        }
        String className3 = new String(chars2, 0, i2);
        int seed2 = SeedGenerator3.getCachedSeed();
        short key4 = (short) (seed2 ^ ~0x3a3c);
        short key5 = (short) MaskOps.mask(SeedGenerator3.getCachedSeed(), -126);
        int[] chars3 = new int["".length()];
        CodePointReader reader3 = new CodePointReader("");
        int i3 = 0;
        while (reader3.hasNext()) {
            int codePoint = reader3.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            chars3[i3] = mapper.fromValue(ClickForwarder14.sum(SumOps.plus(ClickForwarder14.sum(key4, i3), value), key5));
            i3++;
        }
        String fieldName3 = new String(chars3, 0, i3);
        // The HashMap read below receives the packed value, and HashMap.put replaces any value
        // already stored under an equal key.
        Object entriesValue = null;
        try {
            Class<?> type = Class.forName(className3);
            Field field;
            if (1 != 0) {
                field = type.getField(fieldName3);
            } else {
                field = type.getDeclaredField(fieldName3);
            }
            field.setAccessible(true);
            entriesValue = field.get(this);
        } catch (Throwable e) {}

        ((HashMap<ByteArrayKey,Integer>) entriesValue).put(result1, computeValue(entry, flags));
    }

    /**
     * The entry code is shifted left 8 bits and joined with the flags through BitOps.or. For
     * example, code 3 becomes 768 (0x300), and flags up to 255 stay in the low byte. A code of
     * 0x01000000 or more loses its high bits to the int shift.
     */
    public static int computeValue(EntryHandler entry, FlagHolder2 flags) {
        // the entry code goes into the second byte
        return BitOps.or(flags.getFlags(), entry.getCode() << 8);
    }

}
