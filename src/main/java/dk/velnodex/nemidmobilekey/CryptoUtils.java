/*
 * Static helpers that read, write and delete named secure-storage entries and combine stored
 * values with caller bytes into keys or password characters. deriveKeyFromHalves and
 * derivePasswordChars each read two stored entries and pass them with caller bytes through
 * hashAndMix, which does a digest followed by two XOR passes. bytesToChars packs the result into
 * chars. KeyMaterial holds the random seeds built during enrollment.
 */
package dk.velnodex.nemidmobilekey;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import dk.velnodex.util.StringDecryptor;
import app.passport.InvalidDataException;
import app.passport.SecretWiper;
import app.passport.SecureStorage;
import app.passport.SecureStorageException;

public final class CryptoUtils {
    /**
     * Resolved once at class initialization. The STORE_ENTRY values go in as the second argument
     * of SecureStorage.read, and the ENTRY values are used as entry names.
     */
    public static final String STORE_ENTRY_PRIMARY = StringDecryptor.decrypt("");
    public static final String STORE_ENTRY_PRIMARY_KEY = StringDecryptor.decrypt("");
    public static final String STORE_ENTRY_SECONDARY = StringDecryptor.decrypt("");
    public static final String STORE_ENTRY_SECONDARY_KEY = StringDecryptor.decrypt("");
    public static final String ENTRY_ONE_NAME = StringDecryptor.decrypt("");
    public static final String ENTRY_TWO_NAME = StringDecryptor.decrypt("");
    public static final String ENTRY_THREE_NAME = StringDecryptor.decrypt("");
    public static final String ENTRY_FOUR_NAME = StringDecryptor.decrypt("");
    public static final String ENTRY_FIVE_NAME = StringDecryptor.decrypt("");
    public static final String ENTRY_SIX_NAME = StringDecryptor.decrypt("");
    public static final String ENTRY_SEVEN_NAME = StringDecryptor.decrypt("");
    public static final String ENTRY_EIGHT_NAME = StringDecryptor.decrypt("");
    public static final String HASH_ALGORITHM = StringDecryptor.decrypt("");

    public static void deleteEntry(String entryName) {
        SecureStorage.delete(new String[]{entryName});
    }

    public static void writeEntry(String entryName, byte[] value) throws SecureStorageException {
        SecureStorage.write(entryName, value);
    }

    public static byte[] readEntry(String entryName, String seedName) throws SecureStorageException {
        return SecureStorage.read(entryName, seedName);
    }

    /**
     * Splits seed into two halves of seed.length / 2 bytes each; with an odd length the last byte
     * is ignored, e.g. 5 bytes give halves [0..1] and [2..3]. The ENTRY_SIX and ENTRY_SEVEN
     * entries must already be stored, and halfTwo must be at least as long as the digest.
     */
    public static byte[] deriveKeyFromHalves(byte[] seed) throws SecureStorageException, NoSuchAlgorithmException, InvalidDataException {
        byte[] halfOne = new byte[seed.length / 2];
        byte[] halfTwo = new byte[seed.length / 2];
        System.arraycopy(seed, 0, halfOne, 0, seed.length / 2);
        System.arraycopy(seed, seed.length / 2, halfTwo, 0, seed.length / 2);
        byte[] entrySixValue = SecureStorage.read(ENTRY_SIX_NAME, STORE_ENTRY_SECONDARY);
        byte[] entrySevenValue = SecureStorage.read(ENTRY_SEVEN_NAME, STORE_ENTRY_SECONDARY_KEY);
        // A missing entry is reported as InvalidDataException before anything reaches the digest.
        if (entrySixValue == null || entrySevenValue == null) {
            throw new InvalidDataException(StringDecryptor.decrypt(""));
        }
        byte[] hash = hashAndMix(halfOne, halfTwo, entrySixValue, entrySevenValue);
        SecretWiper.wipe(new byte[][]{halfOne, halfTwo, entrySixValue, entrySevenValue});
        return hash;
    }

    /**
     * The result has first's length. second must be at least as long, or an
     * ArrayIndexOutOfBoundsException follows, and its extra bytes are ignored. Example: {0x0F,
     * 0xF0} ^ {0xFF, 0xFF} gives {0xF0, 0x0F}.
     */
    public static byte[] xorBytes(byte[] first, byte[] second) {
        byte[] result = new byte[first.length];
        for (int i = 0; i < first.length; i++) {
            result[i] = (byte) (first[i] ^ second[i]);
        }
        return result;
    }

    /**
     * Computes digest(halfSix || seedPart) XOR seedKey XOR halfSeven. The output has the digest's
     * length, so seedKey and halfSeven must each be at least that long.
     */
    public static byte[] hashAndMix(byte[] seedPart, byte[] seedKey, byte[] halfSix, byte[] halfSeven) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance(HASH_ALGORITHM);
        digest.update(halfSix);
        byte[] hashed = digest.digest(seedPart);
        return xorBytes(xorBytes(hashed, seedKey), halfSeven);
    }

    // Packs each pair of bytes big-endian into one char
    public static char[] bytesToChars(byte[] data) {
        // A trailing odd byte is dropped, and the masks stop sign extension, e.g. {0x12, 0x80,
        // 0x56} gives the single char 0x1280.
        char[] chars = new char[data.length / 2];
        for (int i = 0; i < chars.length; i++) {
            int value = ((data[i * 2] & 0xff) << 8) + (data[(i * 2) + 1] & 0xff);
            chars[i] = (char)value;
        }
        return chars;
    }

    /**
     * Same mix as deriveKeyFromHalves but using the ENTRY_FOUR and ENTRY_FIVE entries, giving one
     * char per two digest bytes.
     */
    public static char[] derivePasswordChars(byte[] seedPart, byte[] seedKey) throws NoSuchAlgorithmException, SecureStorageException {
        byte[] halfFour = SecureStorage.read(ENTRY_FOUR_NAME, STORE_ENTRY_PRIMARY);
        byte[] halfFive = SecureStorage.read(ENTRY_FIVE_NAME, STORE_ENTRY_PRIMARY_KEY);
        byte[] hash = hashAndMix(seedPart, seedKey, halfFour, halfFive);
        char[] result = bytesToChars(hash);
        SecretWiper.wipe(new byte[][]{halfFour, halfFive, hash});
        return result;
    }

    public static byte[] concatBytes(byte[] first, byte[] second) {
        byte[] joined = new byte[first.length + second.length];
        System.arraycopy(first, 0, joined, 0, first.length);
        System.arraycopy(second, 0, joined, first.length, second.length);
        return joined;
    }

    /**
     * Mutable holder for the nine 32-byte random seeds and the value derived from them; the
     * enrollment code sets every field back to null when done.
     */
    public static final class KeyMaterial {
        public byte[] seedTwo;
        public byte[] seedOne;
        public byte[] seedThree;
        public byte[] seedFour;
        public byte[] seedFive;
        public byte[] seedSix;
        public byte[] seedSeven;
        public byte[] seedEight;
        public byte[] seedNine;
        public byte[] derivedKey;
    }
}
