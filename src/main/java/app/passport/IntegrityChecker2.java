/*
 * Checks the APK files listed by ApkPathLookup against expected checksum totals, then invokes one
 * of two static methods by reflection depending on the result. Before that, the static initializer
 * calls a static no-argument method by reflection and stores the returned byte array into a static
 * field, with all names built at runtime. verifyChecksums hashes certificate bytes with each APK's
 * short name to strike matching entries from a revocation map, folds values from zip entries whose
 * names match a pattern into two XOR totals, adds the unmatched revocations, and compares the
 * totals and an entry counter with expected values.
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

public class IntegrityChecker2 {
    public static byte[] CERT_SHA1;
    public static Map<ByteArrayKey, Integer> REVOCATIONS;

    static {
        try {
            // Names used for reflection here are built at runtime from a literal and seeds, either
            // by inline loops like this one or by decoder helpers: each character is mapped
            // through CharCodec, shifted by an amount from a seed and its position, and mapped
            // back.
            short first = (short) SeedBlender.blend(SeedStore.current(), -9066);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int n = 0;
            while (cursor.hasRemaining()) {
                int ch = cursor.nextChar();
                CharCodec codec = CharCodec.of(ch);
                chars[n] = codec.encode(codec.decode(ch) - (IntMath.add(IntMath.add(first, first), first) + n));
                n++;
            }
            // The named method is called with no arguments on a null receiver, so it must be
            // static, and the cast below requires it to return a byte array.
            Class<?> sourceClass = Class.forName(new String(chars, 0, n));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            short second = (short) SeedMixer.mix(SeedTable.current(), 28674);
            int[] methodChars = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodLength = 0;
            while (methodCursor.hasRemaining()) {
                int ch = methodCursor.nextChar();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.decode(ch);
                int offset = IntArith.add(second, second) + second;
                methodChars[methodLength] = codec.encode(IntMath.add(IntMath.add(offset, methodLength), value));
                methodLength = methodLength + 1;
            }
            Method method = sourceClass.getDeclaredMethod(new String(methodChars, 0, methodLength), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            byte[] bytes = (byte[]) result;
            int bank = SeedBank.current();
            // With K = 0xffffd2f6, which equals -11530, (bank | K) & (~bank | ~K) is bank ^ K.
            short third = (short) ((bank | 0xffffd2f6) & (~bank | ~-11530));
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasRemaining()) {
                int ch = classCursor.nextChar();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.decode(ch);
                int offset = IntMath.add(third, classLength);
                // (offset & value) + (offset | value) equals offset + value.
                classChars[classLength] = codec.encode((offset & value) + (offset | value));
                classLength = IntArith.add(classLength, 1);
            }
            String targetClassName = new String(classChars, 0, classLength);
            short fourth = (short) SeedCombiner.combine(SeedTable.current(), 20110);
            short fifth = (short) (SeedTable.current() ^ 0xce0);
            int[] fieldChars = new int["".length()];
            StringCursor fieldCursor = new StringCursor("");
            int fieldLength = 0;
            while (fieldCursor.hasRemaining()) {
                int ch = fieldCursor.nextChar();
                CharCodec codec = CharCodec.of(ch);
                fieldChars[fieldLength] = codec.encode(
                        IntArithmetic.add((fourth & fieldLength) + (fourth | fieldLength) + codec.decode(ch), fifth));
                fieldLength = IntArith.add(fieldLength, 1);
            }
            String targetFieldName = new String(fieldChars, 0, fieldLength);
            // The byte array is written into a static field found by name; failures in this store
            // are dropped, while failures before it reach the outer catch.
            try {
                Class<?> targetClass = Class.forName(targetClassName);
                Field field;
                if (0 != 0) {
                    field = targetClass.getField(targetFieldName);
                } else {
                    field = targetClass.getDeclaredField(targetFieldName);
                }
                field.setAccessible(true);
                field.set(null, bytes);
            } catch (Throwable e) {
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the Throwable without wrapping it, so a failure here aborts
            // initialization of this class.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    public static void verifyChecksums() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        MessageDigest digest = null;
        short algorithmSeed = (short) (SeedTable.current() ^ 0x2cbb);
        short algorithmMask = (short) SeedMixer.mix(SeedTable.current(), 27504);
        int[] algorithmChars = new int["".length()];
        StringCursor algorithmCursor = new StringCursor("");
        int algorithmLength = 0;
        while (algorithmCursor.hasRemaining()) {
            int ch = algorithmCursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            algorithmChars[algorithmLength] = codec.encode(
                    IntArithmetic.add(codec.decode(ch) - IntArith.add(algorithmSeed, algorithmLength), algorithmMask));
            // (x & 1) + (x | 1) is x + 1, so the length advances by one per character.
            algorithmLength = (algorithmLength & 1) + (algorithmLength | 1);
        }
        String algorithm = new String(algorithmChars, 0, algorithmLength);
        try {
            digest = MessageDigest.getInstance(algorithm);
        } catch (Exception e) {
            // Ignore
        }

        // Inputs: the APK paths to scan, expected totals, 20 per-position values for the code
        // bytes, the entry number whose entries get the full check, a counter that must end at
        // zero, and a length used to weight the code bytes.
        List<String> apkPaths = ApkPathLookup.getApkPaths();
        int[] expectedTotals = ByteArrayKey.offsets();
        int[] signatureTotals = TaskRunnable2.extractKeyIndexes();
        int signatureChecksum = ExpireDateWatcher.readSignatureChecksum();
        int missingCheckFiles = DeferredActionRunnable.readChecksum();
        long apkBytes = RevokeCallback5.readSeed();
        // Each expected total joins two byte-sized elements big-endian, for example 0x12 and 0x34
        // give 0x1234; the array needs at least four elements.
        final long expectTotalA = (expectedTotals[2] << 8) + expectedTotals[3];
        final long expectTotalB = (expectedTotals[0] << 8) + expectedTotals[1];
        long totalA = 0;
        long totalB = 0;
        int storeSeed = SeedStore.current();
        String revocationClassName = TextDecoder.decode("",
                (short) ((storeSeed | 0xffffe03e) & (~storeSeed | ~-8130)),
                (short) SeedCombiner.combine(SeedStore.current(), -25787));
        String revocationFieldName = StringDecoder.decode("", (short) (SeedSource.current() ^ 0xffffd49b));
        // The revocation map is read from a static field by reflection; if the lookup fails it
        // stays null and both revocation steps below are skipped.
        Object revocationValue = null;
        try {
            Class<?> revocationClass = Class.forName(revocationClassName);
            Field field;
            if (0 != 0) {
                field = revocationClass.getField(revocationFieldName);
            } else {
                field = revocationClass.getDeclaredField(revocationFieldName);
            }
            field.setAccessible(true);
            revocationValue = field.get(null);
        } catch (Throwable e) {
        }
        Map<ByteArrayKey, Integer> revocations = (Map<ByteArrayKey, Integer>) revocationValue;
        short patternSeed = (short) SeedBlender.blend(SeedBank.current(), -24316);
        int bankSeed = SeedBank.current();
        // An entry name must match this pattern in full to be counted; its first group, when
        // present and not empty, gives the entry's number.
        Pattern pattern = Pattern.compile(DispatchTask.decodeText("", patternSeed,
                (short) ((bankSeed | 0xffffda97) & (~bankSeed | ~-9577))));
        // only the first APK of the list gets its signature entries checked
        int flags = 1;
        for (String path : apkPaths) {
            String certClassName = StringDecoder.decode("",
                    (short) SeedMixer.mix(SeedBank.current(), -9946));
            short fieldSeed = (short) SeedCombiner.combine(SeedTable.current(), 1989);
            int[] fieldChars = new int["".length()];
            StringCursor fieldCursor = new StringCursor("");
            int fieldLength = 0;
            while (fieldCursor.hasRemaining()) {
                int ch = fieldCursor.nextChar();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.decode(ch);
                int doubled = IntArithmetic.add(fieldSeed, fieldSeed);
                fieldChars[fieldLength] = codec.encode(
                        value - ((doubled & fieldSeed) + (doubled | fieldSeed) + fieldLength));
                fieldLength = IntMath.add(fieldLength, 1);
            }
            String certFieldName = new String(fieldChars, 0, fieldLength);
            Object certBytes = null;
            try {
                try {
                    Class<?> certClass = Class.forName(certClassName);
                    Field field;
                    if (0 != 0) {
                        field = certClass.getField(certFieldName);
                    } else {
                        field = certClass.getDeclaredField(certFieldName);
                    }
                    field.setAccessible(true);
                    certBytes = field.get(null);
                } catch (Throwable e) {
                }
                // The digest covers the certificate bytes followed by the UTF-8 short name;
                // MessageDigest.digest() also resets it for the next APK.
                digest.update((byte[]) certBytes);
                digest.update(extractName(path).getBytes(StandardCharsets.UTF_8));
                ByteArrayKey checksum = new ByteArrayKey(digest.digest());
                // A revocation keyed by this hash is removed, so only revocations matched by no
                // APK reach the totals later.
                if (revocations != null) {
                    revocations.remove(checksum);
                }
                // flags is cleared right after being copied, so isFirst is 1 only for the first
                // APK that gets this far; an APK that throws earlier leaves flags at 1 and the
                // next APK takes its place.
                int isFirst = flags;
                flags = 0;
                int versionApk = 0;
                ZipFile p = new ZipFile(path);
                Enumeration<? extends ZipEntry> entries = p.entries();
                while (entries.hasMoreElements()) {
                    ZipEntry entry = (ZipEntry) entries.nextElement();
                    Matcher matcher = pattern.matcher(entry.getName());
                    if (!matcher.matches()) {
                        continue;
                    }
                    String digitString = matcher.group(1);
                    int digits = 1;
                    // A missing or empty group counts as entry 1; a group that is not a number
                    // makes parseInt throw and ends the scan of this APK.
                    if (digitString != null && !digitString.isEmpty()) {
                        digits = Integer.parseInt(digitString);
                    }
                    // Each entry is read as 8 header, 4 body and 20 code bytes; new arrays start
                    // zeroed, so bytes a short entry lacks stay 0.
                    byte[] header = new byte[8];
                    byte[] body = new byte[4];
                    byte[] code = new byte[20];
                    InputStream in = null;
                    try {
                        in = p.getInputStream(entry);
                        StreamUtil.readFully(in, header, 8);
                        StreamUtil.readFully(in, body, 4);
                        StreamUtil.readFully(in, code, 20);
                    } catch (Throwable e) {
                        // a partly read entry is still counted
                    } finally {
                        if (in != null) {
                            in.close();
                        }
                    }
                    versionApk = IntArithmetic.add(versionApk, 1);
                    // The body holds two little-endian 16-bit values: body bytes 0x34, 0x12 give
                    // aA = 0x1234, and bytes 2 and 3 give aB the same way.
                    long aA = (ByteUtil.toUnsigned(body[1]) << 8) + ByteUtil.toUnsigned(body[0]);
                    long aB = (ByteUtil.toUnsigned(body[3]) << 8) + ByteUtil.toUnsigned(body[2]);
                    // Entries of later APKs, and entries whose number differs from the expected
                    // one, add only their raw body values to the totals.
                    if (isFirst == 0 || digits != signatureChecksum) {
                        totalA ^= aA;
                        totalB ^= aB;
                        continue;
                    }
                    // Each of the 20 code bytes, offset by its per-position value, updates aA and
                    // aB modulo 65521; aB's term is weighted by (sum - i) mod 65521, where sum is
                    // the length value minus the 12 header and body bytes, and 0xfff1L is 65521 as
                    // well.
                    long sum = apkBytes - 8L - 4L;
                    for (int i = 0; i < 20; i++) {
                        long ci = (sum - i) % 65521L;
                        int signature = signatureTotals[i];
                        int shifted = IntMath.add(65521, signature);
                        long codeByte = (shifted - ByteUtil.toUnsigned(code[i])) % 65521;
                        aA = (65521L + aA + codeByte) % 65521L;
                        aB = MenuClickListener.add(0xfff1L + aB, codeByte * ci % 65521L) % 65521L;
                    }
                    // The check values are read from the code bytes by four reader classes and
                    // merged into the totals by LongMixer and LongBlender.
                    long checkA = (FirstHighByte.read(code) << 8) + FirstLowByte.read(code);
                    int checkBHigh = SecondHighByte.read(code) << 8;
                    int checkBLow = SecondLowByte.read(code);
                    long checkB = IntMath.add(checkBHigh, checkBLow);
                    totalA ^= LongMixer.mix(aA, checkA);
                    totalB = LongBlender.blend(totalB, aB ^ checkB);
                }
                // For the first APK the number of matching entries is subtracted from the counter;
                // for later APKs it is XORed into both totals instead.
                if (isFirst != 0) {
                    missingCheckFiles -= versionApk;
                } else {
                    totalA ^= versionApk;
                    totalB ^= versionApk;
                }
            } catch (Throwable e) {
                // an unreadable APK is skipped
            }
        }
        if (revocations != null) {
            for (Map.Entry<ByteArrayKey, Integer> entry : revocations.entrySet()) {
                // Each unmatched revocation's value indexes the bytesAt table; elements 2 and 3
                // form the id XORed into totalA and elements 0 and 1 the value XORed into totalB,
                // both big-endian.
                int[] revocation = ClickForwarder6.bytesAt(entry.getValue());
                int id = (revocation[2] << 8) + revocation[3];
                long code = IntMath.add(revocation[0] << 8, revocation[1]);
                totalA ^= (long) id;
                totalB ^= code;
            }
        }
        // Success needs both totals equal to the expected ones and the counter at exactly zero, so
        // a different entry count in the first APK fails even when the totals match.
        if (totalA == expectTotalA
                && totalB == expectTotalB
                && missingCheckFiles == 0) {
            int tableSeed = SeedTable.current();
            ReflectClickListener.invokeStatic(DispatchTask.decodeText("",
                    (short) ((tableSeed | 0x3b01) & (~tableSeed | ~15105)),
                    (short) SeedBlender.blend(SeedTable.current(), 6080)),
                    ReflectiveCounter.decode("",
                            (short) SeedCombiner.combine(SeedTable.current(), 22998)));
        } else {
            // On mismatch the low 16 bits of each total go to a ReflectiveCounter, which packs
            // them into one int, before a second static method is invoked by name.
            new ReflectiveCounter((short) (int) totalA, (short) (int) totalB);
            String className = StringDecoder.decode("", (short) SeedBlender.blend(SeedStore.current(), -31218));
            short methodSeed = (short) SeedBlender.blend(SeedSource.current(), -16166);
            int[] methodChars = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodLength = 0;
            while (methodCursor.hasRemaining()) {
                int ch = methodCursor.nextChar();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.decode(ch);
                methodChars[methodLength] = codec.encode(IntArith.add(methodSeed, methodLength) + value);
                methodLength++;
            }
            ReflectClickListener.invokeStatic(className, new String(methodChars, 0, methodLength));
        }
    }

    /**
     * Splits the path on a separator built at runtime, which String.split treats as a regular
     * expression, and keeps the last piece.
     */
    public static String extractName(String path) {
        int seed = SeedStore.current();
        String[] parts = path.split(StringDecoder.decode("",
                (short) (~-28384 & seed | ~seed & ~0x6edf)));
        String name = parts[parts.length - 1];

        int source = SeedSource.current();
        if (name.startsWith(StringDecoder.decode("", (short) (~-8893 & source | ~source & ~0x22bc)))) {
            // drop the six-character prefix and the four trailing characters
            name = name.substring(6, IntMath.add(name.length(), -4));
        }
        return name;
    }

    public static byte[] emptyArray() {
        return new byte[]{};
    }

    /**
     * The type parameter is inferred as an unchecked type at the call site, so a checked Throwable
     * passes without a throws clause; the return type lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
