package app.passport;

import java.io.IOException;
import java.io.OutputStream;

public class Base64Codec {
    public final byte[] ALPHABET =
            {0x41, 0x42, 0x43, 0x44, 0x45, 0x46, 0x47, 0x48, 0x49, 0x4A, 0x4B, 0x4C, 0x4D, 0x4E, 0x4F, 0x50, 0x51, 0x52, 0x53, 0x54, 0x55, 0x56, 0x57, 0x58, 0x59, 0x5A, 0x61, 0x62, 0x63, 0x64, 0x65, 0x66, 0x67, 0x68, 0x69, 0x6A, 0x6B, 0x6C, 0x6D, 0x6E, 0x6F, 0x70, 0x71, 0x72, 0x73, 0x74, 0x75, 0x76, 0x77, 0x78, 0x79, 0x7A, 0x30, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39, 0x2B, 0x2F};
    public byte padding = 0x3D;
    public final byte[] decodeTable = new byte[128];

    public Base64Codec() {
        initDecodeTable();
    }

    public void initDecodeTable() {
        int index = 0;
        while (index < ALPHABET.length) {
            decodeTable[ALPHABET[index]] = (byte) index;
            index = (index & 1) + (index | 1);
        }
    }

    public int encode(byte[] data, int offset, int length, OutputStream outputStream) throws IOException {
        int remainder = length % 3;
        int end = length - remainder;
        int position = offset;
        while (position < BinaryMath.add(offset, end)) {
            int b1 = BitwiseAnd.bitwiseAnd(data[position], 0xFF);
            int b2 = data[BinaryMath.add(position, 1)] & 0xFF;
            int b3 = data[ClickForwarder14.sum(position, 2)] & 0xFF;

            outputStream.write(ALPHABET[BitCombiner.and(b1 >>> 2, 0x3F)]);
            outputStream.write(ALPHABET[BitOps.or((b1 << 4), (b2 >>> 4)) & 0x3F]);
            outputStream.write(ALPHABET[BitCombiner.and(MathUtil.or((b2 << 2), (b3 >>> 6)), 0x3F)]);
            outputStream.write(ALPHABET[b3 & 0x3F]);

            position = BinaryMath.add(position, 3);
        }

        switch (remainder) {
            case 1:
                byte byte1 = data[BinaryMath.add(offset, end)];
                int data1 = byte1 & 0xFF;
                int result1 = BitwiseAnd.bitwiseAnd((data1 << 4), 0x3F);
                outputStream.write(ALPHABET[(data1 >>> 2) & 0x3F]);
                outputStream.write(ALPHABET[result1]);
                outputStream.write(padding);
                outputStream.write(padding);

                break;
            case 2:
                int data2 = data[BinaryMath.add(offset, end)] & 0xFF;
                int temp = BitwiseAnd.bitwiseAnd(data[BinaryMath.add(BinaryMath.add(offset, end), 1)], 0xFF);
                int result2 = ViewClickAdapter.bitwiseOr((data2 << 4), (temp >>> 4)) & 0x3F;
                outputStream.write(ALPHABET[(data2 >>> 2) & 0x3F]);
                outputStream.write(ALPHABET[result2]);
                outputStream.write(ALPHABET[(temp << 2) & 0x3F]);
                outputStream.write(padding);
                break;
            case 0:
            default:
                break;
        }

        return IntArithmetic.add(end / 3 * 4, remainder == 0 ? 0 : 4);
    }

