/*
 * Encrypts and decrypts byte arrays and strings with keys held in the Android key store, in one of
 * two modes picked by the useGcm flag. With the flag false, an AES key generated inside the key
 * store encrypts with GCM. With it true, a key-store RSA pair wraps a random AES key and a random
 * MAC key kept in SharedPreferences, and each ciphertext gets a MAC. The constructor derives
 * aliases and preference names from a key base, loads the key store, then creates and loads keys
 * through setupKeys. encrypt and decrypt wrap the once-variants with a single retry after an
 * accepted key failure.
 */
package app.passport;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

/**
 * Every field is public and mutable, and the mode flag and key fields must stay consistent: useGcm
 * decides which of secretKey/macKey/privateKey/publicKey the cipher methods read.
 */
public class KeyStoreCipher {

    /**
     * Prefix for every alias and preference name below; resolved in the constructor from a stored
     * value, the argument, or a built-in default, in that order.
     */
    public String keyBase;

    /**
     * In GCM mode this names the key-store AES entry; in MAC mode its hash is the preference name
     * under which the RSA-wrapped AES key is stored.
     */
    public final String aesAlias;
    /**
     * Key-store alias of the RSA pair that wraps the AES and MAC keys in MAC mode.
     */
    public final String rsaAlias;
    /**
     * Its hash is the preference name of the RSA-encrypted MAC key.
     */
    public final String macKeyPref;
    /**
     * Its hash is the preference name of the stored mode flag that the constructor reads into
     * useGcm.
     */
    public final String gcmPrefKey;

    /**
     * May be null or empty; when non-empty it seeds SecureRandom during key generation and, as a
     * repeating mask, is XORed over the AES key before it is wrapped.
     */
    public final byte[] xorKey;

    /**
     * true selects the MAC path (cbcCipher, encryptWithMac, keys from preferences); false selects
     * the key-store AES key with GCM; read at call time by encryptOnce, decryptOnce, newIv,
     * loadKeys and ensureKeys.
     */
    public boolean useGcm = false;

    public Context context;
    public SharedPreferences prefs;
    /**
     * Optional; when null, shouldRetry returns false and key failures are rethrown without a
     * retry.
     */
    public KeyStoreRetryHandler retryHandler;
    public KeyStore keyStore;
    /**
     * In GCM mode loaded from the key store; in MAC mode rebuilt from the unwrapped preference
     * value; stays null if neither source has a key.
     */
    public SecretKey secretKey;
    public SecretKey macKey;
    /**
     * Set only by loadRsaKeyPair; rsaDecrypt and rsaEncrypt need these before any wrapped key is
     * written or read.
     */
    public RSAPrivateKey privateKey;
    public RSAPublicKey publicKey;

    /**
     * Passes no key base and no mask, so the key base comes from preferences or the built-in
     * default, generators use unseeded randomness, and xorBytes leaves the AES key unmasked.
     */
    public KeyStoreCipher(Context context, SharedPreferences prefs, KeyStoreRetryHandler retryHandler) throws IOException, CertificateException, NoSuchAlgorithmException, KeyStoreException, UnrecoverableEntryException, InvalidAlgorithmParameterException, NoSuchPaddingException, InvalidKeyException, NoSuchProviderException {
        this(context, prefs, null, null, retryHandler);
    }

    /**
     * Order matters here: names are derived first because loadKeyStore and setupKeys use the
     * aliases, and the mode flag is read before setupKeys so the right key set is created.
     */
    public KeyStoreCipher(Context context, SharedPreferences prefs, String keyBase, byte[] xorKey, KeyStoreRetryHandler retryHandler) throws IOException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, NoSuchProviderException, NoSuchPaddingException, CertificateException, KeyStoreException, UnrecoverableEntryException, InvalidKeyException, IllegalStateException {
        this.xorKey = xorKey;

        // Stored key base, falling back to the given one
        String ccKey = prefs.getString(RevokeCallback.hash(PassportWebViewClient.decodeString("", (short) (KeySeed.current() ^ 0x1cc9))), keyBase);
        // Built-in default key base if none is stored or given
        if (ccKey == null) {
            // Reached only when neither preferences nor the caller supplied a key base; the
            // default is rebuilt from a literal rather than stored as plain text.
            short seed = (short) (KeySeed.current() ^ 0x2cbf);
            short shift = (short) (KeySeed.current() ^ 14255);
            // Sized by char count, which is never below the code-point count, so count stays
            // inside the array even when surrogate pairs merge two chars into one code point.
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                // Each code point is turned into a code by its GlyphCodec, shifted back by seed
                // plus its position plus shift, and turned back into a code point.
                codes[count] = codec.fromCode(codec.toCode(codePoint) - (seed + count) - shift);
                count++;
            }
            // Only the first count entries are used, since the array may be longer than the number
            // of code points read.
            ccKey = new String(codes, 0, count);
        }
        this.keyBase = ccKey;

        // Decodes the suffix that, with the key base, forms the mode-flag preference name.
        short gcmSeed = (short) (MaskSeed.current() ^ 0xfffff87e);
        int[] gcmCodes = new int["".length()];
        CodePointReader gcmReader = new CodePointReader("");
        int gcmCount = 0;
        while (gcmReader.hasNext()) {
            int codePoint = gcmReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            gcmCodes[gcmCount] = codec.fromCode(codec.toCode(codePoint) - (gcmSeed + gcmSeed + gcmCount));
            gcmCount++;
        }
        String gcmSuffix = new String(gcmCodes, 0, gcmCount);

