/*
 * Runs two reflective steps whose class, method, field and pattern names are built at runtime by
 * CharCodec loops or helper decoders. Class initialization calls a no-argument static method and
 * stores its byte[] result in another class's static field. verifyArchives first hashes key bytes
 * plus each archive's short name from extractEntryName, and removes matches from a reflectively
 * read map. It then folds checksums of matching zip entries, plus the map's leftovers, into two
 * running digests. Finally it calls one of two reflectively named static methods, depending on
 * whether those digests and an entry count match expected values.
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class IntegrityChecker8 {
    public static byte[] resourceBytes;
    public static Map<ByteArrayKey, Integer> digestCounts;

    static {
        // Any Throwable here propagates unwrapped through rethrowUnchecked, so class
        // initialization fails (the JVM wraps non-Error throwables in
        // ExceptionInInitializerError). Only the final field store has its own catch.
        try {
            int seed = SeedGenerator.nextSeed();
            // Equals seed ^ 13877, since 0x3635 is 13877 and (~k & a) | (~a & k) is a XOR k.
            short classKey = (short) (~13877 & seed | ~seed & 0x3635);
            int seed2 = SeedGenerator.nextSeed();
            short classOffset = (short) BitOps3.xor(seed2, 10473);
            int[] classChars = new int["".length()];
            StringCursor cur = new StringCursor("");
            int idx = 0;
            while (cur.hasRemaining()) {
                int c = cur.nextChar();
                CharCodec cc = CharCodec.of(c);
                int dec = cc.decode(c);
                // (classKey & idx) + (classKey | idx) is classKey + idx, so each char is
                // encode(dec - classKey - idx + classOffset).
                classChars[idx] = cc.encode(SafeMath.add(dec - ((classKey & idx) + (classKey | idx)), classOffset));
                idx = IntArithmetic.add(idx, 1);
            }
            Class<?> cls = Class.forName(new String(classChars, 0, idx));
            Class<?>[] paramTypes = new Class<?>[0];
            Object[] args = new Object[0];
            Method m = cls.getDeclaredMethod(ErrorConsumer.decodeString("", (short) (SeedGenerator.nextSeed() ^ 0x1CE), (short) MenuItemClickListener.xor(SeedGenerator.nextSeed(), 29015)), paramTypes);
            Object result;
            try {
                // setAccessible lets a private method be called; the null receiver requires a
                // static method.
                m.setAccessible(true);
                result = m.invoke(null, args);
            } catch (InvocationTargetException ex) {
                // Unwraps the reflective wrapper so the invoked method's own exception reaches the
                // outer catch.
                throw ex.getCause();
            }
            // A result that is not a byte[] throws ClassCastException here, which also fails class
            // initialization.
            byte[] bytes = (byte[]) result;
            int seed3 = SeedGenerator3.getCachedSeed();
            String targetClass = PassportWebViewClient.decodeString("", (short) BitOps3.xor(seed3, -3771));
            int seed4 = SeedGenerator2.getSeed();
            // Equals seed4 ^ -2683, as 0xfffff585 is -2683 as an int.
            short fieldKey = (short) ((seed4 | 0xfffff585) & (~seed4 | ~-2683));
            int seed5 = SeedGenerator2.getSeed();
            short fieldOffset = (short) (~-1609 & seed5 | ~seed5 & ~0x648);
            int[] fieldChars = new int["".length()];
            StringCursor fieldCursor = new StringCursor("");
            int fieldIdx = 0;
            while (fieldCursor.hasRemaining()) {
                int c = fieldCursor.nextChar();
                CharCodec cc = CharCodec.of(c);
                int dec = cc.decode(c);
                // adds fieldIdx to fieldKey without the + operator
                int sum = fieldKey;
                int carry = fieldIdx;
                while (carry != 0) {
                    int xored = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = xored;
                }
                // Each char is encode(dec - (fieldKey + fieldIdx) - fieldOffset).
                fieldChars[fieldIdx] = cc.encode(dec - sum - fieldOffset);
                // (i & 1) + (i | 1) is i + 1.
                fieldIdx = (fieldIdx & 1) + (fieldIdx | 1);
            }
            String targetField = new String(fieldChars, 0, fieldIdx);
            boolean usePublicField = false;
            try {
                Class<?> cls2 = Class.forName(targetClass);
                Field field;
                // usePublicField is the constant false, so getDeclaredField is used. It finds a
                // field of any access declared on that class itself, but not an inherited one.
                if (usePublicField) {
                    field = cls2.getField(targetField);
                } else {
                    field = cls2.getDeclaredField(targetField);
                }
                field.setAccessible(true);
                field.set(null, bytes);
            } catch (Throwable th) {
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Splits str on a runtime-built regex and takes the last piece. If that piece starts with a
     * runtime-built prefix, only its characters from index 6 up to four before the end are kept.
     */
    public static String extractEntryName(String str) {
        int seed = SeedGenerator2.getSeed();
        int seed2 = SeedGenerator2.getSeed();
        String regex = AnimatedCollapse.transformText("", (short) ((seed | 0xffffac6b) & (~seed | ~-21397)), (short) (~-28205 & seed2 | ~seed2 & ~0x6e2c));
        // String.split drops trailing empty pieces, so input made only of separators gives an
        // empty array. The index below then becomes -1 and throws ArrayIndexOutOfBoundsException.
        String[] parts = str.split(regex);
        // index of the last part: length - 1 without the - operator
        int pm = parts.length;
        int pm1 = -1;
        while (pm1 != 0) {
            int xored = pm ^ pm1;
            int carry = (pm & pm1) << 1;
            pm = xored;
            pm1 = carry;
        }
        // For three pieces, pm is 3 + (-1) = 2, the last one.
        String name = parts[pm];
        int seed3 = SeedGenerator3.getCachedSeed();
        String decrypted = ReflectiveCounter.decodeName("", (short) BitOps3.xor(seed3, -17514));
        if (name.startsWith(decrypted)) {
            int cut = name.length();
            int cut1 = -4;
            while (cut1 != 0) {
                int xored = cut ^ cut1;
                int carry = (cut & cut1) << 1;
                cut = xored;
                cut1 = carry;
            }
            // cut is length - 4, so a 20-character name becomes its characters 6 through 15. A
            // matching name shorter than 10 characters throws StringIndexOutOfBoundsException.
            name = name.substring(6, cut);
        }
        return name;
    }

    public static void verifyArchives() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        MessageDigest messageDigest = null;
        String decrypted = StringDecoder.decode("", (short) MenuItemClickListener.xor(SeedGenerator2.getSeed(), -18002));
        try {
            // If the lookup fails, messageDigest stays null and the first update in the archive
            // loop throws inside the per-archive try, so every archive is skipped.
            messageDigest = MessageDigest.getInstance(decrypted);
        } catch (Exception ignored) {
        }
        List<String> apkPaths = ApkPathLookup.getApkPaths();
        int[] obfKey = ByteArrayKey.offsets();
        int[] randomMods = TaskRunnable2.extractKeyIndexes();
        int nativeComputed = ExpireDateWatcher.read();
        int nativeDigest = DeferredActionRunnable.readChecksum();
        long declaredFileSize = RevokeCallback5.readSeed();
        // Joins two ints as high and low parts, e.g. obfKey[2] = 0x12 and obfKey[3] = 0x34 give
        // 0x1234. The shift happens in int before widening to long.
        long expectedDigestA = (long) ((obfKey[2] << 8) + obfKey[3]);
        long expectedDigestB = (long) ((obfKey[0] << 8) + obfKey[1]);
        long xorDigestA = 0L;
        long xorDigestB = 0L;
        int seed11 = SeedGenerator2.getSeed();
        String decryptedKeyClass = RevokeCallback4.decodeString("", (short) ((seed11 | 0xffff9d9d) & (~seed11 | ~-25187)));
        String keyField = ButtonClickListener2.decryptString("", (short) MenuItemClickListener.xor(SeedGenerator.nextSeed(), 2117));
        Object mapObject = null;
        try {
            boolean usePublicField = false;
            Class<?> keyClass = Class.forName(decryptedKeyClass);
            Field field;
            if (usePublicField) {
                field = keyClass.getField(keyField);
            } else {
                field = keyClass.getDeclaredField(keyField);
            }
            field.setAccessible(true);
            // A failure to find or read the field leaves mapObject null, and both later map steps
            // are then skipped.
            mapObject = field.get(null);
        } catch (Throwable th) {
        }
        // The cast checks only that the object is a Map; key and value types go unchecked until
        // entries are used.
        Map<ByteArrayKey, Integer> blockDigestMap = (Map<ByteArrayKey, Integer>) mapObject;
        short patternKey = (short) BitOps3.xor(ScrambleRandom.nextInt(), -20959);
        int[] patternChars = new int["".length()];
        StringCursor cur2 = new StringCursor("");
        int idx2 = 0;
        while (cur2.hasRemaining()) {
            int c2 = cur2.nextChar();
            CharCodec cc2 = CharCodec.of(c2);
            patternChars[idx2] = cc2.encode(IntArithmetic.add((patternKey & idx2) + (patternKey | idx2), cc2.decode(c2)));
            idx2 = (idx2 & 1) + (idx2 | 1);
        }
        // Compiled once for all archives. Entries are read through group(1), so without a
        // capturing group each archive with a matching entry is skipped by the catch.
        Pattern validationRegex = Pattern.compile(new String(patternChars, 0, idx2));
        // Only the first path in apkPaths gets the versioned checksum branch and the nativeDigest
        // subtraction.
        boolean firstArchive = true;

        for (String apkPath : apkPaths) {
            short classKey = (short) BitOps3.xor(SeedGenerator3.getCachedSeed(), -6967);
            int seed31 = SeedGenerator3.getCachedSeed();
            String fileClass = AnimatedCollapse.transformText("", classKey, (short) ((seed31 | 0xffffad70) & (~seed31 | ~-21136)));
            String fileField = ReflectiveCounter.decodeName("\n", (short) MenuItemClickListener.xor(SeedGenerator3.getCachedSeed(), -2917));
            try {
                Object keyBytes = null;
                try {
                    Class<?> fileClass2 = Class.forName(fileClass);
                    // 0 != 0 is false, so getDeclaredField is used.
                    Field field2 = 0 != 0 ? fileClass2.getField(fileField) : fileClass2.getDeclaredField(fileField);
                    field2.setAccessible(true);
                    keyBytes = field2.get(null);
                } catch (Throwable ignored5) {
                }
                // A null keyBytes makes this update throw, skipping the archive.
                messageDigest.update((byte[]) keyBytes);
                messageDigest.update(extractEntryName(apkPath).getBytes(StandardCharsets.UTF_8));
                // digest() also resets messageDigest, so each archive's hash starts fresh.
                ByteArrayKey lookupKey = new ByteArrayKey(messageDigest.digest());
                if (blockDigestMap != null) {
                    // After removal, only map entries with no matching archive are folded in after
                    // the loop.
                    blockDigestMap.remove(lookupKey);
                }

                boolean wasFirst = firstArchive;
                // Cleared before the zip is opened, so if the first archive fails, the next is
                // still not treated as first.
                firstArchive = false;
                int fileCount = 0;
                ZipFile zipFile = new ZipFile(apkPath);
                Enumeration<? extends ZipEntry> entries = zipFile.entries();

                while (entries.hasMoreElements()) {
                    ZipEntry entry = entries.nextElement();
                    String entryName = entry.getName();
                    Matcher regexMatcher = validationRegex.matcher(entryName);
                    // Entries not matching the pattern are neither checksummed nor counted.
                    if (!regexMatcher.matches()) {
                        continue;
                    }
                    String groupValue = regexMatcher.group(1);
                    int fileVersion = 1;
                    if (groupValue != null && !groupValue.isEmpty()) {
                        // Group 1 gives the entry version, which defaults to 1 when absent or
                        // empty. A non-numeric group throws NumberFormatException, and the rest of
                        // the archive is skipped.
                        fileVersion = Integer.parseInt(groupValue);
                    }

                    byte[] headerEntry = new byte[8];
                    byte[] headerSize = new byte[4];
                    byte[] digest = new byte[20];
                    InputStream entryStream = null;
                    try {
                        entryStream = zipFile.getInputStream(entry);
                        // The 8 header bytes are read only to move the stream on to the size and
                        // digest fields.
                        ReflectiveThread.readFully(entryStream, headerEntry, 8);
                        ReflectiveThread.readFully(entryStream, headerSize, 4);
                        ReflectiveThread.readFully(entryStream, digest, 20);
                    } catch (Throwable ignored) {
                        // a short or unreadable entry keeps what was read so far
                    }
                    if (entryStream != null) {
                        entryStream.close();
                    }

                    // Counted even when the reads above failed.
                    fileCount++;
                    // headerSize[1] is the high byte and headerSize[0] the low, e.g. 0x12 and 0x34
                    // give 0x1234; checksumB uses bytes 3 and 2 the same way.
                    long checksumA = IntArithmetic.add(TaskRunner.toUnsigned(headerSize[1]) << 8, TaskRunner.toUnsigned(headerSize[0]));
                    long checksumB = SafeMath.add(TaskRunner.toUnsigned(headerSize[3]) << 8, TaskRunner.toUnsigned(headerSize[2]));

                    if (wasFirst && fileVersion == nativeComputed) {
                        // Length left after the 8-byte and 4-byte header fields.
                        long remaining = declaredFileSize - 8L - 4L;
                        // Adler-style running sums over the 20 digest bytes
                        for (int i2 = 0; i2 < 20; i2 = IntArithmetic.add(i2, 1)) {
                            // 65521 is the Adler-32 modulus, and each byte's weight is its
                            // distance from the end mod 65521, as in the Adler B sum.
                            long weight = (remaining - i2) % 65521L;
                            // Adding 65521 first keeps the result non-negative while
                            // randomMods[i2] - byte > -65521, e.g. 10 and a byte of 3 give 7.
                            // randomMods needs 20 entries, or the archive is skipped.
                            long expected = (65521 + randomMods[i2] - TaskRunner.toUnsigned(digest[i2])) % 65521;
                            checksumA = LongArithmetic.add(65521L + checksumA, expected) % 65521L;
                            checksumB = LongArithmetic.add(LongArithmetic.add(65521L, checksumB), expected * weight % 65521L) % 65521L;
                        }

                        int crc1 = DelayedStart.decodeValue(digest);
                        int crc2 = GridRefresher.computeKeyIndex(digest);
                        // crc1 shifted left 8 plus crc2, the same layout as the header values.
                        long crcKey1 = (crc1 << 8) + crc2;
                        int crc3 = ScheduledRunnable2.computeCheck(digest);
                        int crc4 = PinTextWatcher.checksumByte(digest);
                        long crcKey2 = SafeMath.add(crc3 << 8, crc4);

                        xorDigestA = ClickDelegate3.mixBits(xorDigestA, checksumA ^ crcKey1);
                        // The second argument equals checksumB ^ crcKey2, since
                        // 0xFFFFFFFFFFFFFFFFL ^ k is ~k.
                        xorDigestB = ClickDelegate3.mixBits(xorDigestB, (checksumB | crcKey2) & (~checksumB | 0xFFFFFFFFFFFFFFFFL ^ crcKey2));
                        // Skips the plain fold below, so this entry enters the digests only
                        // through mixBits.
                        continue;
                    }
                    // Both lines are plain XOR: xorDigestA ^= checksumA and xorDigestB ^=
                    // checksumB.
                    xorDigestA = (xorDigestA | checksumA) & (~xorDigestA | 0xFFFFFFFFFFFFFFFFL ^ checksumA);
                    xorDigestB = ~checksumB & xorDigestB | (0xFFFFFFFFFFFFFFFFL ^ xorDigestB) & checksumB;
                }

                if (wasFirst) {
                    // To pass, nativeDigest must equal the first archive's matched-entry count,
                    // e.g. 5 matches bring 5 to 0. A first archive that throws before here leaves
                    // it unchanged.
                    nativeDigest -= fileCount;
                } else {
                    xorDigestA = ClickDelegate3.mixBits(xorDigestA, fileCount);
                    xorDigestB = ClickDelegate3.mixBits(xorDigestB, fileCount);
                }
            } catch (Throwable ignored) {
                // an archive that cannot be read is skipped
            }
        }

        if (blockDigestMap != null) {
            for (Map.Entry<ByteArrayKey, Integer> expectedEntry : blockDigestMap.entrySet()) {
                // tuple[2] and tuple[3] go to digest A, and tuple[0] and tuple[1] to digest B, the
                // same pairing as expectedDigestA and expectedDigestB.
                int[] tuple = ClickForwarder6.bytesAt(expectedEntry.getValue());
                long left = ClickForwarder14.sum(tuple[2] << 8, tuple[3]);
                int right = (tuple[0] << 8) + tuple[1];
                xorDigestA = LongBitOps.xor(xorDigestA, left);
                xorDigestB = BitOps2.xor(xorDigestB, right);
            }
        }

        // All three must hold; any mismatch takes the else branch.
        if (xorDigestA == expectedDigestA
                && xorDigestB == expectedDigestB
                && nativeDigest == 0) {
            short successKey = (short) BitOps3.xor(ScrambleRandom.nextInt(), -5826);
            int[] successChars = new int["".length()];
            StringCursor cur3 = new StringCursor("");
            int idx3 = 0;
            while (cur3.hasRemaining()) {
                int c3 = cur3.nextChar();
                CharCodec cc3 = CharCodec.of(c3);
                // Each char is encode(dec - successKey - idx3).
                successChars[idx3] = cc3.encode(cc3.decode(c3) - SafeMath.add(successKey, idx3));
                idx3 = IntArithmetic.add(idx3, 1);
            }
            String successClass = new String(successChars, 0, idx3);
            short methodKey = (short) BooleanCallRunnable.xor(SeedGenerator3.getCachedSeed(), -10058);
            int seed = SeedGenerator3.getCachedSeed();
            ReflectClickListener.invokeStatic(successClass, DispatchTask.decodeText("", methodKey, (short) ((seed | 0xffff8307) & (~seed | ~-31993))));
        } else {
            // The object is not kept; only the constructor call with the low 16 bits of each
            // digest remains.
            new ReflectiveCounter((short) xorDigestA, (short) xorDigestB);
            int wi = SeedGenerator3.getCachedSeed();
            short failKey = (short) (~-21247 & wi | ~wi & ~0x52fe);
            short failOffset = (short) BitOps3.xor(SeedGenerator3.getCachedSeed(), -28758);
            int[] data3 = new int["".length()];
            StringCursor cur4 = new StringCursor("");
            int idx4 = 0;
            while (cur4.hasRemaining()) {
                int c4 = cur4.nextChar();
                CharCodec cc = CharCodec.of(c4);
                int dec4 = cc.decode(c4);
                // Each char is encode(dec4 - failKey - idx4 + failOffset).
                data3[idx4] = cc.encode(SafeMath.add(dec4 - IntArithmetic.add(failKey, idx4), failOffset));
                idx4 = IntArithmetic.add(idx4, 1);
            }
            String failClass = new String(data3, 0, idx4);
            short m40a = (short) BooleanCallRunnable.xor(SeedGenerator3.getCachedSeed(), -27691);
            short m40b = (short) MenuItemClickListener.xor(SeedGenerator3.getCachedSeed(), -29065);
            int[] data4 = new int["".length()];
            StringCursor cur5 = new StringCursor("");
            int idx5 = 0;
            while (cur5.hasRemaining()) {
                int c5 = cur5.nextChar();
                CharCodec cc5 = CharCodec.of(c5);
                int dec5 = cc5.decode(c5);
                // Each char is encode(m40a + idx5 + dec5 - m40b).
                data4[idx5] = cc5.encode(ClickForwarder14.sum(ClickForwarder14.sum(m40a, idx5), dec5) - m40b);
                idx5++;
            }
            ReflectClickListener.invokeStatic(failClass, new String(data4, 0, idx5));
        }
    }

    /**
     * Returns a new empty array on each call.
     */
    public static byte[] nh() {
        return new byte[]{};
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked Throwable is thrown
     * unwrapped with no throws clause. It never returns; the return type only lets callers write
     * throw rethrowUnchecked(...).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
