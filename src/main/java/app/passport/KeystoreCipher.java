/*
 * Sets up an Android Key Store cipher in encryption mode, backed by a symmetric key that requires
 * user authentication, and caches it in the cipher field. getCipher runs initialize on first use,
 * which loads the key store and then calls obtainCipher. If the key alias is absent, obtainCipher
 * goes through ensureKey to generate the key with createKey and then fetches it again. Each caught
 * failure passes through reportFailure, which reports it to TPA, logs it through the Logger and
 * throws IntegrityException. initialize catches that exception, so callers of getCipher may get
 * null.
 */
package app.passport;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;

import io.tpa.tpalib.TPA;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.ProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public class KeystoreCipher
{
    /**
     * Cached result of obtainCipher; it stays null until setup succeeds, and getCipher treats null
     * as the cue to run setup again.
     */
    public Cipher cipher = null;
    /**
     * Receives the debug, info and error logging; initialize and reportFailure call it without a
     * null check, so it must be set.
     */
    public Logger callback;
    /**
     * Assigned by loadKeyStore; obtainCipher dereferences it, so loadKeyStore has to run first.
     */
    public KeyStore keyStore;

    public KeystoreCipher(Logger callback)
    {
        this.callback = callback;
    }

    public Cipher getCipher()
    {
        // Each call made while cipher is still null runs initialize again, so a failed setup is
        // retried on the next call, and the result may still be null.
        if(cipher == null)
            initialize();
        return cipher;
    }

    public KeyStore getKeyStore()
    {
        return keyStore;
    }

    /**
     * Loads the key store and obtains the cipher, reporting and logging any failure.
     */
    public void initialize()
    {
        try
        {
            // Order matters because obtainCipher reads keyStore; if loadKeyStore throws,
            // obtainCipher is skipped entirely.
            loadKeyStore();
            // A nested obtainCipher reached through ensureKey may already have set the field; this
            // assignment replaces it with the outer call's cipher.
            cipher = obtainCipher();
        }
        catch (IntegrityException e)
        {
            String message = RevokeCallback4.decodeString("", (short) MenuItemClickListener.xor(SeedGenerator.nextSeed(), 8712));
            // Every IntegrityException reaching here came from reportFailure, which has already
            // reported to TPA, so the same failure is reported twice; initialize then returns
            // normally.
            TPA.reportNonFatalIssue(e, message);

            // Decode the log tag.
            short key = (short) MenuItemClickListener.xor(ScrambleRandom.nextInt(), -9730);
            // The array is sized by the input's char count, an upper bound on the code points the
            // iterator yields. Each value is shifted by an amount built from the key and the index
            // i, and new String keeps only the first i slots.
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext())
            {
                int codePoint = iterator.nextCodePoint();
                CharCodec mapper = CharCodec.of(codePoint);
                int value = mapper.toValue(codePoint);
                codes[i] = mapper.fromValue(IntAdder.add(IntCombiner.combine(IntCombiner.combine(key + key, key), i), value));
                i++;
            }
            // Only a debug entry is written here; the error-level entry was already made in
            // reportFailure.
            callback.debug(new String(codes, 0, i), message);
        }
    }

    /**
     * The field is assigned before load runs, so if load throws, a later call returns early with
     * an unloaded store; obtainCipher's own load(null) then loads it.
     */
    public final void loadKeyStore() throws IntegrityException
    {
        // Already done so nothing more to do here.
        if(keyStore != null)
            return;

        // Load the key store.
        String algorithm = PassportWebViewClient.decodeString("", (short) (SeedGenerator3.getCachedSeed() ^ 0xffffbc48));
        try
        {
            keyStore = KeyStore.getInstance(algorithm);
            // Passing null loads the store with no protection parameter, which is how the Android
            // Key Store is opened.
            keyStore.load(null);
        }
        catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e)
        {
            // Decode the failure message.
            short key = (short) BitOps3.xor(SeedGenerator2.getSeed(), -25440);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext())
            {
                int codePoint = iterator.nextCodePoint();
                CharCodec mapper = CharCodec.of(codePoint);
                int value = mapper.toValue(codePoint);
                int offset = IntSum.sum(key, key);
                codes[i] = mapper.fromValue(value - (offset + i));
                i++;
            }
            // Both catch branches end in reportFailure, which always throws, so loadKeyStore never
            // returns normally after a failure.
            reportFailure(e, new String(codes, 0, i));
        }
        catch(Exception e)
        {
            // Decode the failure message.
            short key = (short) MenuItemClickListener.xor(SeedGenerator2.getSeed(), -24053);
            // This branch catches anything else, such as a runtime exception from the provider,
            // and subtracts a second key-derived shift on top of the per-index offset.
            short shift = (short) (SeedGenerator2.getSeed() ^ 0xffffd395);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext())
            {
                int codePoint = iterator.nextCodePoint();
                CharCodec mapper = CharCodec.of(codePoint);
                codes[i] = mapper.fromValue(mapper.toValue(codePoint) - IntSum.sum(key, i) - shift);
                i = IntAdder.add(i, 1);
            }
            reportFailure(e, new String(codes, 0, i));
        }
    }

    /**
     * Creates a symmetric key in the Android Key Store that requires user authentication.
     */
    public final void createKey() throws IntegrityException
    {
        // The algorithm and provider names are built before the try, so an exception while
        // building them reaches the caller directly instead of going through reportFailure.
        short algorithmKey = (short) BitOps3.xor(SeedGenerator3.getCachedSeed(), -32768);
        int[] algorithmCodes = new int["".length()];
        CodePointIterator algorithmIterator = new CodePointIterator("");
        int algorithmLength = 0;
        while (algorithmIterator.hasNext())
        {
            int codePoint = algorithmIterator.nextCodePoint();
            CharCodec mapper = CharCodec.of(codePoint);
            int value = mapper.toValue(codePoint);
            int offset = IntCombiner.combine(algorithmKey, algorithmKey) + algorithmKey;
            algorithmCodes[algorithmLength] = mapper.fromValue(value - (offset + algorithmLength));
            algorithmLength = IntSum.sum(algorithmLength, 1);
        }
        String keyAlgorithm = new String(algorithmCodes, 0, algorithmLength);

        short providerKey = (short) (SeedGenerator.nextSeed() ^ 0x7ee9);
        int[] providerCodes = new int["".length()];
        CodePointIterator providerIterator = new CodePointIterator("");
        int providerLength = 0;
        while (providerIterator.hasNext())
        {
            int codePoint = providerIterator.nextCodePoint();
            CharCodec mapper = CharCodec.of(codePoint);
            int value = mapper.toValue(codePoint);
            int offset = IntSum.sum(IntCombiner.combine(providerKey, providerKey), providerKey) + providerLength;
            providerCodes[providerLength] = mapper.fromValue(offset + value);
            providerLength = IntSum.sum(providerLength, 1);
        }
        // Passed to KeyGenerator.getInstance; a provider name that doesn't resolve surfaces as
        // NoSuchProviderException below.
        String provider = new String(providerCodes, 0, providerLength);
        try
        {
            KeyGenerator keyGenerator = KeyGenerator.getInstance(keyAlgorithm, provider);

            // This alias must come out identical to the one obtainCipher builds, because the key
            // generated here is only found again by that alias.
            short aliasKey = (short) (SeedGenerator2.getSeed() ^ 0xffff82d9);
            int[] aliasCodes = new int["".length()];
            CodePointIterator aliasIterator = new CodePointIterator("");
            int aliasLength = 0;
            while (aliasIterator.hasNext())
            {
                int codePoint = aliasIterator.nextCodePoint();
                CharCodec mapper = CharCodec.of(codePoint);
                int value = mapper.toValue(codePoint);
                aliasCodes[aliasLength] = mapper.fromValue(aliasKey + aliasLength + value);
                aliasLength++;
            }
            // The key may both encrypt and decrypt, although obtainCipher only initializes the
            // cipher for encryption.
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(new String(aliasCodes, 0, aliasLength), KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
            builder.setBlockModes(AnimatedCollapse.transformText("", (short) (~ScrambleRandom.nextInt() ^ 0x709a),(short) (~ScrambleRandom.nextInt() ^ 0x681e)));
            // Requiring authentication ties the key to the secure lock screen, and Android can
            // later invalidate it permanently, which obtainCipher sees as
            // KeyPermanentlyInvalidatedException.
            builder.setUserAuthenticationRequired(true);
            builder.setEncryptionPaddings(ReflectiveCounter.decodeString("", (short) (SeedGenerator.nextSeed() ^ 0x5213)));
            // init only configures the generator; nothing is stored until generateKey runs at the
            // end of the try.
            keyGenerator.init(builder.build());

            String tag = ClickForwarder.transform("", (short) MenuItemClickListener.xor(SeedGenerator.nextSeed(), 7371), (short) (SeedGenerator.nextSeed() ^ 0x364d));
            short messageKey = (short) (ScrambleRandom.nextInt() ^ 0xffff943d);
            short messageShift = (short) MenuItemClickListener.xor(ScrambleRandom.nextInt(), -12766);
            int[] messageCodes = new int["".length()];
            CodePointIterator messageIterator = new CodePointIterator("");
            int messageLength = 0;
            while (messageIterator.hasNext())
            {
                int codePoint = messageIterator.nextCodePoint();
                CharCodec mapper = CharCodec.of(codePoint);
                int value = mapper.toValue(codePoint);
                messageCodes[messageLength] = mapper.fromValue(IntAdder.add(IntAdder.add(messageKey, messageLength), value) - messageShift);
                messageLength++;
            }
            callback.info(tag, new String(messageCodes, 0, messageLength));
            // The returned SecretKey is not kept; obtainCipher reads the new key back from the
            // store by its alias.
            keyGenerator.generateKey();
        }
        catch (NoSuchAlgorithmException | NoSuchProviderException | ProviderException e)
        {
            // ProviderException is unchecked, so it has to be listed here to get this branch
            // rather than the generic one below.
            short key = (short) BitOps3.xor(SeedGenerator.nextSeed(), 24096);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext())
            {
                int codePoint = iterator.nextCodePoint();
                CharCodec mapper = CharCodec.of(codePoint);
                codes[i] = mapper.fromValue(mapper.toValue(codePoint) - IntAdder.add(key + key, i));
                i = IntAdder.add(i, 1);
            }
            reportFailure(e, new String(codes, 0, i));
        }
        catch (InvalidAlgorithmParameterException e)
        {
            // Raised by keyGenerator.init when the built spec is rejected. The value is lowered by
            // key plus i, then by shift; with key 3, shift 2 and i 1, the code point drops by 6.
            short key = (short) (SeedGenerator.nextSeed() ^ 0x1c92);
            short shift = (short) (SeedGenerator.nextSeed() ^ 0xe46);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext())
            {
                int codePoint = iterator.nextCodePoint();
                CharCodec mapper = CharCodec.of(codePoint);
                int value = mapper.toValue(codePoint);
                codes[i] = mapper.fromValue(value - (key + i) - shift);
                i = IntAdder.add(i, 1);
            }
            reportFailure(e, new String(codes, 0, i));
        }
        catch(Exception e)
        {
            // Catches any remaining exception, so every failure inside the try still ends in
            // reportFailure and IntegrityException.
            short key = (short) BooleanCallRunnable.xor(SeedGenerator2.getSeed(), -32434);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext())
            {
                int codePoint = iterator.nextCodePoint();
                CharCodec mapper = CharCodec.of(codePoint);
                // Plain per-index offset: with key 4, the code point at index 2 is lowered by 6.
                codes[i] = mapper.fromValue(mapper.toValue(codePoint) - (key + i));
                i++;
            }
            reportFailure(e, new String(codes, 0, i));
        }
    }

    /**
     * Selects an existing symmetric key if one exists in the Android Key Store or automatically creates one.
     * The {@link #loadKeyStore()} method must be called before calling this one.
     *
     * @return A cipher initialized for encryption with the key from the Android Key Store.
     * @throws IntegrityException If the cipher cannot be set up, the failure is reported and this is thrown.
     */
    public final Cipher obtainCipher() throws IntegrityException
    {
        // Create a symmetric key if one doesn't already exist.

        short aliasKey = (short) MenuItemClickListener.xor(SeedGenerator3.getCachedSeed(), -943);
        int[] aliasCodes = new int["".length()];
        CodePointIterator aliasIterator = new CodePointIterator("");
        int aliasLength = 0;
        while (aliasIterator.hasNext())
        {
            int codePoint = aliasIterator.nextCodePoint();
            CharCodec mapper = CharCodec.of(codePoint);
            int value = mapper.toValue(codePoint);
            aliasCodes[aliasLength] = mapper.fromValue(IntAdder.add(IntSum.sum(aliasKey, aliasKey), aliasKey) + aliasLength + value);
            aliasLength++;
        }
        // Must match the alias createKey builds, or the lookup after ensureKey still returns null.
        String keyAlias = new String(aliasCodes, 0, aliasLength);
        String cipherAlgorithm = StringUnscrambler.unscramble("", (short) (ScrambleRandom.nextInt() ^ 0xffffea91));
        try
        {
            // Requested before the store is touched, so a missing algorithm or padding goes
            // straight to the first catch.
            Cipher cipher = Cipher.getInstance(cipherAlgorithm);
            // Reloads the store on each call. If keyStore was never assigned, this throws
            // NullPointerException, which the generic catch turns into reportFailure.
            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey(keyAlias, null);
            // A missing alias means no key yet. ensureKey does nothing below
            // Build.VERSION_CODES.M, so the second getKey can still return null there.
            if(key == null)
            {
                // If the key wasn't created try creating it and then load it again.
                ensureKey();
                // ensureKey also runs a nested obtainCipher that assigns the cipher field; this
                // outer call then fetches the key itself and returns its own cipher.
                key = (SecretKey) keyStore.getKey(keyAlias, null);
            }
            // Only ENCRYPT_MODE is set, so the returned cipher cannot decrypt without a fresh
            // init.
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return cipher;
        }
        catch (NoSuchAlgorithmException | NoSuchPaddingException e)
        {
            short key = (short) (~ScrambleRandom.nextInt() ^ 0x1282);
            short shift = (short) (ScrambleRandom.nextInt() ^ 0xffffeeff);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext())
            {
                int codePoint = iterator.nextCodePoint();
                CharCodec mapper = CharCodec.of(codePoint);
                int value = mapper.toValue(codePoint);
                codes[i] = mapper.fromValue(key + i + value - shift);
                i = IntSum.sum(i, 1);
            }
            reportFailure(e, new String(codes, 0, i));
        }
        catch (KeyPermanentlyInvalidatedException e)
        {
            // Subclass of InvalidKeyException, so it is caught before it.
            short key = (short) MenuItemClickListener.xor(ScrambleRandom.nextInt(), -23827);
            // Thrown when the key has been invalidated; the key stays in the store, and this
            // branch only reports it.
            short shift = (short) (ScrambleRandom.nextInt() ^ 0xffffe174);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext())
            {
                int codePoint = iterator.nextCodePoint();
                CharCodec mapper = CharCodec.of(codePoint);
                int value = mapper.toValue(codePoint);
                codes[i] = mapper.fromValue(IntCombiner.combine(value - (key + i), shift));
                i++;
            }
            reportFailure(e, new String(codes, 0, i));
        }
        catch (InvalidKeyException | UnrecoverableKeyException | KeyStoreException | CertificateException | IOException e)
        {
            // Other key and store errors. The invalidation case is caught above, so it never
            // reaches this branch.
            short key = (short) BooleanCallRunnable.xor(SeedGenerator.nextSeed(), 29630);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext())
            {
                int codePoint = iterator.nextCodePoint();
                CharCodec mapper = CharCodec.of(codePoint);
                int value = mapper.toValue(codePoint);
                codes[i] = mapper.fromValue(IntSum.sum(IntCombiner.combine(IntCombiner.combine(key, key), i), value));
                i = IntSum.sum(i, 1);
            }
            reportFailure(e, new String(codes, 0, i));
        }
        catch(Exception e)
        {
            // Any other exception, such as a NullPointerException from an unset keyStore, is
            // reported with a message from AnimatedCollapse.transformText.
            reportFailure(e, AnimatedCollapse.transformText("", (short) MenuItemClickListener.xor(SeedGenerator2.getSeed(), -5408), (short) (SeedGenerator2.getSeed() ^ 0xffff81c1)));
        }
        // Only here to satisfy the compiler: every catch branch above ends in reportFailure, which
        // always throws.
        return null;
    }

    /**
     * Records e with TPA, then logs the message at debug level and e at error level under one
     * shared tag, and always throws IntegrityException. Its Cipher return value is therefore never
     * produced, and callers use it as the last step of a catch branch.
     */
    public final Cipher reportFailure(Exception e, String keyEncryption) throws IntegrityException
    {
        TPA.reportNonFatalIssue(e, keyEncryption);

        // Decode the log tag.
        short key = (short) (SeedGenerator3.getCachedSeed() ^ 0xffffc363);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext())
        {
            int codePoint = iterator.nextCodePoint();
            CharCodec mapper = CharCodec.of(codePoint);
            int value = mapper.toValue(codePoint);
            // The offset is three times the key: key 5 gives 15, so the code point at index 2 is
            // lowered by 17.
            int offset = key + key + key;
            codes[i] = mapper.fromValue(value - (offset + i));
            i = IntSum.sum(i, 1);
        }
        String tag = new String(codes, 0, i);
        callback.debug(tag, keyEncryption);
        callback.errorException(tag, e);
        throw new IntegrityException();
    }

    /**
     * Key generation uses KeyGenParameterSpec, which needs Android M, so older devices skip both
     * steps; after creating the key it stores a fresh cipher in the field.
     */
    public void ensureKey() throws IntegrityException
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            createKey();
            cipher = obtainCipher();
        }
    }
}
