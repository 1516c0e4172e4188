/*
 * Runs device key enrollment. A request on the main handler either answers at once or starts work
 * on the worker handler, and the outcome is posted back to the main handler for the registered
 * callbacks. The worker generates nine random 32-byte seeds and stores some of them, plus values
 * derived from them, in secure storage. It encrypts two combinations for sending off the device
 * and creates a keystore pair and a password-protected pair, keeping the public results in fields
 * for createKeyResult. The shown code changes inProgress, pendingCallback and waitingCallbacks
 * only inside runnables posted to mainHandler.
 */
package dk.velnodex.nemidmobilekey;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.security.keystore.KeyInfo;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.List;

import org.spongycastle.crypto.InvalidCipherTextException;
import org.spongycastle.crypto.params.RSAKeyParameters;

import dk.velnodex.util.StringDecryptor;
import app.passport.CryptoFailureException;
import app.passport.CryptoSetupException;
import app.passport.EnrollmentException;
import app.passport.InvalidDataException;
import app.passport.KeyUnavailableException;
import app.passport.SecretWiper;
import app.passport.SecureStorage;
import app.passport.SecureStorageException;

public class KeyEnrollment {
    public final Context context;
    public final Handler mainHandler;
    public final Handler workerHandler;
    /**
     * True from the moment enrollment starts on the main thread until its result runnable runs;
     * while it is set, requestEnrollment attaches callers instead of starting again.
     */
    public boolean inProgress;
    /**
     * Callback of the request that started or joined the current enrollment; notifyCallback clears
     * it after reporting the outcome.
     */
    public KeyEnrollmentCallback pendingCallback;
    /**
     * Further, different callbacks that arrived while one was pending; they all get the same
     * outcome, and the list is then emptied.
     */
    private final List<KeyEnrollmentCallback> waitingCallbacks = new ArrayList<>();
    /**
     * Set only on failure, before the callbacks run, and left as is after a later success.
     */
    public Exception lastError;
    /**
     * RSA public key of the password-protected pair; null until enrollment succeeds and again
     * after createKeyResult, which makes the next requestEnrollment enroll anew.
     */
    public RSAPublicKey publicKey;
    public byte[] wrappedKey;
    public byte[] secondaryKey;
    public AndroidKeyStoreHelper keyPairGenerator = new AndroidKeyStoreHelper();
    public KeyManager keyStoreHelper = new KeyManager();
    public static final String KEYSTORE_PROVIDER = StringDecryptor.decrypt("");
    public static final String KEY_ALIAS = StringDecryptor.decrypt("");
    public static final String SWITCH_LABEL = "switch";

    public KeyEnrollment(Context context, Handler mainHandler, Handler workerHandler) {
        this.context = context;
        this.mainHandler = mainHandler;
        this.workerHandler = workerHandler;
    }

    /**
     * Reads the EC public key of the keystore pair, so AndroidKeyStoreHelper.generateKeyPair must
     * have run first. publicKey is handed out only once, while wrappedKey and secondaryKey stay
     * set.
     */
    public final PublicKeyBundle createKeyResult() throws KeyUnavailableException {
        PublicKeyBundle keyResult = new PublicKeyBundle((ECPublicKey)AndroidKeyStoreHelper.getKeyPair().getPublic(), this.publicKey, this.wrappedKey, this.secondaryKey);
        this.publicKey = null;
        return keyResult;
    }

    /**
     * Loads the pair through KeyManager with the given password; the fields filled by enrollment
     * are not used here.
     */
    public final PrivateKey loadPrivateKey(char[] password) throws KeyUnavailableException {
        return KeyManager.loadKeyPair(this.context, password).getPrivate();
    }

    public static String getKeyAlias() {
        return KEY_ALIAS;
    }

    public static CryptoUtils createCryptoUtils() {
        return new CryptoUtils();
    }