        // Decodes the format string shared by all four names; it takes the key base and a per-name
        // suffix, in that order.
        short formatSeed = (short) (ShiftSeed.current() ^ 0xffffc277);
        int[] formatCodes = new int["".length()];
        CodePointReader formatReader = new CodePointReader("");
        int formatCount = 0;
        while (formatReader.hasNext()) {
            int codePoint = formatReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            formatCodes[formatCount] = codec.fromCode(codec.toCode(codePoint) - (formatSeed + formatSeed + formatSeed + formatCount));
            formatCount++;
        }
        String format = new String(formatCodes, 0, formatCount);

        // Uses ccKey, which holds the same value just assigned to keyBase.
        gcmPrefKey = String.format(format, ccKey, gcmSuffix);

        short rsaSeed = (short) (OffsetSeed.current() ^ -9081);
        int[] rsaCodes = new int["".length()];
        CodePointReader rsaReader = new CodePointReader("");
        int rsaCount = 0;
        while (rsaReader.hasNext()) {
            int codePoint = rsaReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            rsaCodes[rsaCount] = codec.fromCode(rsaSeed + rsaSeed + rsaSeed + rsaCount + codec.toCode(codePoint));
            rsaCount++;
        }
        // The RSA suffix is shifted forward by three times the seed plus position, unlike the
        // backward shifts above.
        rsaAlias = String.format(format, this.keyBase, new String(rsaCodes, 0, rsaCount));

        short aesSeed = (short) ~(ShiftSeed.current() ^ 0x4546);
        int[] aesCodes = new int["".length()];
        CodePointReader aesReader = new CodePointReader("");
        int aesCount = 0;
        while (aesReader.hasNext()) {
            int codePoint = aesReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            aesCodes[aesCount] = codec.fromCode(aesSeed + aesCount + codec.toCode(codePoint));
            aesCount++;
        }
        // The same format with a different suffix keeps the AES alias distinct from the RSA alias
        // under one key base.
        aesAlias = String.format(format, this.keyBase, new String(aesCodes, 0, aesCount));

        short macSeed = (short) ~(ShiftSeed.current() ^ 0x6816);
        short macShift = (short) (ShiftSeed.current() ^ -5776);
        int[] macCodes = new int["".length()];
        CodePointReader macReader = new CodePointReader("");
        int macCount = 0;
        while (macReader.hasNext()) {
            int codePoint = macReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            macCodes[macCount] = codec.fromCode(macSeed + macCount + codec.toCode(codePoint) + macShift);
            macCount++;
        }
        // The MAC suffix adds both the seed and a second shift to each code.
        macKeyPref = String.format(format, this.keyBase, new String(macCodes, 0, macCount));

        // A stored flag wins; otherwise the default picks MAC mode below API 23, where
        // KeyGenParameterSpec, needed by generateAesKey, does not exist. storeWrappedAesKey later
        // writes true, so once MAC-mode keys exist the mode sticks.
        useGcm = prefs.getBoolean(RevokeCallback.hash(gcmPrefKey), Build.VERSION.SDK_INT < Build.VERSION_CODES.M);

        // Assigned before setupKeys, which writes through this.prefs and, via shouldRetry,
        // consults the handler.
        this.retryHandler = retryHandler;
        this.context = context;
        this.prefs = prefs;

        // The key store must be loaded before setupKeys checks or reads aliases.
        loadKeyStore();

