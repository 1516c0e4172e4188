/*
 * Checks each zip archive whose path ApkPathLookup.getApkPaths returns against recorded CRC
 * values, then calls one of two reporting methods with the outcome. The JVM runs the static
 * initializer before verify can execute. It calls three zero-argument static methods by
 * reflection, stores their two TreeMap results and their byte array into static fields it finds by
 * reflection, and writes 0L into a fourth field. verify reads a table back the same way and works
 * on a copy of it. It hashes a salt together with each entry name and uses the hash to pick the
 * recorded CRC that the entry's CRC must match. Matched keys leave the copy; a leftover key or any
 * failure selects the failure report.
 */
package app.passport;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

public class ArchiveVerifier2 {
    /**
     * Public static state shared with other code. The reflective steps below address fields only
     * by names built at runtime.
     */
    public static long lastChecksum;
    public static byte[] payloadBytes;

    /**
     * Keyed by ByteArrayKey, the same key type the table builders return and verify looks up with.
     */
    public static Map<ByteArrayKey, Long> crcTable;
    public static Map<ByteArrayKey, Long> crcCache;

    static {
        // Everything in the initializer sits in one try, so any Throwable reaches sneakyThrow at
        // the bottom. That includes the causes unwrapped from reflective calls. The JVM then
        // reports it as a failure to initialize the class.
        try {
            int seedA = SeedGenerator3.getCachedSeed();
            int seedB = SeedGenerator3.getCachedSeed();
            // The second argument is seedA XOR -12201 written as (a | K) & (~a | ~K). The third is
            // ~(seedB XOR 0x17ff), because ~-6144 equals 0x17ff.
            Class<?> crc32Owner = Class.forName(ClickForwarder.transform("", (short) ((seedA | 0xffffd057) & (~seedA | ~-12201)),
                    (short) (~-6144 & seedB | ~seedB & ~0x17ff)));
            Class[] crc32Types = new Class[0];
            Object[] crc32Args = new Object[0];
            int seedC = SeedGenerator.nextSeed();
            short crc32Key = (short) ((seedC | 0x2d6b) & (~seedC | ~11627));
            short crc32Offset = (short) BitOps3.xor(SeedGenerator.nextSeed(), 29204);
            // The output buffer has one slot per source char. Supplementary code points use two
            // chars but yield one value, so the buffer never overflows, and only the first
            // crc32MethodLength slots go into the String.
            int[] crc32MethodChars = new int["".length()];
            CharCursor crc32MethodCursor = new CharCursor("");
            int crc32MethodLength = 0;
            while (crc32MethodCursor.hasNext()) {
                int ch = crc32MethodCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.toValue(ch);
                // Each code point is shifted by key plus its position, minus the offset. The same
                // character therefore decodes differently at different positions.
                crc32MethodChars[crc32MethodLength] = codec.fromValue(
                        IntArithmetic.add(IntArithmetic.add(crc32Key, crc32MethodLength), value) - crc32Offset);
                // (n & 1) + (n | 1) equals n + 1, because a + b = (a & b) + (a | b). For n = 2: 0
                // + 3 = 3; for n = 3: 1 + 3 = 4.
                crc32MethodLength = (crc32MethodLength & 1) + (crc32MethodLength | 1);
            }
            // An empty parameter-type array selects the no-argument overload. getDeclaredMethod
            // also finds private methods, but only ones declared on crc32Owner itself, not
            // inherited ones.
            Method crc32Builder = crc32Owner.getDeclaredMethod(new String(crc32MethodChars, 0, crc32MethodLength), crc32Types);
            Object crc32Result;
            try {
                // setAccessible must come before invoke, or a non-public method throws
                // IllegalAccessException.
                crc32Builder.setAccessible(true);
                // The null receiver works only because the target is static. An instance method
                // would throw NullPointerException here.
                crc32Result = crc32Builder.invoke(null, crc32Args);
            } catch (InvocationTargetException e) {
                // Rethrowing the cause surfaces the builder's own exception instead of the
                // reflection wrapper around it.
                throw e.getCause();
            }
            // The cast assumes the builder returns a TreeMap; any other type throws
            // ClassCastException, which ends initialization.
            TreeMap crc32Table = (TreeMap) crc32Result;
            int seedD = SeedGenerator2.getSeed();
            short crc32HolderKey = (short) ((seedD | 0xffff8b0c) & (~seedD | ~-29940));
            int[] crc32HolderChars = new int["".length()];
            CharCursor crc32HolderCursor = new CharCursor("");
            int crc32HolderLength = 0;
            while (crc32HolderCursor.hasNext()) {
                int ch = crc32HolderCursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Decodes by subtracting key plus position from each code point, the inverse
                // direction of the loop above.
                crc32HolderChars[crc32HolderLength] = codec.fromValue(codec.toValue(ch) - SafeMath.add(crc32HolderKey, crc32HolderLength));
                // Adds 1 to crc32HolderLength with XOR for the sum and AND-shift for the carry.
                // From 3: sum 2 with carry 2, then sum 0 with carry 4, then sum 4 with carry 0,
                // giving 4.
                int carry = 1;
                while (carry != 0) {
                    int sum = crc32HolderLength ^ carry;
                    carry = (crc32HolderLength & carry) << 1;
                    crc32HolderLength = sum;
                }
            }
            String crc32HolderClass = new String(crc32HolderChars, 0, crc32HolderLength);
            int seedE = SeedGenerator3.getCachedSeed();
            String crc32HolderField = ClassNameDecoder.decodeText("", (short) (~-15329 & seedE | ~seedE & ~0x3be0),
                    (short) MenuItemClickListener.xor(SeedGenerator3.getCachedSeed(), -367));
            try {
                Class<?> holder = Class.forName(crc32HolderClass);
                Field field;
                if (false) {
                    field = holder.getField(crc32HolderField);
                } else {
                    // The declared-field lookup runs at all times. It sees fields of any access on
                    // the holder class itself, but not inherited fields.
                    field = holder.getDeclaredField(crc32HolderField);
                }
                field.setAccessible(true);
                // A null target is valid only for a static field. Any lookup or assignment error
                // is caught just below and dropped, so setup goes on to the next value.
                field.set(null, crc32Table);
            } catch (Throwable e) {
            }

            short crc64OwnerKey = (short) MenuItemClickListener.xor(SeedGenerator2.getSeed(), -476);
            int[] crc64OwnerChars = new int["".length()];
            CharCursor crc64OwnerCursor = new CharCursor("");
            int crc64OwnerLength = 0;
            while (crc64OwnerCursor.hasNext()) {
                int ch = crc64OwnerCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.toValue(ch);
                // doubled ends as 2 * crc64OwnerKey through the carry loop. For key 5: sum 0 with
                // carry 10, then sum 10 with carry 0.
                int doubled = crc64OwnerKey;
                int addend = crc64OwnerKey;
                while (addend != 0) {
                    int sum = doubled ^ addend;
                    addend = (doubled & addend) << 1;
                    doubled = sum;
                }
                // Subtracts twice the key plus the position from each code point.
                crc64OwnerChars[crc64OwnerLength] = codec.fromValue(value - IntArithmetic.add(doubled, crc64OwnerLength));
                crc64OwnerLength = SafeMath.add(crc64OwnerLength, 1);
            }
            Class<?> crc64Owner = Class.forName(new String(crc64OwnerChars, 0, crc64OwnerLength));
            Class[] crc64Types = new Class[0];
            Object[] crc64Args = new Object[0];
            int seedF = SeedGenerator3.getCachedSeed();
            // Another no-argument static method on the reflected owner. The method name comes from
            // RevokeCallback4.decodeString with one seed-derived key.
            Method crc64Builder = crc64Owner.getDeclaredMethod(
                    RevokeCallback4.decodeString("", (short) (~-31036 & seedF | ~seedF & ~0x793b)), crc64Types);
            Object crc64Result;
            try {
                crc64Builder.setAccessible(true);
                crc64Result = crc64Builder.invoke(null, crc64Args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The second table object; it goes into another reflectively found static field just
            // below.
            TreeMap crc64Table = (TreeMap) crc64Result;
            short crc64HolderKey = (short) (SeedGenerator2.getSeed() ^ 0xffffe94a);
            int[] crc64HolderChars = new int["".length()];
            CharCursor crc64HolderCursor = new CharCursor("");
            int crc64HolderLength = 0;
            while (crc64HolderCursor.hasNext()) {
                int ch = crc64HolderCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.toValue(ch);
                // tripled starts at key + key, and the carry loop adds the key once more, giving 3
                // * crc64HolderKey.
                int tripled = IntArithmetic.add(crc64HolderKey, crc64HolderKey);
                int addend = crc64HolderKey;
                while (addend != 0) {
                    int sum = tripled ^ addend;
                    addend = (tripled & addend) << 1;
                    tripled = sum;
                }
                // The position is added, then the carry loop adds the code point, giving 3 * key +
                // position + value.
                int shifted = IntArithmetic.add(tripled, crc64HolderLength);
                while (value != 0) {
                    int sum = shifted ^ value;
                    value = (shifted & value) << 1;
                    shifted = sum;
                }
                crc64HolderChars[crc64HolderLength] = codec.fromValue(shifted);
                crc64HolderLength = ClickForwarder14.sum(crc64HolderLength, 1);
            }
            String crc64HolderClass = new String(crc64HolderChars, 0, crc64HolderLength);
            String crc64HolderField = DecoderRunner.decodeString("", (short) (SeedGenerator.nextSeed() ^ 0x6710));
            try {
                Class<?> holder = Class.forName(crc64HolderClass);
                Field field;
                if (false) {
                    field = holder.getField(crc64HolderField);
                } else {
                    field = holder.getDeclaredField(crc64HolderField);
                }
                field.setAccessible(true);
                field.set(null, crc64Table);
            } catch (Throwable e) {
            }

            int seedG = SeedGenerator3.getCachedSeed();
            Class<?> payloadOwner = Class.forName(DispatchTask.decodeText("", (short) (~-7491 & seedG | ~seedG & ~0x1d42),
                    (short) MenuItemClickListener.xor(SeedGenerator3.getCachedSeed(), -21824)));
            Class[] payloadTypes = new Class[0];
            Object[] payloadArgs = new Object[0];
            // The code points below are shifted by twice this key plus the position, the forward
            // direction of the loops that subtract.
            short payloadKey = (short) BitOps2.xor(SeedGenerator3.getCachedSeed(), -13993);
            int[] payloadMethodChars = new int["".length()];
            CharCursor payloadMethodCursor = new CharCursor("");
            int payloadMethodLength = 0;
            while (payloadMethodCursor.hasNext()) {
                int ch = payloadMethodCursor.next();
                CharCodec codec = CharCodec.of(ch);
                payloadMethodChars[payloadMethodLength] = codec.fromValue(
                        IntArithmetic.add(payloadKey + payloadKey + payloadMethodLength, codec.toValue(ch)));
                payloadMethodLength = SafeMath.add(payloadMethodLength, 1);
            }
            Method payloadBuilder = payloadOwner.getDeclaredMethod(new String(payloadMethodChars, 0, payloadMethodLength), payloadTypes);
            Object payloadResult;
            try {
                payloadBuilder.setAccessible(true);
                payloadResult = payloadBuilder.invoke(null, payloadArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The builder must return a byte[]; the cast fails otherwise, and the array object
            // itself is stored in the field below.
            byte[] payload = (byte[]) payloadResult;
            int seedH = SeedGenerator3.getCachedSeed();
            int seedI = SeedGenerator3.getCachedSeed();
            String payloadHolderClass = ClickForwarder.transform("", (short) (~-13476 & seedH | ~seedH & ~0x34a3),
                    (short) ((seedI | 0xffff9909) & (~seedI | ~-26359)));
            int seedJ = SeedGenerator2.getSeed();
            int seedK = SeedGenerator2.getSeed();
            String payloadHolderField = ErrorConsumer.decodeString("", (short) ((seedJ | 0xffffb134) & (~seedJ | ~-20172)),
                    (short) (~-29012 & seedK | ~seedK & ~0x7153));
            try {
                Class<?> holder = Class.forName(payloadHolderClass);
                Field field;
                if (false) {
                    field = holder.getField(payloadHolderField);
                } else {
                    field = holder.getDeclaredField(payloadHolderField);
                }
                field.setAccessible(true);
                // Stores the payload array in the reflected static field. Errors are swallowed, as
                // with the tables.
                field.set(null, payload);
            } catch (Throwable e) {
            }

            short counterKey = (short) MenuItemClickListener.xor(SeedGenerator.nextSeed(), 29582);
            int[] counterChars = new int["".length()];
            CharCursor counterCursor = new CharCursor("");
            int counterLength = 0;
            while (counterCursor.hasNext()) {
                int ch = counterCursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Subtracts key plus position. The length counter then grows by one through the
                // carry loop.
                counterChars[counterLength] = codec.fromValue(codec.toValue(ch) - ClickForwarder14.sum(counterKey, counterLength));
                int carry = 1;
                while (carry != 0) {
                    int sum = counterLength ^ carry;
                    carry = (counterLength & carry) << 1;
                    counterLength = sum;
                }
            }
            String counterHolderClass = new String(counterChars, 0, counterLength);
            int seedL = ScrambleRandom.nextInt();
            String counterHolderField = ClassNameDecoder.decodeText("", (short) ((seedL | 0xffffab57) & (~seedL | ~-21673)),
                    (short) (ScrambleRandom.nextInt() ^ 0xffffa62f));
            // Field.set takes an Object. It unwraps a boxed Long for a primitive long field, so a
            // long field or a Long field accepts this zero.
            Long zeroLong = 0L;
            try {
                Class<?> holder = Class.forName(counterHolderClass);
                Field field;
                if (false) {
                    field = holder.getField(counterHolderField);
                } else {
                    field = holder.getDeclaredField(counterHolderField);
                }
                field.setAccessible(true);
                field.set(null, zeroLong);
            } catch (Throwable e) {
            }
        } catch (Throwable thrown) {
            // The static type is unchecked, so any Throwable can leave the initializer without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a new TreeMap from ByteArrayKey to a 32-bit CRC value. It matches the shape the
     * initializer invokes reflectively: static, no parameters, TreeMap result. Each value lies
     * between 0 and 4294967295, the range of ZipEntry.getCrc. TreeMap orders keys by their natural
     * ordering, so ByteArrayKey must be Comparable. A later put with an equal key replaces the
     * earlier value, so the map holds at most the 27 values written. Some values repeat, which is
     * allowed because only keys must be distinct.
     */
    public static TreeMap<ByteArrayKey, Long> buildCrc32Table() {
        TreeMap<ByteArrayKey, Long> crcTable = new TreeMap<ByteArrayKey, Long>();
        crcTable.put(new ByteArrayKey(new byte[] {}), 949559055l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 3564220978l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 1921040061l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 3282683971l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 1897127806l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 673603314l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 968682974l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 2449183335l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 2689558963l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 3726996872l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 3637896072l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 4104671851l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 491788895l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 1348420617l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 3307879971l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 1413345468l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 4177199907l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 1817725139l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 3007456426l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 1282399020l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 1656850456l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 3808737627l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 1413345468l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 949559055l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 195786279l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 2261330528l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 85945207l);
        return crcTable;
    }

    public static void verify() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            // The raw List is cast element by element to String in the archive loop; a non-String
            // element throws ClassCastException there.
            List archivePaths = ApkPathLookup.getApkPaths();
            boolean failed = false;
            // Stays null if getInstance below throws, because that exception is swallowed.
            MessageDigest digest = null;
            int seedA = ScrambleRandom.nextInt();
            short algorithmKey = (short) (~-3697 & seedA | ~seedA & ~0xe70);
            short algorithmOffset = (short) BitOps3.xor(ScrambleRandom.nextInt(), -15897);
            int[] algorithmChars = new int["".length()];
            CharCursor algorithmCursor = new CharCursor("");
            int algorithmLength = 0;
            while (algorithmCursor.hasNext()) {
                int ch = algorithmCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.toValue(ch);
                // shifted becomes key + position + value through the carry loop. The offset is
                // then added through ClickForwarder14.sum.
                int shifted = algorithmKey + algorithmLength;
                while (value != 0) {
                    int sum = shifted ^ value;
                    value = (shifted & value) << 1;
                    shifted = sum;
                }
                algorithmChars[algorithmLength] = codec.fromValue(ClickForwarder14.sum(shifted, algorithmOffset));
                int carry = 1;
                while (carry != 0) {
                    int sum = algorithmLength ^ carry;
                    carry = (algorithmLength & carry) << 1;
                    algorithmLength = sum;
                }
            }
            String algorithm = new String(algorithmChars, 0, algorithmLength);
            try {
                // MessageDigest.getInstance throws NoSuchAlgorithmException for a name no
                // installed provider supports.
                digest = MessageDigest.getInstance(algorithm);
            } catch (Exception e) {
            }

            int seedB = SeedGenerator.nextSeed();
            // (a | 0x3f5) & (~a | ~1013) is seedB XOR 0x3f5, since 1013 equals 0x3f5.
            short tableKey = (short) ((seedB | 0x3f5) & (~seedB | ~1013));
            int[] tableChars = new int["".length()];
            CharCursor tableCursor = new CharCursor("");
            int tableLength = 0;
            while (tableCursor.hasNext()) {
                int ch = tableCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.toValue(ch);
                // Adds twice the key plus the position to each code point.
                tableChars[tableLength] = codec.fromValue(SafeMath.add(SafeMath.add(tableKey, tableKey), tableLength) + value);
                int carry = 1;
                while (carry != 0) {
                    int sum = tableLength ^ carry;
                    carry = (tableLength & carry) << 1;
                    tableLength = sum;
                }
            }
            String tableClass = new String(tableChars, 0, tableLength);
            int seedC = ScrambleRandom.nextInt();
            int seedD = ScrambleRandom.nextInt();
            String tableField = ClickForwarder.transform("", (short) ((seedC | 0xffffafe7) & (~seedC | ~-20505)),
                    (short) (~-31934 & seedD | ~seedD & ~0x7cbd));
            Object tableValue = null;
            try {
                Class<?> holder = Class.forName(tableClass);
                Field field;
                if (false) {
                    field = holder.getField(tableField);
                } else {
                    field = holder.getDeclaredField(tableField);
                }
                field.setAccessible(true);
                tableValue = field.get(null);
            } catch (Throwable e) {
            }
            // The stored table is read back from a static field and cast to Map.
            Map storedTable = (Map) tableValue;
            // TreeMap(Map) copies the entries, so removals during verification leave the stored
            // table unchanged.
            Map remaining = new TreeMap<>(storedTable);

            int seedE = SeedGenerator3.getCachedSeed();
            short counterKey = (short) (~-21244 & seedE | ~seedE & ~0x52fb);
            short counterOffset = (short) BitOps2.xor(SeedGenerator3.getCachedSeed(), -815);
            int[] counterChars = new int["".length()];
            CharCursor counterCursor = new CharCursor("");
            int counterLength = 0;
            while (counterCursor.hasNext()) {
                int ch = counterCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.toValue(ch);
                int shifted = SafeMath.add(counterKey, counterLength);
                // (s & v) + (s | v) equals s + v, and the offset is then subtracted. For s = 6 and
                // v = 3: 2 + 7 = 9.
                counterChars[counterLength] = codec.fromValue((shifted & value) + (shifted | value) - counterOffset);
                counterLength = IntArithmetic.add(counterLength, 1);
            }
            String counterClass = new String(counterChars, 0, counterLength);
            int seedF = SeedGenerator3.getCachedSeed();
            short counterFieldKey = (short) (~-4000 & seedF | ~seedF & ~0xf9f);
            int[] counterFieldChars = new int["".length()];
            CharCursor counterFieldCursor = new CharCursor("");
            int counterFieldLength = 0;
            while (counterFieldCursor.hasNext()) {
                int ch = counterFieldCursor.next();
                CharCodec codec = CharCodec.of(ch);
                counterFieldChars[counterFieldLength] = codec.fromValue(codec.toValue(ch) - (counterFieldKey + counterFieldLength));
                counterFieldLength++;
            }
            String counterField = new String(counterFieldChars, 0, counterFieldLength);
            Object counterValue = null;
            try {
                Class<?> holder = Class.forName(counterClass);
                Field field;
                if (false) {
                    field = holder.getField(counterField);
                } else {
                    field = holder.getDeclaredField(counterField);
                }
                field.setAccessible(true);
                counterValue = field.get(null);
            } catch (Throwable e) {
            }
            // Unboxes the counter read by reflection. A null or non-Long value throws here, and
            // sneakyThrow rethrows it.
            long count = (Long) counterValue;
            long tableSize = remaining.size();
            // The same identity gives count + tableSize. For count 4 and size 27: 4 & 27 = 0 and 4
            // | 27 = 31, so the result is 31.
            long updatedCount = (count & tableSize) + (count | tableSize);
            int seedG = ScrambleRandom.nextInt();
            int seedH = ScrambleRandom.nextInt();
            String updatedClass = ClassNameDecoder.decodeText("", (short) ((seedG | 0xffffa3b4) & (~seedG | ~-23628)),
                    (short) ((seedH | 0xffffc600) & (~seedH | ~-14848)));
            int seedI = ScrambleRandom.nextInt();
            short updatedFieldKey = (short) ((seedI | 0xffffbc18) & (~seedI | ~-17384));
            int[] updatedFieldChars = new int["".length()];
            CharCursor updatedFieldCursor = new CharCursor("");
            int updatedFieldLength = 0;
            while (updatedFieldCursor.hasNext()) {
                int ch = updatedFieldCursor.next();
                CharCodec codec = CharCodec.of(ch);
                updatedFieldChars[updatedFieldLength] = codec.fromValue(
                        codec.toValue(ch) - SafeMath.add(IntArithmetic.add(updatedFieldKey, updatedFieldKey), updatedFieldLength));
                updatedFieldLength = IntArithmetic.add(updatedFieldLength, 1);
            }
            String updatedField = new String(updatedFieldChars, 0, updatedFieldLength);
            Long boxedCount = updatedCount;
            try {
                Class<?> holder = Class.forName(updatedClass);
                Field field;
                if (false) {
                    field = holder.getField(updatedField);
                } else {
                    field = holder.getDeclaredField(updatedField);
                }
                field.setAccessible(true);
                // Writes the running total back into a static field found by runtime-built names.
                field.set(null, boxedCount);
            } catch (Throwable e) {
            }

            // Each entry name is hashed with a stored salt; the hash selects the recorded CRC to compare.
            for (String path : (List<String>) archivePaths) {
                // Try-with-resources closes each ZipFile even when reading entries throws. Because
                // the catch blocks are inside the loop, one bad archive does not stop the next
                // path.
                try (ZipFile file = new ZipFile(path)) {
                    // ZipFile.getName returns the path the file was opened with. A mismatch marks
                    // failure and moves on to the next path.
                    if (!file.getName().equals(path)) {
                        failed = true;
                        continue;
                    }
                    Enumeration<? extends ZipEntry> entries = file.entries();
                    while (entries.hasMoreElements()) {
                        ZipEntry entry = entries.nextElement();
                        int seedJ = SeedGenerator3.getCachedSeed();
                        String saltClass = RevokeCallback4.decodeString("", (short) ((seedJ | 0xffff875d) & (~seedJ | ~-30883)));
                        int seedK = SeedGenerator.nextSeed();
                        // (~15305 & k) | (~k & 0x3bc9) is seedK XOR 15305, because 15305 equals
                        // 0x3bc9.
                        short saltKey = (short) (~15305 & seedK | ~seedK & 0x3bc9);
                        int[] saltChars = new int["".length()];
                        CharCursor saltCursor = new CharCursor("");
                        int saltLength = 0;
                        while (saltCursor.hasNext()) {
                            int ch = saltCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int value = codec.toValue(ch);
                            // Two carry loops each add saltKey to tripled, giving 3 * saltKey.
                            int tripled = saltKey;
                            int addend = saltKey;
                            while (addend != 0) {
                                int sum = tripled ^ addend;
                                addend = (tripled & addend) << 1;
                                tripled = sum;
                            }
                            int secondAddend = saltKey;
                            while (secondAddend != 0) {
                                int sum = tripled ^ secondAddend;
                                secondAddend = (tripled & secondAddend) << 1;
                                tripled = sum;
                            }
                            // Adds three times the key plus the position to each code point.
                            saltChars[saltLength] = codec.fromValue(tripled + saltLength + value);
                            saltLength = (saltLength & 1) + (saltLength | 1);
                        }
                        String saltField = new String(saltChars, 0, saltLength);
                        Object saltValue = null;
                        try {
                            Class<?> holder = Class.forName(saltClass);
                            Field field;
                            if (false) {
                                field = holder.getField(saltField);
                            } else {
                                field = holder.getDeclaredField(saltField);
                            }
                            field.setAccessible(true);
                            saltValue = field.get(null);
                        } catch (Throwable e) {
                        }
                        // The salt bytes are fed before the entry name, so the same name gives a
                        // different hash under a different salt.
                        digest.update((byte[]) saltValue);
                        digest.update(entry.getName().getBytes(StandardCharsets.UTF_8));
                        // digest() finishes the hash and resets the MessageDigest, so the next
                        // entry's hash starts from a clean state without an explicit reset.
                        byte[] hash = digest.digest();
                        // Wraps the hash so it can serve as the lookup key into the remaining
                        // table.
                        ByteArrayKey hashedKey = new ByteArrayKey(hash);

                        int seedL = SeedGenerator.nextSeed();
                        String seedClass = DecoderRunner.decodeString("", (short) (~24532 & seedL | ~seedL & 0x5fd4));
                        short seedFieldKey = (short) MenuItemClickListener.xor(SeedGenerator3.getCachedSeed(), -7464);
                        short seedFieldOffset = (short) (SeedGenerator3.getCachedSeed() ^ 0xffffdd3d);
                        int[] seedFieldChars = new int["".length()];
                        CharCursor seedFieldCursor = new CharCursor("");
                        int seedFieldLength = 0;
                        while (seedFieldCursor.hasNext()) {
                            int ch = seedFieldCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int value = codec.toValue(ch);
                            seedFieldChars[seedFieldLength] = codec.fromValue(
                                    SafeMath.add(ClickForwarder14.sum(SafeMath.add(seedFieldKey, seedFieldLength), value), seedFieldOffset));
                            seedFieldLength = IntArithmetic.add(seedFieldLength, 1);
                        }
                        String seedField = new String(seedFieldChars, 0, seedFieldLength);
                        Object seedValue = null;
                        try {
                            Class<?> holder = Class.forName(seedClass);
                            Field field;
                            if (false) {
                                field = holder.getField(seedField);
                            } else {
                                field = holder.getDeclaredField(seedField);
                            }
                            field.setAccessible(true);
                            seedValue = field.get(null);
                        } catch (Throwable e) {
                        }
                        // The seed is read from another reflected static field. It is combined
                        // with the first hash byte by ChecksumMixer.mix, and the result is stored
                        // below.
                        long seed = (Long) seedValue;
                        byte firstByte = hashedKey.bytes[0];
                        long mixed = ChecksumMixer.mix(seed, firstByte);

                        short mixedKey = (short) MenuItemClickListener.xor(SeedGenerator.nextSeed(), 27066);
                        int[] mixedChars = new int["".length()];
                        CharCursor mixedCursor = new CharCursor("");
                        int mixedLength = 0;
                        while (mixedCursor.hasNext()) {
                            int ch = mixedCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int value = codec.toValue(ch);
                            int doubled = ClickForwarder14.sum(mixedKey, mixedKey);
                            // doubled is key plus key through ClickForwarder14.sum. The same
                            // identity as above adds the position, and then the code point.
                            mixedChars[mixedLength] = codec.fromValue((doubled & mixedLength) + (doubled | mixedLength) + value);
                            mixedLength = ClickForwarder14.sum(mixedLength, 1);
                        }
                        String mixedClass = new String(mixedChars, 0, mixedLength);
                        String mixedField = ClickForwarder.transform("", (short) BitOps3.xor(SeedGenerator.nextSeed(), 32440),
                                (short) MenuItemClickListener.xor(SeedGenerator.nextSeed(), 25783));
                        Long boxedMixed = mixed;
                        try {
                            Class<?> holder = Class.forName(mixedClass);
                            Field field;
                            if (false) {
                                field = holder.getField(mixedField);
                            } else {
                                field = holder.getDeclaredField(mixedField);
                            }
                            field.setAccessible(true);
                            field.set(null, boxedMixed);
                        } catch (Throwable e) {
                        }

                        boolean valid;
                        // remove returns the recorded CRC and drops it from the copy in one step.
                        // A key is therefore checked only once, and a second entry with the same
                        // hash finds null.
                        Long expected = (Long) remaining.remove(hashedKey);
                        if (expected == null) {
                            // An entry whose hash is not in the table passes unchecked, so only
                            // recorded entries can cause a failure.
                            valid = true;
                        } else {
                            long expectedCrc = expected;
                            // ZipEntry.getCrc returns -1 when the CRC is unknown. Every recorded
                            // value is non-negative, so an unknown CRC fails.
                            if (expectedCrc != entry.getCrc()) {
                                valid = false;
                            } else {
                                // The count of keys still unmatched after this removal; it seeds
                                // the probe value below.
                                int size = remaining.size();
                                int seedM = SeedGenerator2.getSeed();
                                String flagsClass = DecoderRunner.decodeString("", (short) ((seedM | 0xffffaa2c) & (~seedM | ~-21972)));
                                int seedN = SeedGenerator.nextSeed();
                                String flagsField = DispatchTask.decodeText("", (short) (~5861 & seedN | ~seedN & 0x16e5),
                                        (short) (SeedGenerator.nextSeed() ^ 0x61fc));
                                Object flagsValue = null;
                                try {
                                    Class<?> holder = Class.forName(flagsClass);
                                    Field field;
                                    if (false) {
                                        field = holder.getField(flagsField);
                                    } else {
                                        field = holder.getDeclaredField(flagsField);
                                    }
                                    field.setAccessible(true);
                                    flagsValue = field.get(null);
                                } catch (Throwable e) {
                                }
                                long flags = (Long) flagsValue;
                                // Bit 0 of the flags read by reflection turns on the ZipEntry
                                // round-trip probe. With the bit clear, a matching CRC alone makes
                                // the entry valid.
                                if (BitAnd.apply(flags, 1L) == 1L) {
                                    // Checks that ZipEntry.setCrc/getCrc store values unchanged.
                                    ZipEntry copy = new ZipEntry(entry);
                                    long sizeLong = size;
                                    // (~e & s) | (~s & e) is expectedCrc XOR size, masked to 32
                                    // bits. setCrc rejects values outside 0..0xFFFFFFFF with
                                    // IllegalArgumentException. For e = 0x10 and s = 3 the probe
                                    // is 0x13.
                                    long probe = BitAnd.apply(~expectedCrc & sizeLong | (0xffffffffffffffffL ^ sizeLong) & expectedCrc,
                                            4294967295L);
                                    // setCrc changes only this in-memory ZipEntry object, not the
                                    // archive on disk.
                                    entry.setCrc(probe);
                                    long crc = entry.getCrc();
                                    long notSize = BitOps2.xor(size, -1);
                                    // ~e & ~0 | 0 & e reduces to ~e. notSize + e - (notSize | e)
                                    // reduces to notSize & e, because a + b - (a | b) = a & b. The
                                    // two merged terms are ~expectedCrc & size and ~size &
                                    // expectedCrc, the two halves of expectedCrc XOR size.
                                    if (crc != MaskApplier.apply(BitMerge.apply((~expectedCrc & ~0L | ~-1L & expectedCrc) & size,
                                            notSize + expectedCrc - (notSize | expectedCrc)), 4294967295L)) {
                                        valid = false;
                                    } else if (copy.getCrc() != expectedCrc) {
                                        valid = false;
                                    } else {
                                        // Sets the copy to the 32-bit complement of expectedCrc.
                                        // For e = 0x0000000F this is 0xFFFFFFF0.
                                        copy.setCrc((~expectedCrc & ~0L | ~-1L & expectedCrc) & 0xffffffffL);
                                        long copyCrc = copy.getCrc();
                                        // -1 XOR expectedCrc masked to 32 bits is the same
                                        // complement, so the copy must return exactly what was
                                        // set.
                                        valid = copyCrc == (BitXor.apply(-1L, expectedCrc) & 0xffffffffL);
                                    }
                                } else {
                                    valid = true;
                                }
                            }
                        }
                        if (!valid) {
                            failed = true;
                        }
                    }
                } catch (ZipException e) {
                    failed = true;
                } catch (IOException e) {
                    failed = true;
                } catch (Exception e) {
                }
            }

            // The loop walks a copy because it removes keys from remaining. Removing them while
            // iterating remaining itself would throw ConcurrentModificationException.
            Map snapshot = new TreeMap<>(remaining);
            for (Map.Entry tableEntry : (Set<Map.Entry>) snapshot.entrySet()) {
                short referenceKey = (short) (SeedGenerator3.getCachedSeed() ^ 0xffff94b9);
                int seedO = SeedGenerator3.getCachedSeed();
                short referenceOffset = (short) (~-19140 & seedO | ~seedO & ~0x4ac3);
                int[] referenceChars = new int["".length()];
                CharCursor referenceCursor = new CharCursor("");
                int referenceLength = 0;
                while (referenceCursor.hasNext()) {
                    int ch = referenceCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.toValue(ch);
                    int shifted = ClickForwarder14.sum(referenceKey, referenceLength);
                    while (value != 0) {
                        int sum = shifted ^ value;
                        value = (shifted & value) << 1;
                        shifted = sum;
                    }
                    // Adds key, position and code point, then subtracts the offset.
                    referenceChars[referenceLength] = codec.fromValue(shifted - referenceOffset);
                    int carry = 1;
                    while (carry != 0) {
                        int sum = referenceLength ^ carry;
                        carry = (referenceLength & carry) << 1;
                        referenceLength = sum;
                    }
                }
                String referenceClass = new String(referenceChars, 0, referenceLength);
                short referenceFieldKey = (short) MenuItemClickListener.xor(SeedGenerator3.getCachedSeed(), -25640);
                int[] referenceFieldChars = new int["".length()];
                CharCursor referenceFieldCursor = new CharCursor("");
                int referenceFieldLength = 0;
                while (referenceFieldCursor.hasNext()) {
                    int ch = referenceFieldCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    referenceFieldChars[referenceFieldLength] = codec.fromValue(
                            codec.toValue(ch) - ((referenceFieldKey & referenceFieldLength) + (referenceFieldKey | referenceFieldLength)));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = referenceFieldLength ^ carry;
                        carry = (referenceFieldLength & carry) << 1;
                        referenceFieldLength = sum;
                    }
                }
                String referenceField = new String(referenceFieldChars, 0, referenceFieldLength);
                Object referenceValue = null;
                try {
                    Class<?> holder = Class.forName(referenceClass);
                    Field field;
                    if (false) {
                        field = holder.getField(referenceField);
                    } else {
                        field = holder.getDeclaredField(referenceField);
                    }
                    field.setAccessible(true);
                    referenceValue = field.get(null);
                } catch (Throwable e) {
                }
                // Looks up the leftover key in a reference map read by reflection. If the map
                // lacks the key, the run fails and the loop stops at once.
                Long reference = (Long) ((Map) referenceValue).get(tableEntry.getKey());
                if (reference == null) {
                    failed = true;
                    break;
                }
                long referenceCrc = reference;
                // -1 - x equals ~x, so the first argument is referenceCrc with its low 32 bits
                // cleared. The second argument is its low 32 bits moved up. For 0x1_00000002 these
                // are 0x1_00000000 and 0x2_00000000. The key leaves remaining only when
                // BitMixer.mix gives a non-zero result.
                if (BitMixer.mix(-1L - (-1L - -4294967296L | -1L - referenceCrc), referenceCrc << 32) != 0L) {
                    remaining.remove(tableEntry.getKey());
                }
            }
            // The copy is no longer needed once the leftovers are settled.
            snapshot.clear();

            // A key still unmatched, or any failure flag, selects the first report. Only a clean
            // run with an empty remainder reaches the second.
            if (remaining.size() != 0 || failed) {
                short reportKey = (short) MenuItemClickListener.xor(SeedGenerator2.getSeed(), -8796);
                int seedP = SeedGenerator2.getSeed();
                short reportOffset = (short) (~-8456 & seedP | ~seedP & ~0x2107);
                int[] reportChars = new int["".length()];
                CharCursor reportCursor = new CharCursor("");
                int reportLength = 0;
                while (reportCursor.hasNext()) {
                    int ch = reportCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.toValue(ch);
                    int shifted = reportKey;
                    int addend = reportLength;
                    while (addend != 0) {
                        int sum = shifted ^ addend;
                        addend = (shifted & addend) << 1;
                        shifted = sum;
                    }
                    // Subtracts key plus position, then the offset, from each code point.
                    reportChars[reportLength] = codec.fromValue(value - shifted - reportOffset);
                    reportLength = IntArithmetic.add(reportLength, 1);
                }
                String reportClass = new String(reportChars, 0, reportLength);
                short reportMethodKey = (short) (SeedGenerator.nextSeed() ^ 0x7287);
                int[] reportMethodChars = new int["".length()];
                CharCursor reportMethodCursor = new CharCursor("");
                int reportMethodLength = 0;
                while (reportMethodCursor.hasNext()) {
                    int ch = reportMethodCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.toValue(ch);
                    // Twice the key plus the position, subtracted from each code point.
                    int shifted = ClickForwarder14.sum(reportMethodKey, reportMethodKey);
                    int addend = reportMethodLength;
                    while (addend != 0) {
                        int sum = shifted ^ addend;
                        addend = (shifted & addend) << 1;
                        shifted = sum;
                    }
                    reportMethodChars[reportMethodLength] = codec.fromValue(value - shifted);
                    reportMethodLength = (reportMethodLength & 1) + (reportMethodLength | 1);
                }
                // Calls a static method named entirely at runtime through
                // ReflectClickListener.invokeStatic.
                ReflectClickListener.invokeStatic(reportClass, new String(reportMethodChars, 0, reportMethodLength));
            } else {
                int seedQ = ScrambleRandom.nextInt();
                String reportClass = RevokeCallback4.decodeString("", (short) (~-14031 & seedQ | ~seedQ & ~0x36ce));
                int seedR = SeedGenerator2.getSeed();
                // The success report also goes through ReflectClickListener.invokeStatic. Its
                // class and method names come from RevokeCallback4 and KeyDecoder.
                ReflectClickListener.invokeStatic(reportClass, KeyDecoder.decode("", (short) ((seedR | 0xffffec81) & (~seedR | ~-4991))));
            }
        } catch (Throwable thrown) {
            // Checked exceptions that verify does not declare can still leave it through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a new TreeMap of 64-bit values under ByteArrayKey keys, with the same shape as the
     * 32-bit builder. Every value is positive and fills most of a long. As before, a later equal
     * key replaces an earlier value, so at most 27 entries remain.
     */
    public static TreeMap<ByteArrayKey, Long> buildCrc64Table() {
        TreeMap<ByteArrayKey, Long> crcTable = new TreeMap<ByteArrayKey, Long>();
        crcTable.put(new ByteArrayKey(new byte[] {}), 3733931335493981892l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 4466479965532856285l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 6619279366207334275l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 984271376211301786l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 6558334596306690705l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 6599067091193862286l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 5265679972555781129l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 3274618457486903331l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 2940305337029103648l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 6646315897579140376l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 5758112193793551496l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 3301251111608936037l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 792666064684064150l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 4486358143630229238l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 6408724268123708612l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 6845705412130428109l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 8345506149701857696l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 2626186929463498521l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 8327440714091791157l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 3985668014540320753l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 197357355069679480l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 6401606549534872381l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 5327583503711166712l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 6922640474126821589l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 1589051949004452436l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 4612111320047780559l);
        crcTable.put(new ByteArrayKey(new byte[] {}), 6750294053657369773l);
        return crcTable;
    }

    /**
     * Returns a new zero-length array on each call, so callers never share one instance.
     */
    public static byte[] emptyPayload() {
        return new byte[] {};
    }

    /**
     * At call sites T is inferred as RuntimeException, so the compiler treats the throw as
     * unchecked. Generics are erased, so the cast does nothing at runtime and the original
     * Throwable is thrown unchanged. The RuntimeException return type lets callers write throw
     * sneakyThrow(x), which marks the path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
