/*
 * Checks the installed archives against expected checksum values and reports the outcome through a
 * reflective static call. The static initializer fetches a byte array from a reflectively invoked
 * method and stores it in a field found by reflection. For each archive path, verifyArchives reads
 * a byte array from a reflectively found field, hashes it with the path's last segment from
 * lastSegment, and removes that hash from a registry map. It then opens the path as a zip, reads
 * fixed-size blocks from entries whose names match a pattern, and folds their values, a count of
 * matched entries and any leftover registry entries into two long accumulators. Both accumulators
 * and a remaining counter must equal their expected values for the success branch to run.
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

public class ArchiveVerifier {

    public static Map<ByteArrayKey, Integer> entryIndex;
    public static byte[] keyBytes;

    // Fetches a byte array through a reflective call and stores it in a field found by reflection.
    static {
        try {
            // Key for rebuilding the source class name; each character comes from its code value,
            // this key and its position.
            short key = (short) (SeedGenerator2.getSeed() ^ 0xfffff425);
            int[] sourceChars = new int["".length()];
            StringCursor sourceCursor = new StringCursor("");
            int i = 0;
            while (sourceCursor.hasNext()) {
                int codePoint = sourceCursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                int sum = IntSum.sum(key, key);
                int carry = key;
                // The xor/carry loop adds carry into sum without the + operator. The xor gives the
                // bitwise sum and the & shifted left gives the carries, repeating until none
                // remain, which with wraparound equals sum + carry.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int shifted = sum + i;
                // (a & b) + (a | b) equals a + b, because the & term counts bits set in both and
                // the | term counts every bit set in either; for a = 5, b = 3 that is 1 + 7 = 8.
                sourceChars[i] = codec.fromValue((shifted & value) + (shifted | value));
                i = IntSum.sum(i, 1);
            }
            // A missing class or method throws here and reaches the outer catch, which rethrows it
            // out of class initialization.
            Class<?> sourceClass = Class.forName(new String(sourceChars, 0, i));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            // getDeclaredMethod finds only a no-argument method declared on that class itself, not
            // one it inherits.
            Method declaredMethod = sourceClass.getDeclaredMethod(
                    NameDecoder.decode("", (short) SeedMix.mix(SeedGenerator3.getCachedSeed(), -10116)), parameterTypes);
            Object result;
            try {
                declaredMethod.setAccessible(true);
                // A null target works only for a static method; an instance method would make
                // invoke throw NullPointerException.
                result = declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping InvocationTargetException lets the invoked method's own exception
                // propagate instead of the reflective wrapper.
                throw e.getCause();
            }
            // Throws ClassCastException, failing initialization, unless the method returned a byte
            // array or null.
            byte[] bytes = (byte[]) result;
            int classSeed = SeedGenerator3.getCachedSeed();
            short classKey = (short) (~-11655 & classSeed | ~classSeed & ~0x2d86);
            short classShift = (short) (SeedGenerator3.getCachedSeed() ^ 0xfffff020);
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int codePoint = classCursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                int sum = classKey;
                int carry = classLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Each class-name character is shifted by the key, its position and a second shift
                // value.
                classChars[classLength] = codec.fromValue(IntSum.sum(IntPlus.plus(sum, value), classShift));
                classLength = IntSum.sum(classLength, 1);
            }
            String className = new String(classChars, 0, classLength);
            int fieldSeed = ScrambleRandom.nextInt();
            short fieldKey = (short) ((fieldSeed | 0xfffff3bf) & (~fieldSeed | ~-3137));
            int[] fieldChars = new int["".length()];
            StringCursor fieldCursor = new StringCursor("");
            int fieldLength = 0;
            while (fieldCursor.hasNext()) {
                int codePoint = fieldCursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                int sum = fieldKey;
                int carry = fieldKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int shifted = IntPlus.plus(sum, fieldLength);
                fieldChars[fieldLength] = codec.fromValue((shifted & value) + (shifted | value));
                fieldLength = IntPlus.plus(fieldLength, 1);
            }
            String fieldName = new String(fieldChars, 0, fieldLength);
            try {
                // Errors from here on are swallowed by the empty catch, so a missing class or
                // field leaves the bytes unstored but does not fail initialization.
                Class<?> targetClass = Class.forName(className);
                Field field;
                if (0 != 0) {
                    field = targetClass.getField(fieldName);
                } else {
                    // getDeclaredField is the branch taken, so the field must be declared on the
                    // class itself; with setAccessible it may be private.
                    field = targetClass.getDeclaredField(fieldName);
                }
                field.setAccessible(true);
                // A null target sets a static field; an instance field would throw and be
                // swallowed.
                field.set(null, bytes);
            } catch (Throwable e) {
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Returns the last path segment, trimmed when it starts with the decoded prefix.
    public static String lastSegment(String file) {
        // split treats the decoded separator as a regular expression and drops trailing empty
        // strings, so a path ending in the separator yields the segment before it, and an empty
        // input gives one empty segment.
        String[] segments = file.split(ButtonClickListener2.decryptString("", (short) SeedBlend.blend(ScrambleRandom.nextInt(), -25834)));
        String name = segments[IntPlus.plus(segments.length, -1)];
        int seed = ScrambleRandom.nextInt();
        short key = (short) ((seed | 0xffffeb59) & (~seed | ~-5287));
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // Each prefix character is the key plus its position plus its code value, with the
            // value added by the carry loop below.
            int sum = IntPlus.plus(key, i);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            chars[i] = codec.fromValue(sum);
            int carry = 1;
            // Increments i by one using the same carry addition.
            while (carry != 0) {
                int partial = i ^ carry;
                carry = (i & carry) << 1;
                i = partial;
            }
        }
        // The trimmed form always drops six characters from the front and four from the end,
        // whatever the prefix length. A name shorter than ten characters makes substring throw. A
        // 15-character name keeps characters 6 through 10.
        return name.startsWith(new String(chars, 0, i)) ? name.substring(6, name.length() - 4) : name;
    }

    /** Computes checksums over the installed archives and reports whether they match the expected values. */
    public static void verifyArchives() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // If the decoded algorithm is unavailable, digest stays null, each archive's first update
        // throws inside the per-archive try, and every archive is skipped.
        MessageDigest digest = null;
        int digestSeed = SeedGenerator2.getSeed();
        String algorithm = PassportWebViewClient.decodeString("", (short) ((digestSeed | 0xffff9732) & (~digestSeed | ~-26830)));
        try {
            digest = MessageDigest.getInstance(algorithm);
        } catch (Exception e) {
        }
        List paths = ApkPathLookup.getApkPaths();
        int[] expectedSums = ByteArrayKey.offsets();
        int[] footerWeights = PageJobStartTask.extractKeyIndexes();
        int targetEntryId = ExpireDateWatcher.readId();
        // remaining is reduced by the number of matching entries in the first archive and must end
        // at zero for success.
        int remaining = DeferredActionRunnable.readChecksum();
        long baseOffset = RevokeCallback5.readSeed();
        // Each expected value joins two ints, the first shifted left by eight before it is
        // combined with the second.
        long expectedFirst = IntPlus.plus(expectedSums[2] << 8, expectedSums[3]);
        long expectedSecond = IntSum.sum(expectedSums[0] << 8, expectedSums[1]);
        long first = 0L;
        long second = 0L;
        // Decodes the class and field names that hold the registry map.
        int classSeed = SeedGenerator2.getSeed();
        short classKey = (short) (~-6476 & classSeed | ~classSeed & ~0x194b);
        int shiftSeed = SeedGenerator2.getSeed();
        short classShift = (short) (~-5604 & shiftSeed | ~shiftSeed & ~0x15e3);
        int[] classChars = new int["".length()];
        StringCursor classCursor = new StringCursor("");
        int classLength = 0;
        while (classCursor.hasNext()) {
            int codePoint = classCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            classChars[classLength] = codec.fromValue(codec.toValue(codePoint) - IntPlus.plus(classKey, classLength) - classShift);
            classLength = IntAdd.add(classLength, 1);
        }
        String className = new String(classChars, 0, classLength);
        short fieldKey = (short) SeedMask.mask(SeedGenerator3.getCachedSeed(), -6666);
        int[] fieldChars = new int["".length()];
        StringCursor fieldCursor = new StringCursor("");
        int fieldLength = 0;
        while (fieldCursor.hasNext()) {
            int codePoint = fieldCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int sum = IntSum.sum(fieldKey, fieldKey);
            int carry = fieldLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            fieldChars[fieldLength] = codec.fromValue(value - sum);
            int step = 1;
            while (step != 0) {
                int partial = fieldLength ^ step;
                step = (fieldLength & step) << 1;
                fieldLength = partial;
            }
        }
        String fieldName = new String(fieldChars, 0, fieldLength);
        // registry stays null if the class or field can't be found; every later use of pending
        // checks for null.
        Object registry = null;
        try {
            Class<?> registryClass = Class.forName(className);
            Field field;
            if (0 != 0) {
                field = registryClass.getField(fieldName);
            } else {
                field = registryClass.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            registry = field.get(null);
        } catch (Throwable e) {
        }
        Map pending = (Map) registry;
        short patternKey = (short) SeedMix.mix(ScrambleRandom.nextInt(), -23331);
        int[] patternChars = new int["".length()];
        StringCursor patternCursor = new StringCursor("");
        int patternLength = 0;
        while (patternCursor.hasNext()) {
            int codePoint = patternCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int sum = patternKey;
            int carry = patternKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            patternChars[patternLength] = codec.fromValue(value - IntSum.sum(IntSum.sum(sum, patternKey), patternLength));
            patternLength = IntSum.sum(patternLength, 1);
        }
        // The pattern must define a capturing group because group(1) is read for each match;
        // otherwise that read throws and ends the archive's scan.
        Pattern pattern = Pattern.compile(new String(patternChars, 0, patternLength));
        // Stays 1 until an archive reaches the assignment below, so only that archive gets the
        // footer checksum and the remaining adjustment.
        int firstArchive = 1;
        archiveLoop:
        for (String path : (List<String>) paths) {
            // The class and field names for the key bytes are decoded again on every pass of the
            // loop.
            short keyClassKey = (short) SeedBlend.blend(ScrambleRandom.nextInt(), -22298);
            int[] keyClassChars = new int["".length()];
            StringCursor keyClassCursor = new StringCursor("");
            int keyClassLength = 0;
            while (keyClassCursor.hasNext()) {
                int codePoint = keyClassCursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                int sum = (keyClassKey & keyClassKey) + (keyClassKey | keyClassKey);
                int carry = keyClassKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int shifted = IntAdd.add(sum, keyClassLength);
                keyClassChars[keyClassLength] = codec.fromValue((shifted & value) + (shifted | value));
                keyClassLength++;
            }
            String keyClassName = new String(keyClassChars, 0, keyClassLength);
            short keyFieldKey = (short) SeedMix.mix(SeedGenerator3.getCachedSeed(), -19503);
            int[] keyFieldChars = new int["".length()];
            StringCursor keyFieldCursor = new StringCursor("");
            int keyFieldLength = 0;
            while (keyFieldCursor.hasNext()) {
                int codePoint = keyFieldCursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                int sum = (keyFieldKey & keyFieldLength) + (keyFieldKey | keyFieldLength);
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                keyFieldChars[keyFieldLength] = codec.fromValue(sum);
                int step = 1;
                while (step != 0) {
                    int partial = keyFieldLength ^ step;
                    step = (keyFieldLength & step) << 1;
                    keyFieldLength = partial;
                }
            }
            String keyFieldName = new String(keyFieldChars, 0, keyFieldLength);
            Object keyValue = null;
            int isFirst;
            int entryCount;
            ZipFile archive;
            Enumeration entries;
            Throwable failure;
            try {
                try {
                    Class<?> keyClass = Class.forName(keyClassName);
                    Field field;
                    if (0 != 0) {
                        field = keyClass.getField(keyFieldName);
                    } else {
                        field = keyClass.getDeclaredField(keyFieldName);
                    }
                    field.setAccessible(true);
                    keyValue = field.get(null);
                } catch (Throwable ignored) {
                }
                // Hashes the key bytes followed by the UTF-8 bytes of the path's last segment;
                // digest() also resets the digest, so each archive starts fresh.
                digest.update((byte[]) keyValue);
                digest.update(lastSegment(path).getBytes(StandardCharsets.UTF_8));
                ByteArrayKey hash = new ByteArrayKey(digest.digest());
                // Removing each seen hash leaves only unmatched registry entries, which are folded
                // into the accumulators after the loop.
                if (pending != null) {
                    pending.remove(hash);
                }
                // A failure before this point leaves firstArchive at 1, so the next path can still
                // become the first archive.
                isFirst = firstArchive;
                firstArchive = 0;
                entryCount = 0;
                // A path that can't be opened as a zip throws here, and continue moves on to the
                // next path.
                archive = new ZipFile(path);
                entries = archive.entries();
            } catch (Throwable e) {
                failure = e;
                continue;
            }
            entryLoop:
            while (true) {
                int entryId;
                byte[] lengths;
                byte[] footer;
                entryRead:
                {
                    entriesDone:
                    {
                        try {
                            ZipEntry entry;
                            Matcher matcher;
                            do {
                                // When entries run out, the first archive subtracts its
                                // matched-entry count from remaining and moves to the next path.
                                // Any later archive breaks out to fold its count into both
                                // accumulators.
                                if (!entries.hasMoreElements()) {
                                    if (isFirst != 0) {
                                        remaining -= entryCount;
                                        continue archiveLoop;
                                    }
                                    break entriesDone;
                                }
                                entry = (ZipEntry) entries.nextElement();
                                matcher = pattern.matcher(entry.getName());
                            } while (!matcher.matches());
                            String idText = matcher.group(1);
                            // An absent or empty group gives id 1; a non-numeric group makes
                            // parseInt throw, which ends this archive's scan.
                            entryId = 1;
                            if (idText != null && !idText.isEmpty()) {
                                entryId = Integer.parseInt(idText);
                            }
                            // Reads an 8-byte header, then 4 length bytes, then a 20-byte footer,
                            // in that order. Read failures are ignored, and bytes not written stay
                            // zero from array creation.
                            byte[] header = new byte[8];
                            lengths = new byte[4];
                            footer = new byte[20];
                            InputStream stream = null;
                            try {
                                stream = archive.getInputStream(entry);
                                ReflectiveThread.readFully(stream, header, 8);
                                ReflectiveThread.readFully(stream, lengths, 4);
                                ReflectiveThread.readFully(stream, footer, 20);
                            } catch (Throwable ignored) {
                            } finally {
                                if (stream != null) {
                                    stream.close();
                                }
                            }
                            // Jumps to the per-entry processing after the labeled block, skipping
                            // the count fold that runs only when entries run out.
                            break entryRead;
                        } catch (Throwable e) {
                            failure = e;
                            // This unlabeled break leaves the entry loop and ends this archive.
                            break;
                        }
                    }
                    first = LongMix.mix(first, entryCount);
                    long count = entryCount;
                    // (a | b) & (~a | ~b) is a XOR b, since 0xffffffffffffffffL ^ b is ~b; for a =
                    // 6, b = 3 it gives 7 & ~2 = 5.
                    second = (second | count) & (~second | 0xffffffffffffffffL ^ count);
                    break;
                }
                // Counts only entries whose names matched.
                entryCount = IntPlus.plus(entryCount, 1);
                int high;
                int low;
                try {
                    // The first two length bytes form a 16-bit value, with byte 1 as the high
                    // byte.
                    high = ByteValues.toUnsigned(lengths[1]) << 8;
                    low = ByteValues.toUnsigned(lengths[0]);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                int firstHalf = IntPlus.plus(high, low);
                long sumA;
                long sumB;
                checksumDone:
                {
                    long position;
                    int index;
                    try {
                        sumA = firstHalf;
                        int upper = ByteValues.toUnsigned(lengths[3]) << 8;
                        int lower = ByteValues.toUnsigned(lengths[2]);
                        // Same sum identity; for upper = 256 and lower = 2 it gives 0 + 258 = 258.
                        sumB = (upper & lower) + (upper | lower);
                        // Other archives and entry ids skip the footer loop and fold these raw
                        // sums directly.
                        if (isFirst == 0 || entryId != targetEntryId) {
                            break checksumDone;
                        }
                        // Starts 12 bytes before baseOffset, the combined size of the header and
                        // length blocks read above.
                        position = baseOffset - 8L - 4L;
                        index = 0;
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    while (true) {
                        long factor;
                        int weight;
                        footerStep:
                        {
                            long footerA;
                            int footerB;
                            int footerCarry;
                            try {
                                // For each of the 20 footer bytes, factor is the position minus
                                // the index modulo 65521. Weight is 65521 (0xfff1) plus the table
                                // value minus the footer byte, also modulo 65521.
                                if (index < 20) {
                                    factor = (position - index) % 65521L;
                                    int base = footerWeights[index];
                                    weight = ((0xfff1 & base) + (0xfff1 | base) - ByteValues.toUnsigned(footer[index])) % 65521;
                                    break footerStep;
                                }
                                // After all 20 bytes, values read from the footer are XOR-combined
                                // with the running sums and folded in, and continue entryLoop
                                // skips the raw fold below.
                                int upper = FooterHigh.read(footer) << 8;
                                int lower = FooterLow.read(footer);
                                footerA = (upper & lower) + (upper | lower);
                                footerB = FooterUpper.read(footer) << 8;
                                footerCarry = FooterLower.read(footer);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            while (footerCarry != 0) {
                                int partial = footerB ^ footerCarry;
                                footerCarry = (footerB & footerCarry) << 1;
                                footerB = partial;
                            }
                            long footerBLong = footerB;
                            // ~f & s | ~s & f is s XOR f; the same form is used for the second
                            // sum.
                            first = LongBlend.blend(first, ~footerA & sumA | (0xffffffffffffffffL ^ sumA) & footerA);
                            second = LongMerge.merge(second, ~footerBLong & sumB | (0xffffffffffffffffL ^ sumB) & footerBLong);
                            continue entryLoop;
                        }
                        long weightLong = weight;
                        long addedA = LongAdd.add(LongSum.sum(65521L, sumA), weightLong);
                        long shiftedB;
                        long product;
                        try {
                            // Java's % keeps the sign of the dividend, so 65521 is added before
                            // reducing to keep each running sum in 0..65520 for inputs no lower
                            // than -65521.
                            sumA = addedA % 65521L;
                            shiftedB = 65521L + sumB;
                            product = weightLong * factor % 65521L;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        long addedB = LongAdd.add(shiftedB, product);
                        try {
                            sumB = addedB % 65521L;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        // Advances to the next footer byte; the loop exits through the index-20
                        // branch or on an exception.
                        index = IntPlus.plus(index, 1);
                    }
                    // Reached only when the footer loop ends on an exception, and it leaves the
                    // entry loop for this archive.
                    break;
                }
                // Entries not given the footer checksum fold their raw halves in here.
                first ^= sumA;
                second = LongBlend.blend(second, sumB);
            }
        }
        if (pending != null) {
            // Each leftover registry value is unpacked into four parts and folded in, so the
            // result depends on which entries were never removed.
            for (Map.Entry entry : (Set<Map.Entry>) pending.entrySet()) {
                int[] parts = PackedValue.unpack((Integer) entry.getValue());
                long partA = IntSum.sum(parts[2] << 8, parts[3]);
                long partB = IntAdd.add(parts[0] << 8, parts[1]);
                first = (first | partA) & (~first | 0xffffffffffffffffL ^ partA);
                second = LongMix.mix(second, partB);
            }
        }
        // Success needs both accumulators to match the expected values and remaining to be zero.
        if (first == expectedFirst && second == expectedSecond && remaining == 0) {
            int scramble = ScrambleRandom.nextInt();
            String tag = ClickForwarder.transform("", (short) ((scramble | 0xfffff5e7) & (~scramble | ~-2585)),
                    (short) SeedBlend.blend(ScrambleRandom.nextInt(), -17275));
            short messageKey = (short) (SeedGenerator.nextSeed() ^ 0x4201);
            short messageShift = (short) (SeedGenerator.nextSeed() ^ 0x7874);
            int[] messageChars = new int["".length()];
            StringCursor messageCursor = new StringCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int codePoint = messageCursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                messageChars[messageLength] = codec.fromValue(IntSum.sum(messageKey + messageLength, codec.toValue(codePoint)) - messageShift);
                messageLength = IntAdd.add(messageLength, 1);
            }
            ReflectClickListener.invokeStatic(tag, new String(messageChars, 0, messageLength));
        } else {
            // Only the low 16 bits of each accumulator are passed; first = 0x12345 becomes the
            // short 0x2345.
            new ReflectiveCounter((short) (int) first, (short) (int) second);
            String tag = TextDecoder.decode("", (short) SeedBlend.blend(ScrambleRandom.nextInt(), -30953),
                    (short) SeedMask.mask(ScrambleRandom.nextInt(), -11786));
            int seed = SeedGenerator.nextSeed();
            ReflectClickListener.invokeStatic(tag, ReflectiveCounter.decode("", (short) (~9196 & seed | ~seed & 0x23ec)));
        }
    }

    public static byte[] emptyBytes() {
        return new byte[]{};
    }

    // Lets the static initializer rethrow a checked cause without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable propagates unchanged. The
        // method never returns normally, and its return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