    /**
     * With isFirstEnrollment false, nothing happens when the KEY_ALIAS entry already exists;
     * requestEnrollment always passes true.
     */
    public final void beginEnrollment(final boolean isFirstEnrollment) {
        this.mainHandler.post(new Runnable() {
            public void run() {
                if (!KeyEnrollment.hasKeyAlias() || isFirstEnrollment) {
                    // Set on the main thread before posting, so a request arriving meanwhile joins
                    // this run instead of starting a second one.
                    KeyEnrollment.this.inProgress = true;
                    KeyEnrollment.this.workerHandler.post(new Runnable() {
                        public void run() {
                            try {
                                // Runs before any key work. An EnrollmentException from here, or
                                // the one wrapped below, takes the failure path.
                                new UniqueDeviceId(StringDecryptor.decrypt("")).compute();
                                try {
                                    char[] password;
                                    PublicKey serverKey = PublicKeyLoader.loadPublicKey();
                                    RSAKeyParameters rsaKey = RsaKeyLoader.loadRsaKeyParameters();
                                    KeyEnrollment.createCryptoUtils();

                                    CryptoUtils.KeyMaterial material = new CryptoUtils.KeyMaterial();
                                    // Each seed is 32 fresh SecureRandom bytes, so every
                                    // enrollment produces unrelated material.
                                    SecureRandom random = new SecureRandom();
                                    material.seedOne = new byte[32];
                                    random.nextBytes(material.seedOne);
                                    material.seedTwo = new byte[32];
                                    random.nextBytes(material.seedTwo);
                                    material.seedThree = new byte[32];
                                    random.nextBytes(material.seedThree);
                                    material.seedFour = new byte[32];
                                    random.nextBytes(material.seedFour);
                                    material.seedFive = new byte[32];
                                    random.nextBytes(material.seedFive);
                                    material.seedSix = new byte[32];
                                    random.nextBytes(material.seedSix);
                                    material.seedSeven = new byte[32];
                                    random.nextBytes(material.seedSeven);
                                    material.seedEight = new byte[32];
                                    random.nextBytes(material.seedEight);
                                    material.seedNine = new byte[32];
                                    random.nextBytes(material.seedNine);

                                    // XOR of two 32-byte seeds is 32 bytes. AesCipher gets
                                    // seedEight^seedNine and seedFive^seedSix as its two
                                    // arguments.
                                    byte[] first = CryptoUtils.xorBytes(material.seedEight, material.seedNine);
                                    byte[] second = CryptoUtils.xorBytes(material.seedFive, material.seedSix);
                                    material.derivedKey = AesCipher.encrypt(first, second);
                                    SecretWiper.wipe(new byte[][]{first, second});
                                    byte[] encoded = CryptoUtils.xorBytes(material.seedEight, material.seedNine);
                                    // The 32 bytes of seedEight^seedNine become 16 chars, two
                                    // bytes per char; this password protects the pair created
                                    // further down.
                                    password = CryptoUtils.bytesToChars(encoded);
                                    SecretWiper.wipe(new byte[][]{encoded});
                                    byte[] encKeyFirstHalf = CryptoUtils.concatBytes(material.seedOne, material.seedTwo);
                                    byte[] encKeySecondHalf = CryptoUtils.concatBytes(material.seedFour, material.seedFive);
                                    // concatBytes copies, so this 128-byte value (seedOne,
                                    // seedTwo, seedFour, seedFive) keeps its contents when the
                                    // seeds are wiped next.
                                    byte[] encKeyAesKey = CryptoUtils.concatBytes(encKeyFirstHalf, encKeySecondHalf);
                                    SecretWiper.wipe(new byte[][]{encKeyFirstHalf, encKeySecondHalf, material.seedTwo, material.seedFive});
                                    // 64 bytes: seedSeven followed by seedEight.
                                    byte[] rsaClearText = CryptoUtils.concatBytes(material.seedSeven, material.seedEight);
                                    // Part of the seeds is kept in secure storage, the rest only leaves the device encrypted
                                    CryptoUtils.writeEntry(CryptoUtils.ENTRY_TWO_NAME, material.seedOne);
                                    // Entry mapping: TWO holds seedOne, THREE seedThree, FOUR
                                    // seedFour, FIVE seedSix, SIX seedSeven, SEVEN seedNine and
                                    // EIGHT derivedKey. derivePasswordChars reads FOUR and FIVE,
                                    // and deriveKeyFromHalves reads SIX and SEVEN. These writes
                                    // come before the encryption and key generation, so a later
                                    // failure leaves them stored.
                                    CryptoUtils.writeEntry(CryptoUtils.ENTRY_THREE_NAME, material.seedThree);
                                    CryptoUtils.writeEntry(CryptoUtils.ENTRY_FOUR_NAME, material.seedFour);
                                    CryptoUtils.writeEntry(CryptoUtils.ENTRY_FIVE_NAME, material.seedSix);
                                    CryptoUtils.writeEntry(CryptoUtils.ENTRY_SIX_NAME, material.seedSeven);
                                    CryptoUtils.writeEntry(CryptoUtils.ENTRY_SEVEN_NAME, material.seedNine);
                                    CryptoUtils.writeEntry(CryptoUtils.ENTRY_EIGHT_NAME, material.derivedKey);
                                    SecretWiper.wipe(new byte[][]{material.seedTwo, material.seedFive, material.seedEight});
                                    // Clears the holder's references; the values still needed live
                                    // on in encKeyAesKey, rsaClearText and password.
                                    material.seedOne = null;
                                    material.seedTwo = null;
                                    material.seedThree = null;
                                    material.seedFour = null;
                                    material.seedFive = null;
                                    material.seedSix = null;
                                    material.seedSeven = null;
                                    material.seedEight = null;
                                    material.seedNine = null;
                                    material.derivedKey = null;
                                    // The 128-byte value is encrypted to serverKey and the 64-byte
                                    // value with the RsaKeyLoader parameters; both results wait in
                                    // fields for createKeyResult.
                                    KeyEnrollment.this.wrappedKey = KeyManager.encrypt(serverKey, encKeyAesKey);
                                    KeyEnrollment.this.secondaryKey = KeyManager.encryptWithRsa(rsaClearText, rsaKey);
                                    SecretWiper.wipe(new byte[][]{encKeyAesKey, rsaClearText});
                                    // Creates the keystore pair whose EC public key
                                    // createKeyResult reads.
                                    AndroidKeyStoreHelper.generateKeyPair(KeyEnrollment.this.context);
                                    // Creates and stores the second pair under password; only its
                                    // RSA public key is kept.
                                    KeyPair passportKey = KeyEnrollment.this.keyStoreHelper.generateAndStoreKeyPair(KeyEnrollment.this.context, password);
                                    KeyEnrollment.this.publicKey = (RSAPublicKey)passportKey.getPublic();
                                    IntegrityChecker.storeEncryptedSeed(KeyEnrollment.this.context);
                                    SecretWiper.wipe(passportKey.getPrivate());
                                    passportKey = new KeyPair(null, null);
                                    SecretWiper.wipe(new char[][]{password});
                                } catch (GeneralSecurityException | IOException | CryptoFailureException | SecureStorageException | InvalidCipherTextException | NullPointerException e) {
                                    throw new EnrollmentException(StringDecryptor.decrypt(""), e);
                                }

                                // Reported on the main thread. inProgress is cleared and the
                                // KEY_ALIAS flag set before callbacks run, so a callback that
                                // requests again sees the finished state.
                                KeyEnrollment.this.mainHandler.post(new Runnable() {
                                    public void run() {
                                        KeyEnrollment.this.inProgress = false;
                                        SecureStorage.setFlag(KeyEnrollment.KEY_ALIAS, true);
                                        KeyEnrollment.notifyCallback(KeyEnrollment.this, true);
                                    }
                                });
                            } catch (final EnrollmentException error) {
                                KeyEnrollment.this.mainHandler.post(new Runnable() {
                                    public void run() {
                                        KeyEnrollment.this.lastError = error;
                                        KeyEnrollment.this.inProgress = false;
                                        SecureStorage.setFlag(KeyEnrollment.KEY_ALIAS, false);
                                        KeyEnrollment.notifyCallback(KeyEnrollment.this, false);
                                    }
                                });
                            }
                        }
                    });
                }

            }
        });
    }

