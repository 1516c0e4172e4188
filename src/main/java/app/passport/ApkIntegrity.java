/*
 * Verifies the application's archive files at run time. The static initializer calls a
 * reflectively named static method and stores the byte array it returns in a reflectively named
 * static field. verifyZipEntries then reads a key from such a field and hashes it with each
 * archive's trimmed file name, removing that hash from a shared map. It walks each archive entry
 * whose name matches a compiled pattern, reads fixed-size header bytes and folds them into two
 * running sums modulo 65521. Leftover map entries are folded in too, and the sums plus a counter
 * decide which of two reflective static calls is made.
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

public class ApkIntegrity {

    public static Map<ByteArrayKey, Integer> pending;
    public static byte[] payload;

    static {
        // Any failure from the name lookups, the invoked method or the cast reaches the outer
        // catch and is rethrown unchanged through sneakyThrow, because a static initializer cannot
        // declare checked exceptions; the class then fails to initialize.
        try {
            Class<?> sourceClass = Class.forName(PassportWebViewClient.decodeString("", (short) (SeedGenerator3.getCachedSeed() ^ 0xffffcf5e)));

            Class<?>[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];

            int seed = SeedGenerator2.getSeed();
            // Because ~-25797 is 0x64c4, this expression equals ~(seed ^ 0x64c4).
            short key = (short) (~-25797 & seed | ~seed & ~0x64c4);
            short offset = (short) BitOps3.xor(SeedGenerator2.getSeed(), -26371);
            int[] nameChars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int nameLength = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharShifter shifter = CharShifter.of(codePoint);
                // Each output code point is the input value minus (key + index) minus offset,
                // mapped back through the same shifter, so the first character is shifted by key +
                // offset and the next by key + 1 + offset.
                nameChars[nameLength] = shifter.fromValue(shifter.toValue(codePoint) - Addition.add(key, nameLength) - offset);
                nameLength++;
            }

            // obtain the byte array from a static method
            Method compute = sourceClass.getDeclaredMethod(new String(nameChars, 0, nameLength), parameterTypes);
            Object result;
            try {
                compute.setAccessible(true);
                // The target must be static, since invoke receives a null instance, and it must
                // take no arguments.
                result = compute.invoke(null, arguments);
            } catch (InvocationTargetException ex) {
                // The wrapped exception is unwrapped so that the invoked method's own throwable
                // reaches the outer catch.
                throw ex.getCause();
            }
            // A result that is not a byte array throws ClassCastException here, which aborts
            // initialization through the outer catch.
            byte[] bytes = (byte[]) result;

            String targetClassName = StringDecoder.decode("", (short) BitOps3.xor(ScrambleRandom.nextInt(), -10402));

            final int cachedSeed = SeedGenerator.nextSeed();
            String targetFieldName = RevokeCallback4.decodeString("", (short) (~31295 & cachedSeed | ~cachedSeed & 0x7a3f));

            // put the array in a class variable
            try {
                // Unlike the method call above, any failure while finding or writing the target
                // field is swallowed by the empty catch, so initialization still completes.
                Class<?> targetClass = Class.forName(targetClassName);
                Field field;
                if (0 != 0) {
                    field = targetClass.getField(targetFieldName);
                } else {
                    field = targetClass.getDeclaredField(targetFieldName);
                }
                // setAccessible allows a private field to be written, and set(null, ...) requires
                // the field to be static.
                field.setAccessible(true);
                field.set(null, bytes);
            } catch (Throwable ignored) {
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally; the throw keyword only tells the compiler that
            // this path ends.
            throw sneakyThrow(throwable);
        }
    }


    /**
     * Returns the last segment of the given path, trimmed when it starts with the expected prefix.
     */
    public static String decodeText(String encodedText) {
        // String.split treats the decoded separator as a regular expression, and trailing empty
        // pieces are dropped.
        final String[] split = encodedText.split(ClickForwarder.transform("", (short) BitOps3.xor(ScrambleRandom.nextInt(), -31651), (short) BooleanCallRunnable.xor(ScrambleRandom.nextInt(), -19797)));
        // lastIndex = split.length - 1
        int lastIndex = split.length;
        // Binary addition loop: XOR adds without carries and the shifted AND carries into the next
        // bit, repeating until no carry is left; for example split.length 3 plus -1 gives index 2.
        // A string made only of separators splits into zero pieces, so the index becomes -1 and
        // the lookup below throws ArrayIndexOutOfBoundsException.
        int carry = -1;
        while (carry != 0) {
            int sum = lastIndex ^ carry;
            carry = (lastIndex & carry) << 1;
            lastIndex = sum;
        }
        String text = split[lastIndex];
        short key = (short) (SeedGenerator3.getCachedSeed() ^ 0xffff96c0);
        short offset = (short) (SeedGenerator3.getCachedSeed() ^ 0xffffd550);
        int[] prefixChars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int prefixLength = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharShifter shifter = CharShifter.of(codePoint);
            int value = shifter.toValue(codePoint);
            // shift = key + prefixLength
            int shift = key;
            int step = prefixLength;
            while (step != 0) {
                int sum = shift ^ step;
                step = (shift & step) << 1;
                shift = sum;
            }
            // Each prefix code point is the input value plus (key + index) minus offset, with the
            // inner loop supplying key + index.
            prefixChars[prefixLength] = shifter.fromValue(IntAdder.add(shift, value) - offset);
            prefixLength = Summation.add(prefixLength, 1);
        }
        // A match drops the first 6 and last 4 characters, so a 20-character piece becomes
        // substring(6, 16). A matching piece shorter than 10 characters makes substring throw
        // StringIndexOutOfBoundsException.
        return text.startsWith(new String(prefixChars, 0, prefixLength)) ? text.substring(6, text.length() - 4) : text;
    }

    /**
     * Checks the matching entries of the application archives against the expected checksums
     * and reports the outcome through a static call.
     */
    public static void verifyZipEntries() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // If the algorithm lookup fails, digest stays null, and each archive's digest.update
        // throws inside the guarded block below, so that archive is skipped.
        MessageDigest digest = null;
        String algorithm = ButtonClickListener2.decryptString("", (short) BooleanCallRunnable.xor(SeedGenerator2.getSeed(), -3019));
        try {
            digest = MessageDigest.getInstance(algorithm);
        } catch (Exception e) {
        }
        List<String> apks = ApkPathLookup.getApkPaths();
        int[] fileHash = ByteArrayKey.offsets();
        int[] hashkey = PageJobStartTask.extractKeyIndexes();
        int appVersionCode = ExpireDateWatcher.versionCode();
        // Success requires this value to end at exactly 0. The first processed archive subtracts
        // its count of matching entries from it.
        int rollingChecksum = DeferredActionRunnable.readChecksum();
        long checksumSources = RevokeCallback5.readSeed();
        // Each expected sum joins two array values as high and low bytes; for example fileHash[2]
        // = 0x12 and fileHash[3] = 0x34 give 0x1234.
        long expectedSum1 = Addition.add(fileHash[2] << 8, fileHash[3]);
        long expectedSum2 = IntAdder.add(fileHash[0] << 8, fileHash[1]);
        long sum1 = 0L;
        long sum2 = 0L;

        final int cachedSeed = SeedGenerator3.getCachedSeed();
        // Because -17096 is 0xffffbd38, the expression is (s | c) & (~s | ~c), which equals
        // cachedSeed ^ 0xffffbd38.
        String mapClassName = DecoderRunner.decodeString("", (short) ((cachedSeed | 0xffffbd38) & (~cachedSeed | ~-17096)));
        String mapFieldName = DispatchTask.decodeText("", (short) BooleanCallRunnable.xor(SeedGenerator3.getCachedSeed(), -6304), (short) BitOps3.xor(SeedGenerator3.getCachedSeed(), -20421));
        Object mapValue = null;
        try {
            Class<?> mapClass = Class.forName(mapClassName);
            Field trustedEntries;
            if (0 != 0) {
                trustedEntries = mapClass.getField(mapFieldName);
            } else {
                trustedEntries = mapClass.getDeclaredField(mapFieldName);
            }
            trustedEntries.setAccessible(true);
            // The map is read from a static field. Any lookup failure leaves it null, and every
            // later map step is then skipped.
            mapValue = trustedEntries.get(null);
        } catch (Throwable throwable) {
        }
        Map trustedEntriesMap = (Map) mapValue;

        int patternSeed = ScrambleRandom.nextInt();
        // Because ~-22570 is 0x5829, the key equals ~(patternSeed ^ 0x5829).
        short patternKey = (short) (~-22570 & patternSeed | ~patternSeed & ~0x5829);
        int[] patternChars = new int["".length()];
        CodePointReader patternReader = new CodePointReader("");
        int patternLength = 0;
        while (patternReader.hasNext()) {
            int codePoint = patternReader.next();
            CharShifter shifter = CharShifter.of(codePoint);
            int value = shifter.toValue(codePoint);
            // Each pattern code point is the input value plus twice the key plus the index.
            patternChars[patternLength] = shifter.fromValue(IntAdder.add(IntAdder.add(Addition.add(patternKey, patternKey), patternLength), value));
            // (x & 1) + (x | 1) equals x + 1, so this only advances the index.
            patternLength = (patternLength & 1) + (patternLength | 1);
        }
        // The entry loop reads capture group 1 of this pattern for every matching name, so the
        // pattern must define that group.
        Pattern lanePattern = Pattern.compile(new String(patternChars, 0, patternLength));

        // Only the first archive that reaches the entry loop is checked against the key bytes.
        // Later archives only add their lengths and entry counts.
        boolean first = true;
        files:
        for (String filename : apks) {
            short classKey = (short) (SeedGenerator2.getSeed() ^ 0xffffdb45);
            int classSeed = SeedGenerator2.getSeed();
            // Because ~-9823 is 0x265e, the second argument equals ~(classSeed ^ 0x265e).
            String keyClassName = ClickForwarder.transform("", classKey, (short) (~-9823 & classSeed | ~classSeed & ~0x265e));
            short fieldKey = (short) (SeedGenerator.nextSeed() ^ 0x1b54);
            short fieldOffset = (short) BitOps3.xor(SeedGenerator.nextSeed(), 31664);
            int[] fieldChars = new int["".length()];
            CodePointReader fieldReader = new CodePointReader("");
            int fieldLength = 0;
            while (fieldReader.hasNext()) {
                int codePoint = fieldReader.next();
                CharShifter shifter = CharShifter.of(codePoint);
                // (fieldKey & i) + (fieldKey | i) equals fieldKey + i, so each code point is value
                // + fieldKey + index - fieldOffset.
                fieldChars[fieldLength] = shifter.fromValue(Addition.add((fieldKey & fieldLength) + (fieldKey | fieldLength), shifter.toValue(codePoint)) - fieldOffset);
                fieldLength = Addition.add(fieldLength, 1);
            }
            String keyFieldName = new String(fieldChars, 0, fieldLength);

            // If the key cannot be read it stays null, digest.update then throws, and the catch
            // below skips this archive before first is cleared.
            Object key = null;
            boolean firstRun;
            int entryCount;
            ZipFile zipFile;
            Enumeration entries;
            try {
                try {
                    Class<?> keyClass = Class.forName(keyClassName);
                    Field keyField;
                    if (0 != 0) {
                        keyField = keyClass.getField(keyFieldName);
                    } else {
                        keyField = keyClass.getDeclaredField(keyFieldName);
                    }
                    keyField.setAccessible(true);
                    key = keyField.get(null);
                } catch (Throwable throwable) {
                }
                digest.update((byte[]) key);
                digest.update(decodeText(filename).getBytes(StandardCharsets.UTF_8));
                // digest() also resets the digest, so the next archive's hash starts from an empty
                // state.
                ByteArrayKey crcKey = new ByteArrayKey(digest.digest());
                // The removal changes the shared static map itself, so only entries that match no
                // archive stay in it. A second call to this method sees the reduced map.
                if (trustedEntriesMap != null) {
                    trustedEntriesMap.remove(crcKey);
                }

                // first is cleared only once the archive's hash has been computed. If the ZipFile
                // cannot be opened after this point, the archive is still skipped and no later
                // archive becomes the first run.
                firstRun = first;
                first = false;
                entryCount = 0;
                zipFile = new ZipFile(filename);
                entries = zipFile.entries();
            } catch (Throwable e) {
                // A skipped archive adds nothing to either sum or to the counter.
                continue;
            }

            nextEntry:
            while (true) {
                int lane;
                byte[] lengths;
                byte[] hash;
                readEntry:
                {
                    try {
                        ZipEntry entry;
                        Matcher matcher;
                        do {
                            // When the entries run out, the archive's count of matching entries
                            // goes either into the counter (first run) or into both sums, and the
                            // loop moves to the next archive.
                            if (!entries.hasMoreElements()) {
                                if (firstRun) {
                                    rollingChecksum -= entryCount;
                                    continue files;
                                }
                                sum1 ^= (long) entryCount;
                                long count = entryCount;
                                // (a | b) & (~a | ~b) is a ^ b, so the count is XORed into sum2 as
                                // it was into sum1.
                                sum2 = (sum2 | count) & (~sum2 | 0xffffffffffffffffL ^ count);
                                continue files;
                            }
                            entry = (ZipEntry) entries.nextElement();
                            // Entries whose names do not match the whole pattern are passed over
                            // and are not counted.
                            matcher = lanePattern.matcher(entry.getName());
                        } while (!matcher.matches());
                        final String laneId = matcher.group(1);
                        // An absent or empty group gives lane 1. Digits are parsed, and a
                        // non-numeric group throws, which ends this archive's entry loop without
                        // adding its count.
                        lane = 1;
                        if (laneId != null && !laneId.isEmpty()) {
                            lane = Integer.parseInt(laneId);
                        }
                        // Each matching entry starts with 8 header bytes, which are read and not
                        // used, then 4 length bytes and 20 hash bytes.
                        byte[] entryHdr = new byte[8];
                        lengths = new byte[4];
                        hash = new byte[20];
                        InputStream in = null;
                        try {
                            in = zipFile.getInputStream(entry);
                            ReflectiveThread.readFully(in, entryHdr, 8);
                            ReflectiveThread.readFully(in, lengths, 4);
                            ReflectiveThread.readFully(in, hash, 20);
                            if (in == null) {
                                break readEntry;
                            }
                        } catch (Throwable e) {
                            if (in != null) {
                                in.close();
                            }
                            // A read failure leaves the entry loop running: the entry is still
                            // counted and summed using whatever the arrays hold.
                            break readEntry;
                        }
                        in.close();
                    } catch (Throwable e) {
                        break nextEntry;
                    }
                }
                entryCount = Summation.add(entryCount, 1);
                int lengthHigh;
                int lengthLow;
                try {
                    // The first two length bytes are read little-endian; for example lengths[0] =
                    // 0x34 and lengths[1] = 0x12 give 0x1234. lengths[3] and lengths[2] form isum2
                    // the same way.
                    lengthHigh = TaskRunner.toUnsigned(lengths[1]) << 8;
                    lengthLow = TaskRunner.toUnsigned(lengths[0]);
                } catch (Throwable e) {
                    break nextEntry;
                }
                int entrySum1 = Addition.add(lengthHigh, lengthLow);
                long isum1;
                long isum2;
                computeSums:
                {
                    long base;
                    int j;
                    try {
                        isum1 = entrySum1;
                        isum2 = (TaskRunner.toUnsigned(lengths[3]) << 8) + TaskRunner.toUnsigned(lengths[2]);
                        // Only entries of the first archive whose lane equals the version code are
                        // mixed with the key bytes. All other entries go straight to the sum
                        // updates after this block.
                        if (!firstRun || lane != appVersionCode) {
                            break computeSums;
                        }
                        // base is the seed minus the 12 bytes of header and lengths, and base - j
                        // is the distance used for each of the 20 hash positions.
                        base = checksumSources - 8L - 4L;
                        j = 0;
                    } catch (Throwable e) {
                        break nextEntry;
                    }
                    while (true) {
                        long shiftedSum;
                        long product;
                        step:
                        {
                            long hashHigh;
                            int checkHigh;
                            int checkLow;
                            try {
                                if (j < 20) {
                                    // Java's % keeps the sign of the dividend, so a negative base
                                    // - j gives a negative distance.
                                    long distance = (base - j) % 65521L;
                                    // keyed = 65521 + hashkey[j]
                                    int keyed = 65521;
                                    int addend = hashkey[j];
                                    while (addend != 0) {
                                        int sum = keyed ^ addend;
                                        addend = (keyed & addend) << 1;
                                        keyed = sum;
                                    }
                                    // keyed is 65521 + hashkey[j], so b is (65521 + hashkey[j] -
                                    // unsigned hash byte) mod 65521.
                                    long b = (keyed - TaskRunner.toUnsigned(hash[j])) % 65521;
                                    // (0xfff1 & x) + (0xfff1 | x) equals 65521 + x, so isum1
                                    // becomes (isum1 + b) mod 65521.
                                    isum1 = ((0xfff1L & isum1) + (0xfff1L | isum1) + b) % 65521L;
                                    // shiftedSum = 65521 + isum2
                                    shiftedSum = 65521L;
                                    // This loop adds isum2 to 65521 without using +, leaving isum2
                                    // at 0 and the total in shiftedSum.
                                    while (isum2 != 0L) {
                                        long sum = shiftedSum ^ isum2;
                                        isum2 = (shiftedSum & isum2) << 1;
                                        shiftedSum = sum;
                                    }
                                    // The change to isum2 is b times the distance. It is added
                                    // below to 65521 + isum2 and reduced again, so isum2 becomes
                                    // (isum2 + b * distance) mod 65521.
                                    product = b * distance % 65521L;
                                    break step;
                                }
                                // Reached once all 20 positions are done. The two 16-bit values
                                // taken from the hash are combined with isum1 and isum2 and XORed
                                // into the sums, and continue nextEntry skips the normal per-entry
                                // update.
                                int high = DigestHighByte.of(hash) << 8;
                                int low = DigestLowByte.of(hash);
                                while (low != 0) {
                                    int sum = high ^ low;
                                    low = (high & low) << 1;
                                    high = sum;
                                }
                                hashHigh = high;
                                checkHigh = CheckHighByte.of(hash) << 8;
                                checkLow = CheckLowByte.of(hash);
                            } catch (Throwable e) {
                                break nextEntry;
                            }
                            long mixed1 = LongCombiner.combine(isum1, hashHigh);
                            long mixed2 = LongCombiner.combine(isum2, checkHigh + checkLow);
                            sum1 ^= mixed1;
                            // ~m & s | ~s & m is s ^ m, so mixed2 is XORed into sum2.
                            sum2 = ~mixed2 & sum2 | (0xffffffffffffffffL ^ sum2) & mixed2;
                            continue nextEntry;
                        }
                        long next = LongSum.add(shiftedSum, product);
                        try {
                            isum2 = next % 65521L;
                        } catch (Throwable e) {
                            break nextEntry;
                        }
                        // j counts up to 20, one step for each hash byte.
                        j = IntAdder.add(j, 1);
                    }
                }
                // update rolling checksums
                sum1 = (sum1 | isum1) & (~sum1 | 0xffffffffffffffffL ^ isum1);
                // Entries that were not mixed with the key bytes arrive here, after sum1 has taken
                // isum1 by XOR on the line above.
                sum2 = ClickDelegate3.mixBits(sum2, isum2);
            }
        }
        if (trustedEntriesMap != null) {
            // Each map entry still present, meaning one that matched no archive hash, adds the two
            // 16-bit values packed in its value to the sums.
            for (Map.Entry entry : (Set<Map.Entry>) trustedEntriesMap.entrySet()) {
                // decode entry
                int[] parts = ClickForwarder6.bytesAt((Integer) entry.getValue());
                // For example parts {1, 2, 3, 4} give kxor = 0x0304 through the carry loop and
                // kval = 0x0102.
                int kxor = parts[2] << 8;
                int low = parts[3];
                while (low != 0) {
                    int sum = kxor ^ low;
                    low = (kxor & low) << 1;
                    kxor = sum;
                }
                long kval = (parts[0] << 8) + parts[1];
                sum1 = ChecksumFold.fold(sum1, kxor);
                sum2 = LongCombiner.combine(sum2, kval);
            }
        }
        // verify checksum
        if (expectedSum1 == sum1 && expectedSum2 == sum2 && rollingChecksum == 0) {
            // Success branch: both sums matched and the counter reached 0. The class and method
            // names for the static call are built from shifted code points.
            short classKey = (short) BooleanCallRunnable.xor(SeedGenerator.nextSeed(), 20438);
            int[] classChars = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharShifter shifter = CharShifter.of(codePoint);
                // (k & k) + (k | k) equals 2k, so each code point is the input value minus (2 *
                // classKey + index).
                classChars[classLength] = shifter.fromValue(shifter.toValue(codePoint) - Summation.add((classKey & classKey) + (classKey | classKey), classLength));
                classLength = Summation.add(classLength, 1);
            }
            String className = new String(classChars, 0, classLength);
            int methodSeed = ScrambleRandom.nextInt();
            // Because -15128 is 0xffffc4e8, the key equals methodSeed ^ 0xffffc4e8.
            short methodKey = (short) ((methodSeed | 0xffffc4e8) & (~methodSeed | ~-15128));
            int[] methodChars = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharShifter shifter = CharShifter.of(codePoint);
                int value = shifter.toValue(codePoint);
                // shift is three times methodKey, and each code point is value minus (shift +
                // index).
                int shift = IntAdder.add(methodKey, methodKey) + methodKey;
                methodChars[methodLength] = shifter.fromValue(value - ((shift & methodLength) + (shift | methodLength)));
                methodLength = Summation.add(methodLength, 1);
            }
            ReflectClickListener.invokeStatic(className, new String(methodChars, 0, methodLength));
        } else {
            // Failure branch. The short casts keep only the low 16 bits of each sum; for example a
            // sum of 0x12345 becomes 0x2345.
            new ReflectiveCounter((short) sum1, (short) sum2);

            String className = PassportWebViewClient.decodeString("", (short) (SeedGenerator3.getCachedSeed() ^ 0xfffffc57));
            short methodKey = (short) MenuItemClickListener.xor(SeedGenerator.nextSeed(), 8855);
            short methodOffset = (short) MenuItemClickListener.xor(SeedGenerator.nextSeed(), 32581);
            int[] methodChars = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharShifter shifter = CharShifter.of(codePoint);
                // Each code point is the input value minus (methodKey + index) minus methodOffset.
                methodChars[methodLength] = shifter.fromValue(shifter.toValue(codePoint) - ((methodKey & methodLength) + (methodKey | methodLength)) - methodOffset);
                methodLength = IntAdder.add(methodLength, 1);
            }
            ReflectClickListener.invokeStatic(className, new String(methodChars, 0, methodLength));
        }
    }

    /**
     * Each call allocates a new zero-length array, so callers never share an instance.
     */
    public static byte[] emptyBytes() {
        return new byte[0];
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time and never checked. T is inferred as RuntimeException
        // at the call site, and the RuntimeException return type lets callers write throw
        // sneakyThrow(x) to end a path.
        throw (T) thrown;
    }
}