        // One recovery attempt: a key failure the handler accepts leads to a second setupKeys
        // call; anything else is rethrown unchanged.
        boolean attemptRecovery = false;
        try {
            setupKeys(context, prefs, xorKey);
        } catch (Exception e) {
            if (!isKeyFailure(e)) {
                throw e;
            }
            attemptRecovery = shouldRetry(e);
            if (!attemptRecovery) {
                throw e;
            }
        }
        if (attemptRecovery) {
            // The second attempt runs outside the try, so if it fails again that exception reaches
            // the caller.
            setupKeys(context, prefs, xorKey);
        }
    }

    /**
     * The handler sees the exception, the loaded key store and the AES and RSA aliases; the MAC
     * preference name is not passed.
     */
    public <T extends Exception> boolean shouldRetry(T e) {
        return retryHandler != null && retryHandler.shouldRetry(e, keyStore, getAliases());
    }

    /**
     * Key-store, recovery, invalid-key and illegal-state errors count as key failures, plus an
     * IOException whose direct cause is a BadPaddingException; other exceptions skip the retry
     * logic.
     */
    public <T extends Exception> boolean isKeyFailure(T e) {
        return e instanceof KeyStoreException ||
                e instanceof UnrecoverableEntryException ||
                e instanceof InvalidKeyException ||
                e instanceof IllegalStateException ||
                (e instanceof IOException && e.getCause() != null && e.getCause() instanceof BadPaddingException);
    }

    /* ****** START PUBLIC API **************** */
    public void setupKeys(Context context, SharedPreferences prefs, byte[] xorKey) throws NoSuchPaddingException, InvalidKeyException, NoSuchAlgorithmException, KeyStoreException, UnrecoverableEntryException, NoSuchProviderException, InvalidAlgorithmParameterException, IOException {
        // The key base is persisted, with a synchronous commit, only when ensureKeys reports newly
        // created material; loadKeys below runs regardless.
        if (ensureKeys(context, xorKey, prefs)) {
            this.prefs.edit().putString(RevokeCallback.hash(DispatchTask.decodeText("", (short) ~(ShiftSeed.current() ^ 0x1569), (short) (ShiftSeed.current() ^ -3523))), keyBase).commit();
        }
        // Reads from the prefs argument, while the write above uses the field; callers pass the
        // same object.
        loadKeys(prefs);
    }

    /**
     * Returns a fixed-size list built on the two alias values.
     */
    public List<String> getAliases() {
        return Arrays.asList(aesAlias, rsaAlias);
    }

    /**
     * Same single-retry scheme as the constructor; the retry rebuilds keys with a null mask
     * argument, so any regenerated key comes from unseeded randomness, while xorBytes still masks
     * with the xorKey field.
     */
    public SodBytes encrypt(byte[] input) throws NoSuchPaddingException, InvalidAlgorithmParameterException, NoSuchAlgorithmException, IOException, BadPaddingException, IllegalBlockSizeException, NoSuchProviderException, InvalidKeyException, KeyStoreException, UnrecoverableEntryException {
        SodBytes sodBytes = null;
        boolean recover = false;

        try {
            sodBytes = encryptOnce(input);
        } catch (Exception e) {
            if (!isKeyFailure(e)) {
                throw e;
            }
            recover = shouldRetry(e);
            if (!recover) {
                throw e;
            }
        }

        // The retried encryptOnce is not caught, so a second failure propagates.
        if (recover) {
            setupKeys(context, prefs, null);
            sodBytes = encryptOnce(input);
        }

        return sodBytes;
    }

    /**
     * Mirrors encrypt; exceptions that isKeyFailure rejects, and those the handler declines, are
     * rethrown after the first attempt.
     */
    public byte[] decrypt(SodBytes input) throws NoSuchPaddingException, InvalidAlgorithmParameterException, NoSuchAlgorithmException, KeyStoreException, UnrecoverableEntryException, NoSuchProviderException, InvalidKeyException, IOException, BadPaddingException, IllegalBlockSizeException, SecurityFailureException {
        byte[] decryptedBytes = null;
        boolean recover = false;

        try {
            decryptedBytes = decryptOnce(input);
        } catch (Exception e) {
            if (!isKeyFailure(e)) {
                throw e;
            }
            recover = shouldRetry(e);
            if (!recover) {
                throw e;
            }
        }

        if (recover) {
            setupKeys(context, prefs, null);
            decryptedBytes = decryptOnce(input);
        }

        return decryptedBytes;
    }

    /**
     * Returns null for null or empty input; otherwise a fresh IV is made per call, sized for the
     * current mode by newIv.
     */
    public SodBytes encryptOnce(byte[] input) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, IOException, BadPaddingException, NoSuchProviderException, IllegalBlockSizeException, InvalidAlgorithmParameterException {
        if (input == null || input.length <= 0) {
            return null;
        }

        byte[] iv = newIv();

        // A true flag takes the MAC-authenticated path; false falls through to encryptGcm.
        if (useGcm) {
            return encryptWithMac(input, iv);
        }

        return encryptGcm(input, iv);
    }

    /**
     * The mode comes from the current flag, not from the payload, so a payload is only decryptable
     * while the flag matches the mode it was written in; a present third part is not used to
     * choose.
     */
    public byte[] decryptOnce(SodBytes input) throws IOException, NoSuchPaddingException, InvalidAlgorithmParameterException, NoSuchAlgorithmException, IllegalBlockSizeException, BadPaddingException, SecurityFailureException, NoSuchProviderException, InvalidKeyException {
        if (input == null || input.second == null) {
            return null;
        }

        byte[] decryptedBytes;

        if (useGcm) {
            decryptedBytes = decryptWithMac(input);
        } else {
            decryptedBytes = decryptGcm(input);
        }

        return decryptedBytes;
    }

    /**
     * Empty or null text yields null; otherwise the text is encoded with a charset decoded below,
     * encrypted with retry, and packed by formatPayload.
     */
    public String encryptString(String input) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, IOException, IllegalBlockSizeException, InvalidAlgorithmParameterException, NoSuchProviderException, BadPaddingException, KeyStoreException, UnrecoverableEntryException {
        if (input == null || input.length() <= 0) {
            return null;
        }

        // Decodes the charset name passed to getBytes; each code point is shifted forward by seed
        // plus position.
        short charsetSeed = (short) (OffsetSeed.current() ^ -91);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            codes[count] = codec.fromCode(charsetSeed + count + codec.toCode(codePoint));
            count++;
        }

        SodBytes sodBytes = encrypt(input.getBytes(new String(codes, 0, count)));

        return formatPayload(sodBytes);
    }

    /**
     * Inverse of encryptString: parse the packed text, decrypt with retry, then decode the bytes.
     */
    public String decryptString(String input) throws IOException, NoSuchPaddingException, InvalidKeyException, NoSuchAlgorithmException, IllegalBlockSizeException, BadPaddingException, SecurityFailureException, NoSuchProviderException, InvalidAlgorithmParameterException, KeyStoreException, UnrecoverableEntryException {
        if (input == null || input.length() <= 0) {
            return null;
        }

        byte[] decryptedBytes = decrypt(parsePayload(input));

        // For text to round-trip, this charset name has to match the one encryptString encodes
        // with.
        return new String(decryptedBytes, 0, decryptedBytes.length, RevokeCallback4.decodeString("", (short) ~(MaskSeed.current() ^ 0x29e0)));
    }

    // Encodes bytes for storage
    public String formatPayload(SodBytes sodBytes) {

        // A non-null third part exists only for MAC-mode payloads, which therefore pack to three
        // fields instead of two.
        byte[] third = sodBytes.third;

        // The separator must equal the one parsePayload splits on, or packed strings cannot be
        // read back.
        String DIV = StringUnmasker.unmask("", (short) ~(ShiftSeed.current() ^ 0x1efd));

        if (third != null) {
            // Layout is IV, ciphertext, MAC, each Base64-encoded and joined by the separator.
            return AsyncRunner.encodeBase64(sodBytes.first) + DIV + AsyncRunner.encodeBase64(sodBytes.second) + DIV + AsyncRunner.encodeBase64(sodBytes.third);
        }

        return AsyncRunner.encodeBase64(sodBytes.first) + DIV + AsyncRunner.encodeBase64(sodBytes.second);
    }

    // Decodes payload for decryption
    public SodBytes parsePayload(String input) {
        // Builds a SodBytes from the packed string; the first two fields are required and the
        // third is optional.
        SodBytes sodBytes = new SodBytes();

        // Rebuilds the separator from a one-character literal, shifting it back by twice the seed
        // plus position.
        short divSeed = (short) (KeySeed.current() ^ 30676);
        int[] codes = new int["\r".length()];
        CodePointReader reader = new CodePointReader("\r");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            codes[count] = codec.fromCode(codec.toCode(codePoint) - (divSeed + divSeed + count));
            count++;
        }
        String DIV = new String(codes, 0, count);

        // String.split treats the separator as a regular expression and drops trailing empty
        // fields; fewer than two fields makes the parts[1] access below fail.
        String[] parts = input.split(DIV);

        sodBytes.first = SlideIntegrityCheckTask.decodeBase64(parts[0]);
        sodBytes.second = SlideIntegrityCheckTask.decodeBase64(parts[1]);

        // Only a third field is read; any further fields are ignored.
        if (parts.length > 2) {
            sodBytes.third = SlideIntegrityCheckTask.decodeBase64(parts[2]);
        }
        return sodBytes;
    }

    public void loadKeyStore() throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException {
        // The key-store type name is decoded at call time.
        keyStore = KeyStore.getInstance(PassportWebViewClient.decodeString("", (short) (OffsetSeed.current() ^ -21096)));
        // Load key storage
        keyStore.load(null);
    }

    /**
     * GCM mode (flag false) gets a 12-byte IV and MAC mode a 16-byte IV, filled from a new
     * SecureRandom on every call.
     */
    public byte[] newIv() throws UnsupportedEncodingException {
        byte[] iv;

        if (!useGcm) {
            iv = new byte[12];
        } else {
            iv = new byte[16];
        }

        new SecureRandom().nextBytes(iv);

        return iv;
    }

    /**
     * Builds a GCM cipher on secretKey with a 128-bit tag; secretKey must already be loaded by
     * loadKeys or init fails.
     */
    @TargetApi(19)
    public Cipher gcmCipher(byte[] iv, boolean encrypt) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, InvalidKeyException {
        Cipher cipher = Cipher.getInstance(DecoderRunner.decodeString("", (short) ~(OffsetSeed.current() ^ 0x2ef8)));

        if (encrypt) {
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, new GCMParameterSpec(128, iv));
        } else {
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new GCMParameterSpec(128, iv));
        }

        return cipher;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public SodBytes encryptGcm(byte[] input, byte[] iv) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, UnsupportedEncodingException {
        // Encryption uses the caller's IV, which the key-store key accepts because generateAesKey
        // disabled randomized-encryption enforcement.
        Cipher cipher = gcmCipher(iv, true);

        SodBytes sodBytes = new SodBytes();
        // getIV returns the IV given to init, so the stored IV matches what decryptGcm will pass
        // back.
        sodBytes.first = cipher.getIV();
        // GCM output carries the tag appended to the ciphertext, so no third part is set and
        // formatPayload writes two fields.
        sodBytes.second = cipher.doFinal(input);

        return sodBytes;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public byte[] decryptGcm(SodBytes input) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, UnsupportedEncodingException {
        // The stored IV must be the one used for encryption; a wrong IV, tag or key fails in
        // doFinal.
        Cipher cipher = gcmCipher(input.first, false);

        return cipher.doFinal(input.second);
    }

    // IV based cipher for the legacy mode, authenticated separately with a MAC
    public Cipher cbcCipher(byte[] iv, boolean encrypt) throws NoSuchPaddingException, NoSuchAlgorithmException, NoSuchProviderException, InvalidAlgorithmParameterException, InvalidKeyException {
        // Both the transformation and the provider name are decoded on every call before the
        // cipher is created.
        short cipherSeed = (short) (ShiftSeed.current() ^ 0xffffcf93);
        short cipherShift = (short) (ShiftSeed.current() ^ 0xffffcdcc);
        int[] cipherCodes = new int["".length()];
        CodePointReader cipherReader = new CodePointReader("");
        int cipherCount = 0;
        while (cipherReader.hasNext()) {
            int codePoint = cipherReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            cipherCodes[cipherCount] = codec.fromCode(cipherSeed + cipherCount + codec.toCode(codePoint) + cipherShift);
            cipherCount++;
        }
        String cipherInstance = new String(cipherCodes, 0, cipherCount);

        short providerSeed = (short) (MaskSeed.current() ^ -23512);
        int[] providerCodes = new int["".length()];
        CodePointReader providerReader = new CodePointReader("");
        int providerCount = 0;
        while (providerReader.hasNext()) {
            int codePoint = providerReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            providerCodes[providerCount] = codec.fromCode(providerSeed + providerSeed + providerCount + codec.toCode(codePoint));
            providerCount++;
        }
        String provider = new String(providerCodes, 0, providerCount);

        // Initialised with the caller's IV through IvParameterSpec, using secretKey, which in this
        // mode comes from the unwrapped preference value.
        Cipher cipher = Cipher.getInstance(cipherInstance, provider);
        if (encrypt) {
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(iv));
        } else {
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(iv));
        }

        return cipher;
    }

    // Legacy encryption method with MAC
    public SodBytes encryptWithMac(byte[] input, byte[] iv) throws NoSuchPaddingException, NoSuchAlgorithmException, NoSuchProviderException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, UnsupportedEncodingException, InvalidAlgorithmParameterException {

        // newIv gave a 16-byte IV here, since this path runs when useGcm is true.
        Cipher cipher = cbcCipher(iv, true);

        // The MAC is computed after the IV and ciphertext are set, because concatBytes reads those
        // fields.
        SodBytes sodBytes = new SodBytes();
        // Save IV to output object
        sodBytes.first = cipher.getIV();
        // Save ciphertext to output object
        sodBytes.second = cipher.doFinal(input);
        // Use MAC on concat array of IV and ciphertext
        sodBytes.third = computeMac(sodBytes.concatBytes());

        return sodBytes;
    }

    // Legacy decryption method with MAC
    public byte[] decryptWithMac(SodBytes sodBytes) throws UnsupportedEncodingException, NoSuchAlgorithmException, InvalidKeyException, NoSuchProviderException, NoSuchPaddingException, InvalidAlgorithmParameterException, BadPaddingException, IllegalBlockSizeException, SecurityFailureException {
        // Check if IV and ciphertext has been tampered with
        if (!verifyMac(sodBytes.third, sodBytes.concatBytes())) {
            // Checked before any cipher work, so a missing MAC (null third) or a mismatch throws
            // without decrypting.
            throw new SecurityFailureException(this);
        }

        // Decryption reuses the stored IV from the first field.
        Cipher cipher = cbcCipher(sodBytes.first, false);

        return cipher.doFinal(sodBytes.second);
    }

    /**
     * Loads the keys for the current mode; it does not create them, so setupKeys runs ensureKeys
     * first.
     */
    public void loadKeys(SharedPreferences prefs) throws KeyStoreException, UnrecoverableEntryException, NoSuchAlgorithmException, NoSuchPaddingException, NoSuchProviderException, InvalidKeyException, IOException {
        if (!useGcm) {
            // If the alias is missing or is not a secret-key entry, secretKey keeps its previous
            // value.
            if (keyStore.containsAlias(aesAlias) && keyStore.entryInstanceOf(aesAlias, KeyStore.SecretKeyEntry.class)) {
                KeyStore.SecretKeyEntry secretKeyEntry = (KeyStore.SecretKeyEntry) keyStore.getEntry(aesAlias, null);
                secretKey = secretKeyEntry.getSecretKey();
            }
        } else {
            // Both loaders return null when their preference is absent, and rely on the RSA
            // private key already loaded by ensureKeys.
            secretKey = loadSecretKey(prefs);
            macKey = loadMacKey(prefs);
        }

    }

    /**
     * Returns true when any key material was created in this call; the caller uses that to decide
     * whether to persist the key base.
     */
    public boolean ensureKeys(Context context, byte[] xorKey, SharedPreferences prefs) throws KeyStoreException, NoSuchProviderException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, UnrecoverableEntryException, NoSuchPaddingException, InvalidKeyException, IOException {
        boolean generatedAES = false;
        if (!useGcm) {
            generatedAES = generateAesKey(xorKey);
        } else {
            // In MAC mode the steps run in a fixed order: create the RSA pair, load it, then wrap
            // and store the AES and MAC keys.
            boolean generateRsa = generateRsaKeyPair(context, xorKey);

            // Loads the pair before the store steps below, since both encrypt with publicKey.
            loadRsaKeyPair();

            boolean storedWrappedAES = storeWrappedAesKey(prefs, xorKey);

            // Report whether any key material was newly created
            generatedAES = storedWrappedAES || generateRsa;

            // Runs even when the AES key already existed, so a missing MAC key is created alone.
            boolean storedMacKeyFlag = storeMacKey(prefs, xorKey);

            // For example, an existing RSA pair and AES key with a new MAC key give false, false,
            // true, and the method returns true.
            generatedAES = storedMacKeyFlag || generatedAES;
        }

        return generatedAES;
    }

    /**
     * Creates a 256-bit encrypt/decrypt AES key under aesAlias only if that alias is absent;
     * returns true when a key was generated.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public boolean generateAesKey(byte[] xorKey) throws KeyStoreException, NoSuchProviderException, NoSuchAlgorithmException, InvalidAlgorithmParameterException {
        if (!keyStore.containsAlias(aesAlias)) {
            // Algorithm and provider names are decoded here; the key is created inside the key
            // store, so nothing is returned or written to preferences.
            KeyGenerator keyGen = KeyGenerator.getInstance(AnimatedCollapse.transformText("", (short) (KeySeed.current() ^ 0x3ffe), (short) (KeySeed.current() ^ 0x1ab7)), ReflectiveCounter.decodeString("", (short) (OffsetSeed.current() ^ -7129)));

            // The certificate subject and serial number are fixed values set on the builder.
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(aesAlias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setCertificateSubject(new X500Principal(ClickForwarder.transform("", (short) (MaskSeed.current() ^ 0xffffdf36), (short) (MaskSeed.current() ^ -6309))))
                    .setCertificateSerialNumber(BigInteger.ONE)
                    .setKeySize(256);

            // Decodes the block mode; its shift subtracts modeShift after adding seed and
            // position.
            short modeSeed = (short) (KeySeed.current() ^ 0x5c30);
            short modeShift = (short) (KeySeed.current() ^ 12698);
            int[] modeCodes = new int["".length()];
            CodePointReader modeReader = new CodePointReader("");
            int modeCount = 0;
            while (modeReader.hasNext()) {
                int codePoint = modeReader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                modeCodes[modeCount] = codec.fromCode(modeSeed + modeCount + codec.toCode(codePoint) - modeShift);
                modeCount++;
            }
            String blockMode = new String(modeCodes, 0, modeCount);

            // Decodes the padding name by shifting each code back by seed plus position.
            short paddingSeed = (short) (ShiftSeed.current() ^ -10548);
            int[] paddingCodes = new int["".length()];
            CodePointReader paddingReader = new CodePointReader("");
            int paddingCount = 0;
            while (paddingReader.hasNext()) {
                int codePoint = paddingReader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                paddingCodes[paddingCount] = codec.fromCode(codec.toCode(codePoint) - (paddingSeed + paddingCount));
                paddingCount++;
            }
            String padding = new String(paddingCodes, 0, paddingCount);

            // Turning off randomized-encryption enforcement lets gcmCipher supply its own IV when
            // encrypting.
            KeyGenParameterSpec keySpec = builder
                    .setBlockModes(blockMode)
                    .setEncryptionPaddings(padding)
                    .setRandomizedEncryptionRequired(false)
                    .build();

            // A non-empty mask seeds the SecureRandom; otherwise the generator uses its default
            // randomness.
            if (xorKey != null && xorKey.length > 0) {
                keyGen.init(keySpec, new SecureRandom(xorKey));
            } else {
                keyGen.init(keySpec);
            }
            // Generate the key
            keyGen.generateKey();

            return true;
        }

        return false;
    }

    // Generates an AES key, wraps it with RSA and stores it if not present
    public boolean storeWrappedAesKey(SharedPreferences prefs, byte[] xorKey) throws IOException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, KeyStoreException, NoSuchProviderException, UnrecoverableEntryException {

        // The hashed AES alias is the preference name; an existing value means nothing is
        // generated and false is returned.
        String prefKey = RevokeCallback.hash(aesAlias);

        if (!prefs.contains(prefKey)) {

            // Decodes the key-generator algorithm name used just below.
            short algorithmSeed = (short) (KeySeed.current() ^ 0x360d);
            short algorithmShift = (short) (KeySeed.current() ^ 16100);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                codes[count] = codec.fromCode(codec.toCode(codePoint) - (algorithmSeed + count) - algorithmShift);
                count++;
            }
            String cipher = new String(codes, 0, count);

            // Generate RANDOM key for AES encryption
            KeyGenerator generator = KeyGenerator.getInstance(cipher);

            // Uses the xorKey parameter for seeding, which can be null on a retry even when the
            // field is set.
            if (xorKey != null && xorKey.length > 0) {
                generator.init(256, new SecureRandom(xorKey));
            } else {
                generator.init(256);
            }

            // This key is never put in the key store; it exists only in the wrapped preference
            // value.
            SecretKey wrappedKey = generator.generateKey();

            // XOR the key with the stored xorKey before wrapping it
            byte[] encryptedAesKeyBytes = rsaEncrypt(xorBytes(wrappedKey.getEncoded(), this.xorKey));

            // The value Base64-encoded here was masked with the xorKey field and then
            // RSA-encrypted; loadSecretKey undoes these in reverse.
            String wrapped = AsyncRunner.encodeBase64(encryptedAesKeyBytes);

            // Store the wrapped key for future use
            boolean committed = prefs.edit().putString(prefKey, wrapped).commit();

            // Remember which mode the keys were generated for
            prefs.edit().putBoolean(RevokeCallback.hash(gcmPrefKey), true).apply();

            // Reports the commit of the wrapped key; the mode flag is written with apply, whose
            // result is not checked.
            return committed;
        }

        return false;
    }

    // Generates and stores (RSA encrypted) the macKey if not present.
    public boolean storeMacKey(SharedPreferences prefs, byte[] xorKey) throws NoSuchPaddingException, InvalidKeyException, NoSuchAlgorithmException, KeyStoreException, NoSuchProviderException, UnrecoverableEntryException, IOException {
        // Writes 32 random bytes, RSA-encrypted but not masked, under the hashed MAC preference
        // name; returns false if a value already exists.
        String prefKey = RevokeCallback.hash(macKeyPref);

        if (!prefs.contains(prefKey)) {
            byte[] rawKey = new byte[32];
            SecureRandom secureRandom;

            // A non-empty mask seeds the generator, as in the other key-creating methods.
            if (xorKey != null && xorKey.length > 0) {
                secureRandom = new SecureRandom(xorKey);
            } else {
                secureRandom = new SecureRandom();
            }

            secureRandom.nextBytes(rawKey);

            byte[] encryptedRawKey = rsaEncrypt(rawKey);

            // Returns the result of the synchronous commit.
            return prefs.edit().putString(prefKey, AsyncRunner.encodeBase64(encryptedRawKey)).commit();
        }

        return false;
    }

    // Utility function to XOR array (used for protecting the secret key)
    public final byte[] xorBytes(byte[] first, byte[] second) {
        // The second array repeats over the first, for example {0x10,0x20,0x30} with {0x01,0x02}
        // gives {0x11,0x22,0x31}; the result length follows first.
        if (second != null && second.length != 0) {
            byte[] xored = new byte[first.length];
            for (int i = 0; i < first.length; i++) {
                xored[i] = (byte) (first[i] ^ second[i % second.length]);
            }
            return xored;
        }
        // With a null or empty mask the same array is returned, not a copy.
        return first;
    }

    // Returns SecretKey derived from a wrapped/stored key using RSA
    public SecretKey loadSecretKey(SharedPreferences prefs) throws IOException, NoSuchAlgorithmException, InvalidKeyException, NoSuchProviderException, NoSuchPaddingException {
        // Returns null when no wrapped key is stored; otherwise Base64-decodes, RSA-decrypts with
        // privateKey, and removes the mask.
        String wrapped = prefs.getString(RevokeCallback.hash(aesAlias), null);

        if (wrapped != null) {

            // The mask comes from the xorKey field, so it must match the field in place when the
            // key was stored.
            byte[] encrypted = xorBytes(rsaDecrypt(SlideIntegrityCheckTask.decodeBase64(wrapped)), xorKey);

            // Decodes the algorithm name for the SecretKeySpec built from the unmasked bytes.
            short algorithmSeed = (short) (OffsetSeed.current() ^ -287);
            short algorithmShift = (short) (OffsetSeed.current() ^ 0xffffe39e);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                codes[count] = codec.fromCode(codec.toCode(codePoint) - (algorithmSeed + count) + algorithmShift);
                count++;
            }
            String CIPHER = new String(codes, 0, count);

            // Key is stored as an encrypted AES key
            return new SecretKeySpec(encrypted, CIPHER);
        }
        return null;
    }

    public SecretKey loadMacKey(SharedPreferences prefs) throws IOException, NoSuchAlgorithmException, InvalidKeyException, NoSuchProviderException, NoSuchPaddingException {
        // Like loadSecretKey but without the mask step, matching storeMacKey, which does not mask.
        String wrapped = prefs.getString(RevokeCallback.hash(macKeyPref), null);

        if (wrapped != null) {
            byte[] encrypted = rsaDecrypt(SlideIntegrityCheckTask.decodeBase64(wrapped));
            // The MAC algorithm name passed to SecretKeySpec is decoded here.
            return new SecretKeySpec(encrypted, ErrorConsumer.decodeString("", (short) (KeySeed.current() ^ 3503), (short) (KeySeed.current() ^ 0x5ae0)));
        }

        return null;
    }

    // Loads the RSA key pair from the key store
    public void loadRsaKeyPair() throws KeyStoreException, UnrecoverableEntryException, NoSuchAlgorithmException {
        // Does nothing when the alias is missing or is not a private-key entry, leaving the RSA
        // fields unchanged.
        if (keyStore.containsAlias(rsaAlias) && keyStore.entryInstanceOf(rsaAlias, KeyStore.PrivateKeyEntry.class)) {
            KeyStore.PrivateKeyEntry prkEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(rsaAlias, null);
            publicKey = (RSAPublicKey) prkEntry.getCertificate().getPublicKey();
            privateKey = (RSAPrivateKey) prkEntry.getPrivateKey();
        }
    }

    // Generates RSA KeyPair and stores it in Android key store
    public boolean generateRsaKeyPair(Context context, byte[] xorKey) throws NoSuchProviderException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, KeyStoreException {
        // Generates a key-store RSA pair under rsaAlias only if the alias is absent; returns true
        // when generated.
        if (!keyStore.containsAlias(rsaAlias)) {
            String rsaInstance = StringDecoder.decode("", (short) (MaskSeed.current() ^ 0xfffff89b));
            String provider = RevokeCallback4.decodeString("", (short) (KeySeed.current() ^ 0x6b1e));
            KeyPairGenerator generator = KeyPairGenerator.getInstance(rsaInstance, provider);
            Calendar start = Calendar.getInstance();
            // The certificate validity starts 26 hours before now and ends 100 years after now.
            start.add(Calendar.HOUR_OF_DAY, -26);
            Calendar end = Calendar.getInstance();
            end.add(Calendar.YEAR, 100);

            short subjectSeed = (short) (KeySeed.current() ^ 18763);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                codes[count] = codec.fromCode(subjectSeed + subjectSeed + subjectSeed + count + codec.toCode(codePoint));
                count++;
            }
            // Decodes the certificate subject; each code is shifted forward by three times the
            // seed plus position.
            String subject = new String(codes, 0, count);

            KeyPairGeneratorSpec spec;
            // From API 19 on, key size 2048 and the key type are set explicitly; below it the spec
            // omits both.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                spec = new KeyPairGeneratorSpec.Builder(context)
                        .setAlias(rsaAlias)
                        .setKeySize(2048)
                        .setKeyType(rsaInstance)
                        .setSerialNumber(BigInteger.ONE)
                        .setSubject(new X500Principal(subject))
                        .setStartDate(start.getTime())
                        .setEndDate(end.getTime())
                        .build();
            } else {
                spec = new KeyPairGeneratorSpec.Builder(context)
                        .setAlias(rsaAlias)
                        .setSerialNumber(BigInteger.ONE)
                        .setSubject(new X500Principal(subject))
                        .setStartDate(start.getTime())
                        .setEndDate(end.getTime())
                        .build();
            }
            // A non-empty mask seeds the SecureRandom used for the key pair.
            if (xorKey != null && xorKey.length > 0) {
                generator.initialize(spec, new SecureRandom(xorKey));
            } else {
                generator.initialize(spec);
            }

            // The returned pair is discarded; loadRsaKeyPair reads it back from the key store.
            generator.generateKeyPair();

            return true;
        }

        return false;
    }

    // Calculates a MAC on data
    public byte[] computeMac(byte[] data) throws NoSuchAlgorithmException, InvalidKeyException {
        // Creates a new Mac per call with a decoded algorithm name; macKey must already be loaded
        // by loadKeys or init fails.
        String macInstance = DispatchTask.decodeText("", (short) (MaskSeed.current() ^ 0xffffa17e), (short) (MaskSeed.current() ^ -8429));
        Mac mac = Mac.getInstance(macInstance);
        mac.init(macKey);

        return mac.doFinal(data);
    }

    // Verifies correctness of MAC based on provided data
    public boolean verifyMac(byte[] expected, byte[] data) throws InvalidKeyException, NoSuchAlgorithmException {
        boolean validated = false;

        // Null expected or null data returns false without computing a MAC.
        if (expected != null && data != null) {
            byte[] mac = computeMac(data);

            // A length mismatch returns false before the loop, which also keeps expected[i] within
            // bounds below.
            if (mac.length != expected.length) {
                return false;
            }
            int result = 0;
            // Constant time comparison of MAC, to combat time-based attacks
            for (int i = 0; i < mac.length; i++) {
                // Differences are OR-ed together over the full length, so the loop does the same
                // work wherever the arrays differ; the result is zero only when every byte
                // matches.
                result |= mac[i] ^ expected[i];
            }

            validated = result == 0;
        }

        return validated;
    }

    /**
     * Encrypts with the RSA public key
     **/
    public byte[] rsaEncrypt(byte[] input) throws KeyStoreException, UnrecoverableEntryException, NoSuchAlgorithmException, NoSuchProviderException, NoSuchPaddingException, InvalidKeyException, IOException {
        // Transformation and provider names are decoded per call; publicKey must have been set by
        // loadRsaKeyPair.
        short cipherSeed = (short) (OffsetSeed.current() ^ 0xffffaac8);
        String cipherWithProvider = ErrorConsumer.decodeString("", cipherSeed, (short) ~(OffsetSeed.current() ^ 0x76c2));
        String provider = PassportWebViewClient.decodeString("", (short) (OffsetSeed.current() ^ -26396));

        Cipher outputCipher = Cipher.getInstance(cipherWithProvider, provider);
        outputCipher.init(Cipher.ENCRYPT_MODE, publicKey);

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        CipherOutputStream cipherOutputStream = new CipherOutputStream(outputStream, outputCipher);
        cipherOutputStream.write(input);
        // Closing the stream finishes the cipher and flushes the final block into the byte buffer,
        // so toByteArray must come after close.
        cipherOutputStream.close();

        return outputStream.toByteArray();
    }

    /**
     * Decrypts with the RSA private key
     **/
    public byte[] rsaDecrypt(byte[] encryptedKey) throws NoSuchPaddingException, NoSuchAlgorithmException, NoSuchProviderException, InvalidKeyException, IOException {

        // Transformation and provider names are decoded per call; privateKey must have been set by
        // loadRsaKeyPair.
        String rsaInstance = ReflectiveCounter.decodeString("", (short) (KeySeed.current() ^ 28640));

        String provider = ClickForwarder.transform("", (short) (ShiftSeed.current() ^ -16283), (short) (ShiftSeed.current() ^ -12620));

        Cipher output = Cipher.getInstance(rsaInstance, provider);
        output.init(Cipher.DECRYPT_MODE, privateKey);

        // Decrypts by reading the stream one byte at a time until it reports end of stream.
        CipherInputStream cipherInput = new CipherInputStream(new ByteArrayInputStream(encryptedKey), output);
        ArrayList<Byte> values = new ArrayList<>();
        int nextByte;
        while ((nextByte = cipherInput.read()) != -1) {
            values.add((byte) nextByte);
        }

        // Copies the collected bytes into an array sized to the number read.
        byte[] bytes = new byte[values.size()];
        for (int i2 = 0; i2 < bytes.length; i2++) {
            bytes[i2] = values.get(i2);
        }

        cipherInput.close();

        return bytes;
    }
}