    /**
     * Reports to the pending callback first, then to every waiting one. On success lastError is
     * not consulted.
     */
    public static void notifyCallback(KeyEnrollment enrollment, boolean success) {
        KeyEnrollmentCallback pendingCallback = enrollment.pendingCallback;
        if (pendingCallback != null) {
            if (success) {
                pendingCallback.onSuccess();
            } else {
                pendingCallback.onError(enrollment.lastError);
            }

            enrollment.pendingCallback = null;
        }

        // Iterates a copy and empties the original first, so the list can change during the
        // callbacks without disturbing the loop.
        List<KeyEnrollmentCallback> waiting = new ArrayList<>(enrollment.waitingCallbacks);
        enrollment.waitingCallbacks.clear();
        for (KeyEnrollmentCallback waitingCallback : waiting) {
            if (success) {
                waitingCallback.onSuccess();
            } else {
                waitingCallback.onError(enrollment.lastError);
            }
        }

    }

    public static boolean hasKeyAlias() {
        return SecureStorage.exists(KEY_ALIAS);
    }

    /**
     * Three cases: while an enrollment runs or a callback is pending, the caller joins it. With
     * forceReenrollment, no KEY_ALIAS entry or no publicKey, a new enrollment starts. Otherwise
     * the callback succeeds at once. All three happen later on the main thread, never inline.
     */
    public final void requestEnrollment(final boolean forceReenrollment, final KeyEnrollmentCallback callback) {
        this.mainHandler.post(new Runnable() {
            public void run() {
                if (KeyEnrollment.this.inProgress || KeyEnrollment.this.pendingCallback != null) {
                    // The same callback is not queued twice. When none is pending, for example
                    // during a run started without one, the caller becomes the pending one.
                    if (KeyEnrollment.this.pendingCallback != null && KeyEnrollment.this.pendingCallback != callback) {
                        KeyEnrollment.this.waitingCallbacks.add(callback);
                    } else {
                        KeyEnrollment.this.pendingCallback = callback;
                    }
                } else if (forceReenrollment || !KeyEnrollment.hasKeyAlias() || KeyEnrollment.this.publicKey == null) {
                    KeyEnrollment.this.pendingCallback = callback;
                    KeyEnrollment.this.beginEnrollment(true);
                } else {
                    callback.onSuccess();
                }

            }
        });
    }

