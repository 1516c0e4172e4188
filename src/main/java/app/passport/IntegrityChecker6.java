/*
 * Checks the zip archives listed by ApkPathLookup against stored checksum data and then
 * reflectively invokes one of two static methods depending on the result. The static initializer
 * fetches a byte array from a reflective static call and writes it into a static field found by
 * reflection. verifyIntegrity hashes that kind of holder array together with each archive's entry
 * name and removes matching keys from a reflectively read map. It then reads a fixed header from
 * every zip entry whose name matches a pattern and folds its 16-bit checksum halves into two
 * accumulators. Leftover map values are mixed in last, and the accumulators are compared with
 * targets derived from ByteArrayKey.offsets().
 */
package app.passport;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class IntegrityChecker6 {

    public static Map<ByteArrayKey, Integer> crcMap;

    public static byte[] classBytes;

    static {
        // Any failure in the initializer, including the real cause unwrapped from the reflective
        // call, is rethrown unchecked through sneakyThrow, so loading this class fails instead of
        // continuing half set up.
        try {
            int seed = SeedGenerator.nextSeed();
            int seed2 = SeedGenerator.nextSeed();
            Class<?> cls = Class.forName(ClickForwarder.transform("", (short) ((seed | 0x144d) & (~seed | ~5197)),
                    (short) (~19004 & seed2 | ~seed2 & 0x4a3c)));
            Class[] parameterTypes = new Class[0];
            Object[] args = new Object[0];
            int random = ScrambleRandom.nextInt();
            // (random | X) & (~random | ~X) is random XOR X written without the ^ operator,
            // because 0xffff8d30 and -29392 are the same int.
            short s = (short) ((random | 0xffff8d30) & (~random | ~-29392));
            short s2 = (short) BitOps3.xor(ScrambleRandom.nextInt(), -26234);
            int[] iArr = new int["".length()];
            StringCursor stringCursor = new StringCursor("");
            int i = 0;
            while (stringCursor.hasRemaining()) {
                int nextChar = stringCursor.nextChar();
                CharCodec of = CharCodec.of(nextChar);
                int decode = of.decode(nextChar);
                int sum = s;
                int carry = i;
                // This loop computes s + i without +: XOR gives the sum bits without carry, and
                // the shifted AND carries are fed back in until none remain.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Each code point ends up shifted by s + i - s2, and i counts the characters so
                // the new String uses only the filled part of iArr.
                iArr[i] = of.encode(sum + decode - s2);
                i++;
            }
            // The method is looked up with no parameters and invoked with a null receiver, so it
            // must be a static, zero-argument method of cls.
            Method method = cls.getDeclaredMethod(new String(iArr, 0, i), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(null, args);
            } catch (InvocationTargetException e) {
                // The reflection wrapper is stripped so the method's own exception reaches the
                // outer catch.
                throw e.getCause();
            }
            // If the method returns anything other than a byte array, this cast throws
            // ClassCastException, which the outer catch rethrows.
            byte[] bytes = (byte[]) result;
            String className = PassportWebViewClient.decodeString("", (short) BitOps3.xor(SeedGenerator2.getSeed(), -9549));
            short s3 = (short) BooleanCallRunnable.xor(SeedGenerator3.getCachedSeed(), -11302);
            int cachedSeed = SeedGenerator3.getCachedSeed();
            short s4 = (short) ((cachedSeed | 0xffffa459) & (~cachedSeed | ~-23463));
            int[] iArr2 = new int["".length()];
            StringCursor stringCursor2 = new StringCursor("");
            int i1 = 0;
            while (stringCursor2.hasRemaining()) {
                int nextChar = stringCursor2.nextChar();
                CharCodec of = CharCodec.of(nextChar);
                // Each code point is moved down by ClickForwarder14.sum(s3, i1) and then by s4,
                // and the carry loop below increments i1.
                iArr2[i1] = of.encode(of.decode(nextChar) - ClickForwarder14.sum(s3, i1) - s4);
                int carry = 1;
                while (carry != 0) {
                    int partial = i1 ^ carry;
                    carry = (i1 & carry) << 1;
                    i1 = partial;
                }
            }
            String fieldName = new String(iArr2, 0, i1);
            try {
                // Any failure while finding or writing the field is swallowed here, so the
                // initializer still completes even if the bytes are not stored.
                Class<?> target = Class.forName(className);
                Field field;
                if (0 != 0) {
                    field = target.getField(fieldName);
                } else {
                    // This is the branch taken. getDeclaredField finds a field of any visibility
                    // declared by the class itself, but not one it inherits.
                    field = target.getDeclaredField(fieldName);
                }
                field.setAccessible(true);
                // setAccessible allows a private field to be written, and passing null as the
                // target only works for a static field.
                field.set(null, bytes);
            } catch (Throwable th) {
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static byte[] emptyBytes() {
        return new byte[0];
    }

    /**
     * Splits the path on a decoded separator, which String.split treats as a regular expression,
     * and keeps the last segment. If that segment starts with a decoded prefix, its first six and
     * last four characters are cut: a 20-character segment keeps characters 6 to 15. substring
     * throws if such a segment is shorter than ten characters.
     */
    public static String getEntryName(String str) {
        String[] split = str.split(ReflectiveCounter.decodeName("", (short) MenuItemClickListener.xor(SeedGenerator2.getSeed(), -1646)));
        String str2 = split[split.length - 1];
        if (str2.startsWith(ClickForwarder.transform("", (short) BitOps3.xor(SeedGenerator3.getCachedSeed(), -12682), (short) (SeedGenerator3.getCachedSeed() ^ 0xffff9cb5)))) {
            str2 = str2.substring(6, IntArithmetic.add(str2.length(), -4));
        }
        return str2;
    }

    /**
     * Delegates to verifyIntegrity with no extra work.
     */
    public static void computeChecksums() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        verifyIntegrity();
    }

    public static void verifyIntegrity() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // digest stays null if getInstance fails. The later digest.update then throws inside the
        // per-path try, so every path is skipped and none is counted.
        MessageDigest digest = null;
        int seed = SeedGenerator2.getSeed();
        String algorithm = StringDecoder.decode("", (short) (~-16390 & seed | ~seed & ~0x4005));
        try {
            digest = MessageDigest.getInstance(algorithm);
        } catch (Exception e) {
        }
        List apkPaths = ApkPathLookup.getApkPaths();
        int[] offsets = ByteArrayKey.offsets();
        int[] keyIndexes = TaskRunnable2.extractKeyIndexes();
        int expectedValue = ExpireDateWatcher.readValue();
        int pendingEntries = DeferredActionRunnable.readChecksum();
        long readSeed = RevokeCallback5.readSeed();
        // The targets are two 16-bit values built as high byte times 256 plus low byte. For
        // offsets {1, 2, 3, 4}, expected1 is 3*256+4 = 772, and expected2 is 1*256+2 = 258,
        // computed by the carry loop below.
        long expected1 = IntArithmetic.add(offsets[2] << 8, offsets[3]);
        int high = offsets[0] << 8;
        int carry = offsets[1];
        while (carry != 0) {
            int partial = high ^ carry;
            carry = (high & carry) << 1;
            high = partial;
        }
        long expected2 = high;
        // The two accumulators start at zero and collect every checksum through XOR-style
        // combining, so the order of entries affects only the weighted first-path step.
        long actual1 = 0L;
        long actual2 = 0L;
        String holderName = ButtonClickListener2.decryptString("", (short) BooleanCallRunnable.xor(SeedGenerator.nextSeed(), 11825));
        short s2 = (short) MenuItemClickListener.xor(SeedGenerator.nextSeed(), 20835);
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i4 = 0;
        while (stringCursor.hasRemaining()) {
            int nextChar = stringCursor.nextChar();
            CharCodec of = CharCodec.of(nextChar);
            int decode = of.decode(nextChar);
            iArr[i4] = of.encode(ClickForwarder14.sum(SafeMath.add(s2, i4), decode));
            i4++;
        }
        String mapFieldName = new String(iArr, 0, i4);
        Object mapValue = null;
        try {
            Class<?> cls = Class.forName(holderName);
            Field field;
            if (0 != 0) {
                field = cls.getField(mapFieldName);
            } else {
                field = cls.getDeclaredField(mapFieldName);
            }
            field.setAccessible(true);
            // mapValue stays null if the holder class or field cannot be read. In that case the
            // key removal and the final leftover loop are both skipped.
            mapValue = field.get(null);
        } catch (Throwable th) {
        }
        Map map = (Map) mapValue;
        short s4 = (short) MenuItemClickListener.xor(SeedGenerator3.getCachedSeed(), -12638);
        int cachedSeed = SeedGenerator3.getCachedSeed();
        short s5 = (short) ((cachedSeed | 0xfffff3f8) & (~cachedSeed | ~-3080));
        int[] iArr3 = new int["".length()];
        StringCursor stringCursor3 = new StringCursor("");
        int i5 = 0;
        while (stringCursor3.hasRemaining()) {
            int nextChar = stringCursor3.nextChar();
            CharCodec of = CharCodec.of(nextChar);
            iArr3[i5] = of.encode(SafeMath.add(ClickForwarder14.sum((s4 & i5) + (s4 | i5), of.decode(nextChar)), s5));
            i5 = IntArithmetic.add(i5, 1);
        }
        // The decoded pattern is used with matcher.group(1), so it needs at least one capturing
        // group. Otherwise group throws, which ends the scan of the current archive.
        Pattern pattern = Pattern.compile(new String(iArr3, 0, i5));
        // firstPending is taken by the first path that gets past the hashing step, even if its
        // ZipFile then fails to open. Only that path gets weighted block folding and counts
        // against pendingEntries.
        boolean firstPending = true;
        for (String path : (List<String>) apkPaths) {
            String bytesHolder = ReflectiveCounter.decodeName("", (short) (SeedGenerator.nextSeed() ^ 0x1ac4));
            String bytesFieldName = ClickForwarder.transform("", (short) BooleanCallRunnable.xor(SeedGenerator2.getSeed(), -3623), (short) MenuItemClickListener.xor(SeedGenerator2.getSeed(), -12424));
            boolean firstPath;
            int entryCount;
            ZipFile zipFile;
            Enumeration<? extends ZipEntry> entries;
            try {
                Object holderBytes = null;
                try {
                    Class<?> cls = Class.forName(bytesHolder);
                    Field field;
                    if (0 != 0) {
                        field = cls.getField(bytesFieldName);
                    } else {
                        field = cls.getDeclaredField(bytesFieldName);
                    }
                    field.setAccessible(true);
                    holderBytes = field.get(null);
                } catch (Throwable th) {
                }
                // A null holder array or a failed hash sends the loop on to the next path.
                // digest() also resets the MessageDigest, so each path's hash starts fresh.
                digest.update((byte[]) holderBytes);
                digest.update(getEntryName(path).getBytes(StandardCharsets.UTF_8));
                ByteArrayKey byteArrayKey = new ByteArrayKey(digest.digest());
                if (map != null) {
                    // Removing the key that matches this archive leaves only unmatched entries for
                    // the final mixing loop.
                    map.remove(byteArrayKey);
                }
                firstPath = firstPending;
                firstPending = false;
                entryCount = 0;
                zipFile = new ZipFile(path);
                entries = zipFile.entries();
            } catch (Throwable th) {
                continue;
            }
            try {
                while (entries.hasMoreElements()) {
                    ZipEntry entry = entries.nextElement();
                    Matcher matcher = pattern.matcher(entry.getName());
                    if (!matcher.matches()) {
                        continue;
                    }
                    // version defaults to 1 when the group is missing or empty. Non-numeric text
                    // makes parseInt throw, which ends this archive's scan.
                    String group = matcher.group(1);
                    int version = 1;
                    if (group != null && !group.isEmpty()) {
                        version = Integer.parseInt(group);
                    }
                    // Entry header: 8 bytes, then 4 checksum bytes, then a 20-byte block
                    byte[] header = new byte[8];
                    byte[] checksumBytes = new byte[4];
                    byte[] block = new byte[20];
                    InputStream inputStream = null;
                    // A read that throws is ignored. Arrays not yet filled keep their zero bytes,
                    // and the entry is still counted.
                    try {
                        inputStream = zipFile.getInputStream(entry);
                        ReflectiveThread.readFully(inputStream, header, 8);
                        ReflectiveThread.readFully(inputStream, checksumBytes, 4);
                        ReflectiveThread.readFully(inputStream, block, 20);
                    } catch (Throwable th) {
                    } finally {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    }
                    // Only entries whose names match the pattern reach this point, so entryCount
                    // counts matching entries, not all entries.
                    entryCount++;
                    // Both halves are little-endian 16-bit values: bytes {0x34, 0x12, 0x78, 0x56}
                    // give checkLow 0x1234 and checkHigh 0x5678.
                    int lowSum = ByteReader.toUnsigned(checksumBytes[1]) << 8;
                    int lowCarry = ByteReader.toUnsigned(checksumBytes[0]);
                    while (lowCarry != 0) {
                        int partial = lowSum ^ lowCarry;
                        lowCarry = (lowSum & lowCarry) << 1;
                        lowSum = partial;
                    }
                    long checkLow = lowSum;
                    long checkHigh = SafeMath.add(ByteReader.toUnsigned(checksumBytes[3]) << 8, ByteReader.toUnsigned(checksumBytes[2]));
                    // Only the entry whose version equals expectedValue in the first archive gets
                    // this path. It folds the 20 block bytes into the two sums modulo 65521 before
                    // mixing in stored values decoded from the same block.
                    if (firstPath && version == expectedValue) {
                        // base subtracts the 8 header bytes and 4 checksum bytes from readSeed,
                        // and each block byte k then gets the weight (base - k) mod 65521. Java's
                        // % keeps the sign, so a base below k gives a negative weight.
                        long base = readSeed - 8L - 4L;
                        for (int k = 0; k < 20; k++) {
                            long weight = (base - k) % 65521L;
                            int keyIndex = keyIndexes[k];
                            int bound = IntArithmetic.add(65521, keyIndex);
                            // delta replaces the block byte with the keyIndexes value: keyIndex 5
                            // and byte 200 give (65526 - 200) % 65521 = 65326.
                            long delta = (bound - ByteReader.toUnsigned(block[k])) % 65521;
                            long shiftedLow = 65521L + checkLow;
                            // (a & b) + (a | b) equals a + b, so checkLow becomes (checkLow +
                            // 65521 + delta) mod 65521. The added 65521 keeps the left operand
                            // non-negative before the modulo.
                            checkLow = ((shiftedLow & delta) + (shiftedLow | delta)) % 65521L;
                            long shiftedHigh = AlreadyRegisteredClickListener.add(65521L, checkHigh);
                            // checkHigh gains delta times weight, with the product reduced modulo
                            // 65521 before the final reduction.
                            checkHigh = (shiftedHigh + delta * weight % 65521L) % 65521L;
                        }
                        long stored1 = (DelayedStart.decodeValue(block) << 8) + ClickFont.computeKeyIndex(block);
                        int storedHigh = ScheduledRunnable2.computeCheck(block) << 8;
                        int storedLow = PinTextWatcher.checksumByte(block);
                        long stored2 = SafeMath.add(storedHigh, storedLow);
                        long mixed1 = LongXor.of(checkLow, stored1);
                        long mixed2 = LongMixer.mix(checkHigh, stored2);
                        // ~m & a | ~a & m equals a XOR m, so this XORs mixed1 into actual1. The
                        // same form at the else branch XORs checkLow in.
                        actual1 = ~mixed1 & actual1 | (0xffffffffffffffffL ^ actual1) & mixed1;
                        actual2 = LongCombiner.combine(actual2, mixed2);
                    } else {
                        actual1 = ~checkLow & actual1 | (0xffffffffffffffffL ^ actual1) & checkLow;
                        actual2 = LongXor.of(actual2, checkHigh);
                    }
                }
                // The first archive's matching-entry count is taken from the expected count held
                // in pendingEntries, which must end at exactly zero. Every other archive's count
                // is mixed into both accumulators instead.
                if (firstPath) {
                    pendingEntries -= entryCount;
                } else {
                    actual1 = LongXor.of(actual1, entryCount);
                    actual2 = LongMixer.mix(actual2, entryCount);
                }
            } catch (Throwable th) {
            }
        }
        if (map != null) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                // Each leftover Integer is split into four bytes and rebuilt as two 16-bit values:
                // bytes {1, 2, 3, 4} give first 772 and second 258.
                int[] bytesAt = ClickForwarder6.bytesAt((Integer) entry.getValue());
                long first = SafeMath.add(bytesAt[2] << 8, bytesAt[3]);
                long second = SafeMath.add(bytesAt[0] << 8, bytesAt[1]);
                actual1 = LongMixer.mix(actual1, first);
                // The XOR form combines second into actual2.
                actual2 = ~second & actual2 | (0xffffffffffffffffL ^ actual2) & second;
            }
        }
        // The check passes only when both accumulators equal their targets and every expected
        // first-archive entry was seen. Each branch then invokes a different static method by
        // reflection.
        if (actual1 == expected1 && actual2 == expected2 && pendingEntries == 0) {
            short s6 = (short) MenuItemClickListener.xor(SeedGenerator.nextSeed(), 26972);
            int seed3 = SeedGenerator.nextSeed();
            ReflectClickListener.invokeStatic(DispatchTask.decodeText("", s6, (short) (~19740 & seed3 | ~seed3 & 0x4d1c)), StringDecoder.decode("\f", (short) MenuItemClickListener.xor(ScrambleRandom.nextInt(), -31758)));
        } else {
            // (short)(int) keeps only the low 16 bits, so actual1 0x12345 is passed as 0x2345.
            new ReflectiveCounter((short) (int) actual1, (short) (int) actual2);
            int seed4 = SeedGenerator2.getSeed();
            short s6 = (short) (~-27793 & seed4 | ~seed4 & ~0x6c90);
            short s7 = (short) BooleanCallRunnable.xor(SeedGenerator2.getSeed(), -15281);
            int[] iArr4 = new int["".length()];
            StringCursor stringCursor4 = new StringCursor("");
            int i8 = 0;
            while (stringCursor4.hasRemaining()) {
                int nextChar = stringCursor4.nextChar();
                CharCodec of = CharCodec.of(nextChar);
                // (s6 & i8) + (s6 | i8) equals s6 + i8, so each code point is shifted by s6 + i8 -
                // s7, and the loop below increments i8.
                iArr4[i8] = of.encode((s6 & i8) + (s6 | i8) + of.decode(nextChar) - s7);
                int step = 1;
                while (step != 0) {
                    int partial = i8 ^ step;
                    step = (i8 & step) << 1;
                    i8 = partial;
                }
            }
            ReflectClickListener.invokeStatic(new String(iArr4, 0, i8), PassportWebViewClient.decodeString("", (short) BooleanCallRunnable.xor(ScrambleRandom.nextInt(), -9079)));
        }
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown without
     * being declared. The RuntimeException return type lets callers write throw sneakyThrow(th) so
     * the compiler treats the block as ending there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
