/*
 * Checks the app's installed archives against expected checksums. The static block gets a byte
 * array from a no-argument method called by reflection and stores it in a static field found by
 * name. verifyArchives hashes a salt and each archive's name to remove that archive's key from a
 * map read by reflection. It also folds 16-bit values from matching zip entries into two running
 * sums. The sums and a stored checksum must then match expected values, and a static method chosen
 * by the outcome is invoked by reflection. Most single-step failures are swallowed, so they show
 * up only in the final comparison.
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

public class IntegrityChecker5 {
    public static byte[] payload;
    public static Map<app.passport.ByteArrayKey, Integer> checksums;

    static {
        // The initializer runs once, when the class loads; a throwable escaping the inner steps is
        // rethrown unchanged, so class initialization fails.
        try {
            final int nextSeed = SeedGenerator.nextSeed();
            final Class<?> sourceClass = Class.forName(RevokeCallback4.decodeString("", (short)(nextSeed ^ 0x670B)));
            final Class[] parameterTypes = new Class[0];
            final Object[] arguments = new Object[0];
            final Method declaredMethod = sourceClass.getDeclaredMethod(ButtonClickListener2.decryptString("", (short)BooleanCallRunnable.xor(SeedGenerator3.getCachedSeed(), -16094)), (Class<?>[])parameterTypes);
            Object result;
            try {
                // setAccessible allows a private method to be called; invoking it with a null
                // target requires the method to be static.
                declaredMethod.setAccessible(true);
                result = declaredMethod.invoke(null, arguments);
            }
            catch (InvocationTargetException ex) {
                // Unwraps the reflective wrapper so that the outer catch rethrows the method's own
                // exception.
                throw ex.getCause();
            }
            final byte[] payload = (byte[])result;
            final String className = DecoderRunner.decodeString("", (short)MenuItemClickListener.xor(SeedGenerator2.getSeed(), -28372));
            final String fieldName = AnimatedCollapse.transformText("", (short)BooleanCallRunnable.xor(SeedGenerator.nextSeed(), 9356), (short)MenuItemClickListener.xor(SeedGenerator.nextSeed(), 23732));
            try {
                final Class<?> targetClass = Class.forName(className);
                Field field;
                // The condition is always false, so getDeclaredField is used; it finds the class's
                // own fields, private ones included, but not inherited ones.
                if (0 != 0) {
                    field = targetClass.getField(fieldName);
                }
                else {
                    field = targetClass.getDeclaredField(fieldName);
                }
                field.setAccessible(true);
                // Writes to a static field (null target); any failure in this lookup or assignment
                // is ignored and leaves the field unchanged.
                field.set(null, payload);
            }
            catch (final Throwable ignored) {
            }
        }
        catch (final Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns a new zero-length array on each call.
     */
    public static byte[] emptyBytes() {
        return new byte[] { };
    }

    /**
     * Returns the last path segment after splitting on a separator built at runtime; if that
     * segment starts with a prefix built at runtime, its first 6 and last 4 characters are cut
     * off.
     */
    public static String extractName(final String path) {
        final short key = (short)BooleanCallRunnable.xor(SeedGenerator2.getSeed(), -32635);
        final short shift = (short)(SeedGenerator2.getSeed() ^ 0xFFFFD81A);
        final int[] codePoints = new int["".length()];
        final StringCursor stringCursor = new StringCursor("");
        int index = 0;
        while (stringCursor.hasRemaining()) {
            final int nextChar = stringCursor.nextChar();
            final CharCodec codec = CharCodec.of(nextChar);
            // (key & index)+(key | index) equals key+index, so each code point is lowered by
            // key+index+shift.
            codePoints[index] = codec.encode(codec.decode(nextChar) - ((key & index) + (key | index)) - shift);
            index = SafeMath.add(index, 1);
        }
        // split treats the built separator as a regular expression; a path made only of separator
        // matches gives an empty array, which makes the index below -1.
        final String[] parts = path.split(new String(codePoints, 0, index));
        final String lastPart = parts[SafeMath.add(parts.length, -1)];
        // For example, a 20-character segment with the prefix keeps characters 6 through 15; with
        // the prefix, a segment shorter than 10 characters makes substring throw.
        return lastPart.startsWith(StringDecoder.decode("", (short)BitOps3.xor(ScrambleRandom.nextInt(), -3901))) ? lastPart.substring(6, SafeMath.add(lastPart.length(), -4)) : lastPart;
    }

    /**
     * Passes only if both running sums equal values packed from offsets and the checksum reaches
     * exactly zero. Each matching entry adds one value to the sums, and map values left over at
     * the end are folded in as well.
     */
    public static void verifyArchives() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // Stays null if the algorithm lookup fails; digest.update then throws inside the
        // per-archive try, so every archive is skipped.
        MessageDigest digest = null;
        final short digestKey = (short)MenuItemClickListener.xor(SeedGenerator2.getSeed(), -31423);
        final int[] digestChars = new int["".length()];
        final StringCursor digestCursor = new StringCursor("");
        int digestLength = 0;
        while (digestCursor.hasRemaining()) {
            final int nextChar = digestCursor.nextChar();
            final CharCodec codec = CharCodec.of(nextChar);
            final int decoded = codec.decode(nextChar);
            // (shift & decoded)+(shift | decoded) equals shift+decoded, so each code point is
            // raised by 2*digestKey+index.
            final int shift = SafeMath.add(digestKey, digestKey) + digestLength;
            digestChars[digestLength] = codec.encode((shift & decoded) + (shift | decoded));
            digestLength = SafeMath.add(digestLength, 1);
        }
        final String algorithm = new String(digestChars, 0, digestLength);
        try {
            digest = MessageDigest.getInstance(algorithm);
        }
        catch (final Exception ignored) {
        }
        final List<String> apkPaths = ApkPathLookup.getApkPaths();
        final int[] offsets = ByteArrayKey.offsets();
        final int[] extractKeyIndexes = TaskRunnable2.extractKeyIndexes();
        final int constant = ExpireDateWatcher.getConstant();
        // Only the first archive's count of matching entries is subtracted from this value, so the
        // stored value must equal that count.
        int checksum = DeferredActionRunnable.readChecksum();
        final long readSeed = RevokeCallback5.readSeed();
        // Packs two values as high and low bytes: offsets[2]=0x12 and offsets[3]=0x34 give 0x1234,
        // which assumes each value is below 256.
        final long expectedFirst = IntArithmetic.add(offsets[2] << 8, offsets[3]);
        final long expectedSecond = IntArithmetic.add(offsets[0] << 8, offsets[1]);
        // Accumulators across all archives, compared with expectedFirst and expectedSecond at the
        // end.
        long firstSum = 0L;
        long secondSum = 0L;
        final short classKey = (short)BitOps3.xor(SeedGenerator3.getCachedSeed(), -354);
        final int cachedSeed = SeedGenerator3.getCachedSeed();
        final String mapClassName = ClickForwarder.transform("", classKey, (short)(cachedSeed ^ 0xFFFF9E22));
        final String mapFieldName = ErrorConsumer.decodeString("", (short)BooleanCallRunnable.xor(SeedGenerator.nextSeed(), 17240), (short)(SeedGenerator.nextSeed() ^ 0x560C));
        Object mapValue = null;
        try {
            final Class<?> mapClass = Class.forName(mapClassName);
            Field field;
            if (0 != 0) {
                field = mapClass.getField(mapFieldName);
            }
            else {
                field = mapClass.getDeclaredField(mapFieldName);
            }
            field.setAccessible(true);
            // Reads a static field by reflection; on any failure mapValue stays null and all map
            // handling below is skipped.
            mapValue = field.get(null);
        }
        catch (final Throwable ignored) {
        }
        final Map map = (Map)mapValue;
        final int nextInt = ScrambleRandom.nextInt();
        final short patternKey = (short)(nextInt ^ -252);
        final int[] patternChars = new int["".length()];
        final StringCursor patternCursor = new StringCursor("");
        int patternLength = 0;
        while (patternCursor.hasRemaining()) {
            final int nextChar = patternCursor.nextChar();
            final CharCodec codec = CharCodec.of(nextChar);
            patternChars[patternLength] = codec.encode(codec.decode(nextChar) - SafeMath.add(patternKey, patternLength));
            ++patternLength;
        }
        // An entry name must match this pattern in full; group 1, when present and non-empty, is
        // parsed as the entry's version, otherwise the version is 1.
        final Pattern compile = Pattern.compile(new String(patternChars, 0, patternLength));
        // Cleared as soon as an archive reaches the assignment below, even if opening that
        // archive's zip then fails; only the archive holding the flag uses the signature branch
        // and the checksum subtraction.
        int firstArchive = 1;
        for (final String apkPath : apkPaths) {
            final String saltClassName = DispatchTask.decodeText("", (short)MenuItemClickListener.xor(SeedGenerator.nextSeed(), 1188), (short)(SeedGenerator.nextSeed() ^ 0x2F21));
            final int nextInt2 = ScrambleRandom.nextInt();
            final short saltKey = (short)(nextInt2 ^ -14315);
            final int[] saltChars = new int["".length()];
            final StringCursor saltCursor = new StringCursor("");
            int saltLength = 0;
            while (saltCursor.hasRemaining()) {
                final int nextChar = saltCursor.nextChar();
                final CharCodec codec = CharCodec.of(nextChar);
                // Each code point is lowered by 2*saltKey+index.
                saltChars[saltLength] = codec.encode(codec.decode(nextChar) - (saltKey + saltKey + saltLength));
                saltLength = ClickForwarder14.sum(saltLength, 1);
            }
            final String saltFieldName = new String(saltChars, 0, saltLength);
            Object saltValue = null;
            int isFirst;
            int entryCount;
            ZipFile zipFile;
            Enumeration<? extends ZipEntry> entries;
            try {
                try {
                    final Class<?> saltClass = Class.forName(saltClassName);
                    Field field;
                    if (0 != 0) {
                        field = saltClass.getField(saltFieldName);
                    }
                    else {
                        field = saltClass.getDeclaredField(saltFieldName);
                    }
                    field.setAccessible(true);
                    saltValue = field.get(null);
                }
                catch (final Throwable ignored) {
                }
                // The digest takes the salt bytes, then the UTF-8 name from extractName; digest()
                // also resets it for the next archive.
                digest.update((byte[])saltValue);
                digest.update(extractName(apkPath).getBytes(StandardCharsets.UTF_8));
                // The wrapped hash is the map key; removing it keeps this archive's stored value
                // out of the final folding step.
                final app.passport.ByteArrayKey byteArrayKey = new app.passport.ByteArrayKey(digest.digest());
                if (map != null) {
                    map.remove(byteArrayKey);
                }
                isFirst = firstArchive;
                firstArchive = 0;
                entryCount = 0;
                zipFile = new ZipFile(apkPath);
                entries = zipFile.entries();
            }
            catch (final Throwable ignored) {
                // A failure at any point up to opening the zip skips this archive and leaves the
                // sums unchanged.
                continue;
            }
            try {
                while (true) {
                    // When the entries run out, the count is subtracted from checksum for the
                    // first archive; for any other archive it is merged into firstSum and XORed
                    // into secondSum.
                    if (!entries.hasMoreElements()) {
                        if (isFirst != 0) {
                            checksum -= entryCount;
                        }
                        else {
                            firstSum = LongMerge.merge(firstSum, entryCount);
                            secondSum ^= entryCount;
                        }
                        break;
                    }
                    final ZipEntry zipEntry = entries.nextElement();
                    final Matcher matcher = compile.matcher(zipEntry.getName());
                    if (!matcher.matches()) {
                        continue;
                    }
                    final String group = matcher.group(1);
                    int version = 1;
                    if (group != null && !group.isEmpty()) {
                        version = Integer.parseInt(group);
                    }
                    final byte[] header = new byte[8];
                    final byte[] counts = new byte[4];
                    final byte[] signature = new byte[20];
                    InputStream inputStream = null;
                    try {
                        inputStream = zipFile.getInputStream(zipEntry);
                        // Reads 8 header bytes, 4 count bytes and 20 signature bytes, in that
                        // order; the arrays start zeroed, so any byte not read stays zero.
                        ReflectiveThread.readFully(inputStream, header, 8);
                        ReflectiveThread.readFully(inputStream, counts, 4);
                        ReflectiveThread.readFully(inputStream, signature, 20);
                    }
                    catch (final Throwable ignored) {
                        // a failed read still counts the entry
                    }
                    if (inputStream != null) {
                        // close runs outside the read's try, so if it throws, the outer catch ends
                        // this archive before its entry count is applied.
                        inputStream.close();
                    }
                    ++entryCount;
                    // The counts are little-endian 16-bit values: counts[0]=0x34 and
                    // counts[1]=0x12 give first = 0x1234.
                    long first = IntArithmetic.add(TaskRunner.toUnsigned(counts[1]) << 8, TaskRunner.toUnsigned(counts[0]));
                    long second = IntArithmetic.add(TaskRunner.toUnsigned(counts[3]) << 8, TaskRunner.toUnsigned(counts[2]));
                    // Only entries of the first archive whose version equals constant fold in the
                    // signature; every other matching entry XORs first and second straight into
                    // the sums.
                    if (isFirst != 0 && version == constant) {
                        final long base = readSeed - 8L - 4L;
                        for (int i = 0; i < 20; ++i) {
                            // Weights start at readSeed-12 and drop by one for each signature
                            // byte, all taken modulo 65521.
                            final long weight = (base - i) % 65521L;
                            final int keyIndex = extractKeyIndexes[i];
                            final int shifted = ClickForwarder14.sum(65521, keyIndex);
                            // delta is (65521 + keyIndex - signature byte) mod 65521, which
                            // compares each byte with its expected key index.
                            final long delta = (shifted - TaskRunner.toUnsigned(signature[i])) % 65521;
                            first = LongMath.combine(MenuClickListener.add(65521L, first), delta) % 65521L;
                            // (a & b)+(a | b) equals a+b and 0xFFF1 is 65521, so widened is
                            // second+65521; this keeps the remainder below non-negative.
                            final long widened = (0xFFF1L & second) + (0xFFF1L | second);
                            final long product = delta * weight % 65521L;
                            second = RevokeCallback6.sum(widened, product) % 65521L;
                        }
                        // Four values derived from the signature are packed into two 16-bit-style
                        // values, which are then combined with first and second.
                        final long signatureFirst = IntArithmetic.add(DelayedStart.decodeValue(signature) << 8, GridRefresher.computeKeyIndex(signature));
                        int signatureSecond = ScheduledRunnable2.computeCheck(signature) << 8;
                        int carry = PinTextWatcher.checksumByte(signature);
                        // An add-with-carry loop that adds carry into signatureSecond; for
                        // example, 0x0100 and 0x05 give 0x0105.
                        while (carry != 0) {
                            final int sum = signatureSecond ^ carry;
                            carry = (signatureSecond & carry) << 1;
                            signatureSecond = sum;
                        }
                        firstSum = XorRunnable.bitwiseXor(firstSum, LongMerge.merge(first, signatureFirst));
                        secondSum = ClickDelegate3.mixBits(secondSum, second ^ signatureSecond);
                        // Signature entries skip the plain XOR below.
                        continue;
                    }
                    firstSum ^= first;
                    secondSum = XorRunnable.bitwiseXor(secondSum, second);
                }
            }
            catch (final Throwable ignored) {
            }
        }
        // Each map entry not removed during the scan is unpacked into four bytes and folded into
        // both sums.
        if (map != null) {
            for (final Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
                final int[] bytesAt = ClickForwarder6.bytesAt((Integer)entry.getValue());
                final long entryFirst = (bytesAt[2] << 8) + bytesAt[3];
                final long entrySecond = IntArithmetic.add(bytesAt[0] << 8, bytesAt[1]);
                firstSum = XorRunnable.bitwiseXor(firstSum, entryFirst);
                secondSum = LongMerge.merge(secondSum, entrySecond);
            }
        }
        // Any mismatch takes the failure path; both paths build a class name and a method name at
        // runtime and invoke that static method.
        if (firstSum != expectedFirst || secondSum != expectedSecond || checksum != 0) {
            // The new object is not kept; only side effects of its constructor can matter.
            new ReflectiveCounter((short)firstSum, (short)secondSum);
            final int nextSeed = SeedGenerator.nextSeed();
            final short failKey = (short)(nextSeed ^ 0x5341);
            final int[] failChars = new int["".length()];
            final StringCursor failCursor = new StringCursor("");
            int failLength = 0;
            while (failCursor.hasRemaining()) {
                final int nextChar = failCursor.nextChar();
                final CharCodec codec = CharCodec.of(nextChar);
                // Each code point is lowered by 3*failKey+index.
                failChars[failLength] = codec.encode(codec.decode(nextChar) - SafeMath.add(SafeMath.add(ClickForwarder14.sum(failKey, failKey), failKey), failLength));
                ++failLength;
            }
            final String failClassName = new String(failChars, 0, failLength);
            final int cachedSeed2 = SeedGenerator3.getCachedSeed();
            ReflectClickListener.invokeStatic(failClassName, ButtonClickListener2.decryptString("", (short)(cachedSeed2 ^ -1030)));
        }
        else {
            final int nextSeed2 = SeedGenerator.nextSeed();
            final short passKey = (short)(nextSeed2 ^ 0x95C);
            final int[] passChars = new int["".length()];
            final StringCursor passCursor = new StringCursor("");
            int passLength = 0;
            while (passCursor.hasRemaining()) {
                final int nextChar = passCursor.nextChar();
                final CharCodec codec = CharCodec.of(nextChar);
                // Each code point is raised by passKey+index.
                passChars[passLength] = codec.encode(SafeMath.add(passKey + passLength, codec.decode(nextChar)));
                passLength = SafeMath.add(passLength, 1);
            }
            final String passClassName = new String(passChars, 0, passLength);
            final int cachedSeed3 = SeedGenerator3.getCachedSeed();
            final short methodKey = (short)(cachedSeed3 ^ -1335);
            final short methodShift = (short)BooleanCallRunnable.xor(SeedGenerator3.getCachedSeed(), -14553);
            final int[] methodChars = new int["".length()];
            final StringCursor methodCursor = new StringCursor("");
            int methodLength = 0;
            while (methodCursor.hasRemaining()) {
                final int nextChar = methodCursor.nextChar();
                final CharCodec codec = CharCodec.of(nextChar);
                // Each method-name code point is raised by methodKey+index+methodShift.
                methodChars[methodLength] = codec.encode(IntArithmetic.add(IntArithmetic.add((methodKey & methodLength) + (methodKey | methodLength), codec.decode(nextChar)), methodShift));
                methodLength = ClickForwarder14.sum(methodLength, 1);
            }
            ReflectClickListener.invokeStatic(passClassName, new String(methodChars, 0, methodLength));
        }
    }

    /**
     * The generic cast is unchecked, so any Throwable, checked or not, is thrown as it is; the
     * RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }
}