    @SuppressLint({"NewApi"})
    public static boolean isKeyInSecureHardware(PrivateKey key) {
        // KeyInfo exists from API 23. Older devices and any lookup failure give false, so false
        // only means secure hardware was not confirmed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                KeyFactory keyFactory = KeyFactory.getInstance(key.getAlgorithm(), KEYSTORE_PROVIDER);
                KeyInfo keyInfo = keyFactory.getKeySpec(key, KeyInfo.class);
                return keyInfo.isInsideSecureHardware();
            } catch (GeneralSecurityException e) {
            }
        }

        return false;
    }

    /**
     * Turns secureSeed into password chars through deriveKeyFromHalves, one char per two result
     * bytes. A missing digest algorithm becomes CryptoSetupException, and missing stored entries
     * surface as InvalidDataException.
     */
    public static char[] derivePassword(byte[] secureSeed) throws CryptoSetupException, SecureStorageException, InvalidDataException {
        char[] chars;
        try {
            new CryptoUtils();
            byte[] hashedSeed = CryptoUtils.deriveKeyFromHalves(secureSeed);
            chars = CryptoUtils.bytesToChars(hashedSeed);
            SecretWiper.wipe(new byte[][]{hashedSeed});
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoSetupException(StringDecryptor.decrypt(""), e);
        }

        return chars;
    }
}