    public int decode(String input, OutputStream output) throws IOException {
        int end = input.length();

        while (end > 0 && isWhitespace(input.charAt(end - 1))) {
            end--;
        }

        // Start of the last quad, which is decoded separately to handle padding
        int n = (end & ~0x03) + (0xFFFFFFFC | end);
        int i = skipWhitespace(input, 0, n);
        int bytesWritten = 0;

        while (i < n) {
            int char1 = decodeTable[input.charAt(i)];
            i = skipWhitespace(input, i + 1, n);

            int char2 = decodeTable[input.charAt(i++)];
            i = skipWhitespace(input, i, n);

            int char3 = decodeTable[input.charAt(i++)];
            i = skipWhitespace(input, i, n);

            int char4 = decodeTable[input.charAt(i)];
            i++;

            output.write(ViewClickAdapter.bitwiseOr((char1 << 2), (char2 >> 4)));
            output.write(BitOps.or((char2 << 4), (char3 >> 2)));
            output.write(ViewClickAdapter.bitwiseOr((char3 << 6), char4));
            bytesWritten = IntArithmetic.add(bytesWritten, 3);
            i = skipWhitespace(input, i, n);
        }

        return BinaryMath.add(bytesWritten, decodeQuad(output, input.charAt(n),
                input.charAt(IntArithmetic.add(end, -3)),
                input.charAt((end & ~0x01) + (0xFFFFFFFE | end)),
                input.charAt(IntArithmetic.add(end, -1))));
    }

    public final int decodeQuad(OutputStream output, char char1, char char2, char char3, char char4) throws IOException {
        if (char3 == padding) {
            output.write(-1 - (-1 - (decodeTable[char1] << 2) & -1 - (decodeTable[char2] >> 4)));
            return 1;
        } else if (char4 == padding) {
            int value1 = decodeTable[char1];
            int value2 = decodeTable[char2];
            int value3 = decodeTable[char3];
            output.write(value1 << 2 | value2 >> 4);
            int temp = value2 << 4;
            int temp2 = value3 >> 2;
            output.write(temp + temp2 - (temp & temp2));
            return 2;
        } else {
            int value1 = decodeTable[char1];
            int value2 = decodeTable[char2];
            int value3 = decodeTable[char3];
            int value4 = decodeTable[char4];
            output.write(MathUtil.or((value1 << 2), (value2 >> 4)));
            output.write(ViewClickAdapter.bitwiseOr((value2 << 4), (value3 >> 2)));
            output.write(BitOps.or((value3 << 6), value4));
            return 3;
        }
    }

    public final int skipWhitespace(String input, int index, int limit) {
        while (index < limit && isWhitespace(input.charAt(index))) {
            index = (index & 1) + (index | 1);
        }
        return index;
    }

    public final boolean isWhitespace(char c) {
        return c == '\n' || c == '\r' || c == '\t' || c == ' ';
    }

    public static void verifyIntegrity() {
        boolean integrityViolation = true;
        short classKey = (short) SeedMixer.mix(SeedGenerator.nextSeed(), 2566);
        int[] classChars = new int["".length()];
        CodePointIterator classIterator = new CodePointIterator("");
        int classLength = 0;
        while (classIterator.hasNext()) {
            int codePoint = classIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            classChars[classLength] = codec.fromValue(codec.toValue(codePoint) - (classKey + classLength));
            classLength++;
        }
        String className = new String(classChars, 0, classLength);

        Class<?> integrityClass = null;
        try {
            integrityClass = Class.forName(className);
        } catch (Exception ignored) {
        }

        if (integrityClass != null) {
            short methodKey = (short) BitOps3.xor(SeedGenerator3.getCachedSeed(), -18781);
            short methodOffset = (short) BooleanCallRunnable.xor(SeedGenerator3.getCachedSeed(), -237);
            int[] methodChars = new int["".length()];
            CodePointIterator methodIterator = new CodePointIterator("");
            int methodLength = 0;
            while (methodIterator.hasNext()) {
                int codePoint = methodIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                methodChars[methodLength] = codec.fromValue(codec.toValue(codePoint) - (methodKey + methodLength) - methodOffset);
                methodLength = BinaryMath.add(methodLength, 1);
            }
            String methodName = new String(methodChars, 0, methodLength);
            try {
                integrityViolation = (Boolean) integrityClass.getDeclaredMethod(methodName).invoke(null);
            } catch (Exception ignored) {
            }
        }

        if (integrityViolation) {
            ConfirmClickListener.showErrorDialog();
        } else {
            ReportTask.reportStatus();
        }
    }
}
