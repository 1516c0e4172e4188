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

public class KeyVerifier {
    public static Map<ByteArrayKey, Integer> archiveDigests;
    public static byte[] keyBytes;

    static {
        try {
            Class<?> sourceClass = Class.forName(ReflectiveCounter.decodeName("", (short) XorOps.xor(SeedGenerator2.getSeed(), -3611)));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int seed = ScrambleRandom.nextInt();
            Method declaredMethod = sourceClass.getDeclaredMethod(ClickForwarder.transform("", (short) (~-30188 & seed | ~seed & ~0x75eb),
                    (short) KeyMath.combine(ScrambleRandom.nextInt(), -27427)), parameterTypes);
            Object result;
            try {
                declaredMethod.setAccessible(true);
                result = declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            byte[] seedBytes = (byte[]) result;
            int classSeed = ScrambleRandom.nextInt();
            short classKey = (short) ((classSeed | 0xffffd791) & (~classSeed | ~-10351));
            short classOffset = (short) BitOps3.xor(ScrambleRandom.nextInt(), -28975);
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int code = codec.toCode(codePoint);
                int shift = classKey + classLength;
                classCodes[classLength] = codec.fromCode((shift & code) + (shift | code) - classOffset);
                classLength++;
            }
            String className = new String(classCodes, 0, classLength);
            int fieldSeed = SeedGenerator3.getCachedSeed();
            short fieldKey = (short) ((fieldSeed | 0xffff9a31) & (~fieldSeed | ~-26063));
            int[] fieldCodes = new int["".length()];
            CodePointReader fieldReader = new CodePointReader("");
            int fieldLength = 0;
            while (fieldReader.hasNext()) {
                int codePoint = fieldReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                fieldCodes[fieldLength] = codec.fromCode(codec.toCode(codePoint) - IntMath.add(fieldKey, fieldLength));
                fieldLength = (fieldLength & 1) + (fieldLength | 1);
            }
            String fieldName = new String(fieldCodes, 0, fieldLength);
            // Stores the bytes returned by the reflective call into a static field
            try {
                Class<?> targetClass = Class.forName(className);
                Field field;
                if (0 != 0) {
                    field = targetClass.getField(fieldName);
                } else {
                    field = targetClass.getDeclaredField(fieldName);
                }
                field.setAccessible(true);
                field.set(null, seedBytes);
            } catch (Throwable ignored) {
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String extractEntry(String path) {
        short splitKey = (short) KeyMath.combine(SeedGenerator.nextSeed(), 29382);
        short splitOffset = (short) (SeedGenerator.nextSeed() ^ 0x39a8);
        int[] splitCodes = new int["".length()];
        CodePointReader splitReader = new CodePointReader("");
        int splitLength = 0;
        while (splitReader.hasNext()) {
            int codePoint = splitReader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            splitCodes[splitLength] = codec.fromCode(codec.toCode(codePoint) - ((splitKey & splitLength) + (splitKey | splitLength)) + splitOffset);
            splitLength++;
        }
        String[] split = path.split(new String(splitCodes, 0, splitLength));
        String fileName = split[split.length - 1];
        int prefixSeed = SeedGenerator2.getSeed();
        short prefixKey = (short) (~-26677 & prefixSeed | ~prefixSeed & ~0x6834);
        short prefixOffset = (short) XorOps.xor(SeedGenerator2.getSeed(), -16434);
        int[] prefixCodes = new int["".length()];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
            int codePoint = prefixReader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int code = codec.toCode(codePoint);
            prefixCodes[prefixLength] = codec.fromCode(IntMath.add(ClickForwarder14.sum(prefixKey, prefixLength), code) - prefixOffset);
            prefixLength = ClickForwarder14.sum(prefixLength, 1);
        }
        return fileName.startsWith(new String(prefixCodes, 0, prefixLength)) ? fileName.substring(6, OffsetMath.add(fileName.length(), -4)) : fileName;
    }

    /**
     * Computes checksums over the matching entries of the installed archives,
     * compares them with the expected values and reports the outcome.
     */
    public static void verifyArchives() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        MessageDigest messageDigest = null;
        String algorithm = ButtonClickListener2.decryptString("", (short) (SeedGenerator.nextSeed() ^ 0x2bf7));
        try {
            messageDigest = MessageDigest.getInstance(algorithm);
        } catch (Exception ignored) {
        }
        List<String> list = ApkPathLookup.getApkPaths();
        int[] bytesAt = ByteArrayKey.offsets();
        int[] keyIndexes = TaskRunnable2.extractKeyIndexes();
        int targetIndex = ExpireDateWatcher.readTargetIndex();
        int expectedMode = DeferredActionRunnable.readChecksum();
        long seed = RevokeCallback5.readSeed();
        long expectedFirst = ClickForwarder14.sum(bytesAt[2] << 8, bytesAt[3]);
        long expectedSecond = ClickForwarder14.sum(bytesAt[0] << 8, bytesAt[1]);
        long checksumFirst = 0L;
        long checksumSecond = 0L;
        String mapClassName = DecoderRunner.decodeString("", (short) KeyMath.combine(ScrambleRandom.nextInt(), -21025));
        String mapFieldName = AnimatedCollapse.transformText("", (short) (SeedGenerator2.getSeed() ^ 0xffff89a6), (short) BitOps3.xor(SeedGenerator2.getSeed(), -29133));
        Object mapValue = null;
        try {
            Class<?> mapClass = Class.forName(mapClassName);
            Field field;
            if (0 != 0) {
                field = mapClass.getField(mapFieldName);
            } else {
                field = mapClass.getDeclaredField(mapFieldName);
            }
            field.setAccessible(true);
            mapValue = field.get(null);
        } catch (Throwable ignored) {
        }
        Map<ByteArrayKey, Integer> logIgnoredCheck = (Map<ByteArrayKey, Integer>) mapValue;
        short patternKey = (short) (SeedGenerator3.getCachedSeed() ^ 0xffffa9e1);
        int[] patternCodes = new int["".length()];
        CodePointReader patternReader = new CodePointReader("");
        int patternLength = 0;
        while (patternReader.hasNext()) {
            int codePoint = patternReader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int code = codec.toCode(codePoint);
            int doubled = patternKey;
            int carry = patternKey;
            while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            patternCodes[patternLength] = codec.fromCode(IntMath.add(doubled + patternLength, code));
            patternLength = ClickForwarder14.sum(patternLength, 1);
        }
        Pattern entryPattern = Pattern.compile(new String(patternCodes, 0, patternLength));
        boolean firstArchive = true;
        for (String path : list) {
            short classKey = (short) BitOps3.xor(SeedGenerator.nextSeed(), 498);
            int classSeed = SeedGenerator.nextSeed();
            short classOffset = (short) (~25221 & classSeed | ~classSeed & 0x6285);
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                classCodes[classLength] = codec.fromCode(IntMath.add(codec.toCode(codePoint) - (classKey + classLength), classOffset));
                classLength = OffsetMath.add(classLength, 1);
            }
            String seedClassName = new String(classCodes, 0, classLength);
            short fieldKey = (short) (SeedGenerator.nextSeed() ^ 0x39f2);
            short fieldOffset = (short) XorOps.xor(SeedGenerator.nextSeed(), 23024);
            int[] fieldCodes = new int["".length()];
            CodePointReader fieldReader = new CodePointReader("");
            int fieldLength = 0;
            while (fieldReader.hasNext()) {
                int codePoint = fieldReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int code = codec.toCode(codePoint);
                int shift = IntMath.add(fieldKey, fieldLength);
                fieldCodes[fieldLength] = codec.fromCode((shift & code) + (shift | code) - fieldOffset);
                fieldLength++;
            }
            String seedFieldName = new String(fieldCodes, 0, fieldLength);
            Object digestSeed = null;
            try {
                try {
                    Class<?> seedClass = Class.forName(seedClassName);
                    Field field;
                    if (0 != 0) {
                        field = seedClass.getField(seedFieldName);
                    } else {
                        field = seedClass.getDeclaredField(seedFieldName);
                    }
                    field.setAccessible(true);
                    digestSeed = field.get(null);
                } catch (Throwable ignored) {
                }
                messageDigest.update((byte[]) digestSeed);
                messageDigest.update(extractEntry(path).getBytes(StandardCharsets.UTF_8));
                ByteArrayKey byteArrayKey = new ByteArrayKey(messageDigest.digest());
                if (logIgnoredCheck != null) {
                    logIgnoredCheck.remove(byteArrayKey);
                }
                boolean isFirst = firstArchive;
                firstArchive = false;
                int entryCount = 0;
                ZipFile zipFile = new ZipFile(path);
                Enumeration<? extends ZipEntry> entries = zipFile.entries();
                while (entries.hasMoreElements()) {
                    ZipEntry entry = entries.nextElement();
                    Matcher matcher = entryPattern.matcher(entry.getName());
                    if (matcher.matches()) {
                        String group = matcher.group(1);
                        int entryNumber = 1;
                        if (group != null && !group.isEmpty()) {
                            entryNumber = Integer.parseInt(group);
                        }
                        byte[] header = new byte[8];
                        byte[] sizeBytes = new byte[4];
                        byte[] digestBytes = new byte[20];
                        InputStream inputStream = null;
                        try {
                            inputStream = zipFile.getInputStream(entry);
                            ReflectiveThread.readFully(inputStream, header, 8);
                            ReflectiveThread.readFully(inputStream, sizeBytes, 4);
                            ReflectiveThread.readFully(inputStream, digestBytes, 20);
                        } catch (Throwable ignored) {
                        } finally {
                            if (inputStream != null) {
                                inputStream.close();
                            }
                        }
                        entryCount = OffsetMath.add(entryCount, 1);
                        long entryFirst = (TaskRunner.toUnsigned(sizeBytes[1]) << 8) + TaskRunner.toUnsigned(sizeBytes[0]);
                        long entrySecond = ClickForwarder14.sum(TaskRunner.toUnsigned(sizeBytes[3]) << 8, TaskRunner.toUnsigned(sizeBytes[2]));
                        if (!isFirst || entryNumber != targetIndex) {
                            checksumFirst ^= entryFirst;
                            checksumSecond = (~entrySecond & checksumSecond) | ((checksumSecond ^ -1) & entrySecond);
                        } else {
                            // Adler-style running sums modulo 65521 over the stored digest bytes
                            long base = (seed - 8) - 4;
                            for (int position = 0; position < 20; position = OffsetMath.add(position, 1)) {
                                long weight = (base - ((long) position)) % 65521;
                                int adjusted = OffsetMath.add(65521, keyIndexes[position]);
                                long delta = (adjusted - TaskRunner.toUnsigned(digestBytes[position])) % 65521;
                                long total = (long) 65521;
                                while (entryFirst != 0) {
                                    long partial = total ^ entryFirst;
                                    entryFirst = (total & entryFirst) << 1;
                                    total = partial;
                                }
                                entryFirst = (total + delta) % ((long) 65521);
                                long shifted = (0xfff1L & entrySecond) + (0xfff1L | entrySecond);
                                long product = delta * weight % 65521L;
                                entrySecond = LongSum.add(shifted, product) % 65521L;
                            }
                            int digestHigh = PinTextWatcher.checksumByte(digestBytes) << 8;
                            int digestLow = BitCountSource.lowByte(digestBytes);
                            while (digestLow != 0) {
                                int partial = digestHigh ^ digestLow;
                                digestLow = (digestHigh & digestLow) << 1;
                                digestHigh = partial;
                            }
                            long digestFirst = digestHigh;
                            int tailHigh = DelayedStart.decodeValue(digestBytes) << 8;
                            int tailLow = ScheduledRunnable2.computeCheck(digestBytes);
                            long digestSecond = ChecksumMix.mix(entrySecond, OffsetMath.add(tailHigh, tailLow));
                            checksumFirst ^= (entryFirst | digestFirst) & (~entryFirst | 0xffffffffffffffffL ^ digestFirst);
                            checksumSecond = (checksumSecond | digestSecond) & (~checksumSecond | 0xffffffffffffffffL ^ digestSecond);
                        }
                    }
                }
                if (isFirst) {
                    expectedMode -= entryCount;
                } else {
                    checksumFirst = ChecksumFold.fold(checksumFirst, entryCount);
                    checksumSecond = ChecksumMix.mix(checksumSecond, entryCount);
                }
            } catch (Throwable ignored) {
            }
        }
        if (logIgnoredCheck != null) {
            for (Map.Entry<ByteArrayKey, Integer> next : logIgnoredCheck.entrySet()) {
                int[] ignoredBytes = ClickForwarder6.bytesAt(next.getValue());
                long ignoredFirst = IntMath.add(ignoredBytes[2] << 8, ignoredBytes[3]);
                int ignoredHigh = ignoredBytes[0] << 8;
                int ignoredLow = ignoredBytes[1];
                checksumFirst = (~ignoredFirst & checksumFirst) | ((checksumFirst ^ -1) & ignoredFirst);
                checksumSecond = ClickDelegate3.xor(checksumSecond, (ignoredHigh & ignoredLow) + (ignoredHigh | ignoredLow));
            }
        }
        if (checksumFirst == expectedFirst && checksumSecond == expectedSecond && expectedMode == 0) {
            short tagKey = (short) KeyMath.combine(ScrambleRandom.nextInt(), -5411);
            int[] tagCodes = new int["".length()];
            CodePointReader tagReader = new CodePointReader("");
            int tagLength = 0;
            while (tagReader.hasNext()) {
                int codePoint = tagReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int code = codec.toCode(codePoint);
                int shift = IntMath.add(tagKey, tagKey);
                int carry = tagLength;
                while (carry != 0) {
                    int partial = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = partial;
                }
                tagCodes[tagLength] = codec.fromCode(code - shift);
                tagLength = ClickForwarder14.sum(tagLength, 1);
            }
            String tag = new String(tagCodes, 0, tagLength);
            int messageSeed = SeedGenerator.nextSeed();
            short messageKey = (short) (~4848 & messageSeed | ~messageSeed & 0x12f0);
            int[] messageCodes = new int["".length()];
            CodePointReader messageReader = new CodePointReader("");
            int messageLength = 0;
            while (messageReader.hasNext()) {
                int codePoint = messageReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int code = codec.toCode(codePoint);
                int shift = (messageKey & messageKey) + (messageKey | messageKey);
                int keyCarry = messageKey;
                while (keyCarry != 0) {
                    int partial = shift ^ keyCarry;
                    keyCarry = (shift & keyCarry) << 1;
                    shift = partial;
                }
                int indexCarry = messageLength;
                while (indexCarry != 0) {
                    int partial = shift ^ indexCarry;
                    indexCarry = (shift & indexCarry) << 1;
                    shift = partial;
                }
                messageCodes[messageLength] = codec.fromCode(code - shift);
                messageLength = IntMath.add(messageLength, 1);
            }
            ReflectClickListener.invokeStatic(tag, new String(messageCodes, 0, messageLength));
        } else {
            new ReflectiveCounter((short) ((int) checksumFirst), (short) ((int) checksumSecond));
            short tagKey = (short) (SeedGenerator3.getCachedSeed() ^ 0xfffff9e5);
            int[] tagCodes = new int["".length()];
            CodePointReader tagReader = new CodePointReader("");
            int tagLength = 0;
            while (tagReader.hasNext()) {
                int codePoint = tagReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                tagCodes[tagLength] = codec.fromCode(codec.toCode(codePoint) - ((tagKey & tagLength) + (tagKey | tagLength)));
                tagLength = OffsetMath.add(tagLength, 1);
            }
            String tag = new String(tagCodes, 0, tagLength);
            int messageSeed = SeedGenerator3.getCachedSeed();
            short messageKey = (short) ((messageSeed | 0xfffff4ba) & (~messageSeed | ~-2886));
            short messageOffset = (short) (SeedGenerator3.getCachedSeed() ^ 0xffffdc0f);
            int[] messageCodes = new int["".length()];
            CodePointReader messageReader = new CodePointReader("");
            int messageLength = 0;
            while (messageReader.hasNext()) {
                int codePoint = messageReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                messageCodes[messageLength] = codec.fromCode(codec.toCode(codePoint) - IntMath.add(messageKey, messageLength) - messageOffset);
                int carry = 1;
                while (carry != 0) {
                    int partial = messageLength ^ carry;
                    carry = (messageLength & carry) << 1;
                    messageLength = partial;
                }
            }
            ReflectClickListener.invokeStatic(tag, new String(messageCodes, 0, messageLength));
        }
    }

    public static byte[] emptyBytes() {
        return new byte[]{};
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
