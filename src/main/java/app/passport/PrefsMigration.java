/*
 * Moves encrypted preference entries from a source SharedPreferences file into a target one. Each
 * value is decrypted with a KeyStoreCipher over the source and re-encrypted with one built from
 * the configured secret and key bytes, then the source file is deleted. upgradeToVersion drives
 * this: it walks KeyHolder.migrationVersions and calls runUpgradeStep for every version above the
 * running value, and only version 10 leads to migrate. Afterwards the target version is written to
 * the owner's preferences. Keystore, cipher and I/O failures during the move are rethrown as
 * StorageException tied to the owner.
 */
package app.passport;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class PrefsMigration {

	public final KeyHolder owner;
	/**
	 * When prefsName, secret and keyBytes are all null, migrate returns at once; prefsName alone
	 * selects the target file.
	 */
	public String prefsName;
	public String secret;
	public byte[] keyBytes;
	public Context context;

	public PrefsMigration(KeyHolder owner, Context context, String prefsName, String secret, byte[] keyBytes) {
		this.owner = owner;
		this.prefsName = prefsName;
		this.secret = secret;
		this.keyBytes = keyBytes;
		this.context = context;
	}

	/**
	 * Re-encrypts the entries of the default preferences into the configured preferences
	 * when the preferences name or the secret differs from the defaults.
	 */
	public void migrate() throws StorageException {
		// Built before any early return, and used only when hashing the lookup key fails.
		String errorMessage = ClickForwarder.transform("", (short) BitOps3.xor(ScrambleRandom.nextInt(), -5202), (short) MenuItemClickListener.xor(ScrambleRandom.nextInt(), -32251));
		int messageSeed = ScrambleRandom.nextInt();
		// Equals ~(messageSeed ^ 0x5555), so bits are set where the seed and the constant agree.
		short messageKey = (short) (~-21846 & messageSeed | ~messageSeed & ~0x5555);
		short messageOffset = (short) (ScrambleRandom.nextInt() ^ 0xffffebd9);
		int[] messageCodePoints = new int["".length()];
		CodePointReader messageReader = new CodePointReader("");
		int messageLength = 0;
		while (messageReader.hasNext()) {
			int codePoint = messageReader.next();
			GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
			int value = codec.toValue(codePoint);
			// messageKey + messageLength, added bit by bit
			int sum = messageKey;
			int carry = messageLength;
			while (carry != 0) {
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			// (sum & value) + (sum | value) equals sum + value, since AND counts shared bits once
			// and OR counts every set bit once; for sum 5 and value 3 this is 1 + 7 = 8. Each code
			// point therefore moves up by messageKey plus its index, then down by messageOffset.
			messageCodePoints[messageLength] = codec.fromValue((sum & value) + (sum | value) - messageOffset);
			messageLength = ClickForwarder14.sum(messageLength, 1);
		}
		String migrationErrorMessage = new String(messageCodePoints, 0, messageLength);
		// With nothing configured there is nothing to migrate; the message strings above are still
		// computed first.
		if (this.prefsName == null && this.secret == null && this.keyBytes == null) {
			return;
		}
		// Name of the default file, which is always the file entries migrate out of.
		String sourcePrefsName = PassportWebViewClient.decodeString("", (short) BooleanCallRunnable.xor(ScrambleRandom.nextInt(), -14365));
		boolean secretChanged = false;
		SharedPreferences sourcePrefs = this.context.getSharedPreferences(sourcePrefsName, Context.MODE_PRIVATE);
		SharedPreferences targetPrefs;
		boolean prefsRenamed;
		// A separate target file is opened only for a non-null name that differs from the source;
		// otherwise target and source are the same file and values are re-encrypted in place.
		if (this.prefsName != null && !this.prefsName.equals(sourcePrefsName)) {
			targetPrefs = this.context.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
			prefsRenamed = true;
		} else {
			targetPrefs = sourcePrefs;
			prefsRenamed = false;
		}
		short keyBase = (short) BooleanCallRunnable.xor(ScrambleRandom.nextInt(), -10797);
		short keyOffset = (short) MenuItemClickListener.xor(ScrambleRandom.nextInt(), -26257);
		int[] keyCodePoints = new int["".length()];
		CodePointReader keyReader = new CodePointReader("");
		int keyLength = 0;
		while (keyReader.hasNext()) {
			int codePoint = keyReader.next();
			GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
			// Each code point is shifted down by IntMixer.mix(keyBase, index) plus keyOffset.
			keyCodePoints[keyLength] = codec.fromValue(codec.toValue(codePoint) - IntMixer.mix(keyBase, keyLength) - keyOffset);
			keyLength = ClickForwarder14.sum(keyLength, 1);
		}
		String secretKey = new String(keyCodePoints, 0, keyLength);
		boolean keyStored;
		try {
			// The key is looked up by its hash, matching how entries are stored; only the two
			// exceptions that hashing can throw are caught here.
			keyStored = targetPrefs.getString(RevokeCallback.hash(secretKey), null) != null;
		} catch (NoSuchAlgorithmException e) {
			throw new StorageException(this.owner, errorMessage, e);
		} catch (UnsupportedEncodingException e2) {
			throw new StorageException(this.owner, errorMessage, e2);
		}
		// A secret counts as changed only when the hashed key is absent from the target and the
		// configured secret is non-null and differs from the decoded default; with the key
		// present, a rename alone can still trigger migration.
		if (!keyStored) {
			if (this.secret != null && !this.secret.equals(StringDecoder.decode("", (short) BitOps3.xor(SeedGenerator2.getSeed(), -3809)))) {
				secretChanged = true;
			}
		}
		// An empty source skips the work entirely, so the source file is neither rewritten nor
		// deleted.
		if ((prefsRenamed || secretChanged) && sourcePrefs.getAll().size() > 0) {
			try {
				// The old cipher reads the source without a secret, and the new one writes to the
				// target with the configured secret and keyBytes, so every value changes key in
				// one pass.
				KeyStoreCipher oldPasswordCipher = new KeyStoreCipher(this.context, sourcePrefs, null);
				KeyStoreCipher newPasswordCipher = new KeyStoreCipher(this.context, targetPrefs, this.secret, this.keyBytes, null);
				Map<String, ?> keys = sourcePrefs.getAll();
				SharedPreferences.Editor preferenceEditor = targetPrefs.edit();
				for (Map.Entry<String, ?> entry : keys.entrySet()) {
					String encKey = entry.getKey();
					// Entries keyed by the hash of the old cipher's aesAlias, gcmPrefKey or
					// macKeyPref are left out of the copy, and so are null values.
					if (!encKey.equals(RevokeCallback.hash(oldPasswordCipher.aesAlias))
							&& !encKey.equals(RevokeCallback.hash(oldPasswordCipher.gcmPrefKey))
							&& !encKey.equals(RevokeCallback.hash(oldPasswordCipher.macKeyPref))
							&& entry.getValue() != null) {
						if (entry.getValue() instanceof Set) {
							// This set gathers the re-encrypted items: each item is decrypted and
							// re-encrypted on its own, and the new set replaces the old one under
							// the same key.
							Set<String> plaintextSet = new HashSet<>();
							for (String encryptedSetItem : (Set<String>) entry.getValue()) {
								plaintextSet.add(newPasswordCipher.encryptString(oldPasswordCipher.decryptString(encryptedSetItem)));
							}
							preferenceEditor.putStringSet(encKey, plaintextSet);
						} else if (entry.getValue() instanceof String) {
							// The key name stays unchanged; only the stored string is replaced.
							preferenceEditor.putString(encKey, newPasswordCipher.encryptString(oldPasswordCipher.decryptString((String) entry.getValue())));
						} else {
							// Values of other types are not migrated, only reported
							StringBuilder builder = new StringBuilder();
							String prefix = RevokeCallback4.decodeString("", (short) BooleanCallRunnable.xor(ScrambleRandom.nextInt(), -24528));
							StringBuilder withKey = builder.append(prefix).append(encKey);
							int separatorSeed = ScrambleRandom.nextInt();
							// (x | c) & (~x | ~c) is x ^ c, so s is the seed XORed with
							// 0xffffe5e1.
							short s = (short) ((separatorSeed | 0xffffe5e1) & (~separatorSeed | ~-6687));
							int[] separatorCodePoints = new int["".length()];
							CodePointReader separatorReader = new CodePointReader("");
							int i2 = 0;
							while (separatorReader.hasNext()) {
								int codePoint = separatorReader.next();
								GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
								int value = codec.toValue(codePoint);
								separatorCodePoints[i2] = codec.fromValue(IntMixer.mix(s + s, s) + i2 + value);
								// i2 + 1, added bit by bit
								int carry = 1;
								while (carry != 0) {
									int partial = i2 ^ carry;
									carry = (i2 & carry) << 1;
									i2 = partial;
								}
							}
							String separator = new String(separatorCodePoints, 0, i2);
							// The prefix, key, separator and value text go to
							// NotificationsTurnOnClickListener.readFlag, and nothing is written to
							// the target for this entry.
							NotificationsTurnOnClickListener.readFlag(withKey.append(separator).append(entry.getValue()).toString());
						}
					}
				}
				// commit writes synchronously and reports success; on failure the method returns
				// before the version marker is written and before the source file is removed.
				if (!preferenceEditor.commit()) {
					return;
				}
				// The already committed editor is reused to store 10 under a decoded key, written
				// asynchronously with apply.
				preferenceEditor.putInt(StringDecoder.decode("", (short) BitOps3.xor(SeedGenerator.nextSeed(), 13382)), 10).apply();
				deletePrefsFile(sourcePrefsName);
			} catch (InvalidKeyException e3) {
				throw new StorageException(this.owner, migrationErrorMessage, e3);
			} catch (UnrecoverableEntryException e22) {
				throw new StorageException(this.owner, migrationErrorMessage, e22);
			} catch (KeyStoreException e4) {
				throw new StorageException(this.owner, migrationErrorMessage, e4);
			} catch (NoSuchAlgorithmException e5) {
				throw new StorageException(this.owner, migrationErrorMessage, e5);
			} catch (NoSuchProviderException e6) {
				throw new StorageException(this.owner, migrationErrorMessage, e6);
			} catch (CertificateException e7) {
				throw new StorageException(this.owner, migrationErrorMessage, e7);
			} catch (UnsupportedEncodingException e23) {
				throw new StorageException(this.owner, migrationErrorMessage, e23);
			} catch (InvalidAlgorithmParameterException e8) {
				throw new StorageException(this.owner, migrationErrorMessage, e8);
			} catch (SecurityFailureException e9) {
				throw new StorageException(this.owner, migrationErrorMessage, e9);
			} catch (IllegalBlockSizeException e10) {
				throw new StorageException(this.owner, migrationErrorMessage, e10);
			} catch (BadPaddingException e11) {
				throw new StorageException(this.owner, migrationErrorMessage, e11);
			} catch (NoSuchPaddingException e12) {
				throw new StorageException(this.owner, migrationErrorMessage, e12);
			} catch (IOException e13) {
				throw new StorageException(this.owner, migrationErrorMessage, e13);
			}
		}
	}

	/**
	 * Upgrade from the initial to the target version one step at a time.
	 *
	 * @param initialVersion the version from which the upgrade will start.
	 * @param targetVersion  the version at which the upgrade will end.
	 */
	public void upgradeToVersion(int initialVersion, final int targetVersion) throws StorageException {
		// When the start is already at or past the target, no step runs and no version is stored.
		if (initialVersion >= targetVersion) {
			return;
		}

		// Each listed version above the running value gets one step, and the running value then
		// moves up to it; for initialVersion 5 and versions {10}, step 10 runs once and
		// initialVersion becomes 10. The loop does not compare against targetVersion.
		for (final int nextVersion : KeyHolder.migrationVersions()) {
			if (initialVersion < nextVersion) {
				runUpgradeStep(nextVersion);
				initialVersion = nextVersion;
			}
		}

		// store the version that has been reached
		final SharedPreferences.Editor editor = KeyHolder.getPreferences(this.owner).edit();
		int seed = SeedGenerator2.getSeed();
		// Equals ~(seed ^ 0x5d94), so bits are set where the seed and the constant agree.
		short s = (short) (~-23957 & seed | ~seed & ~0x5d94);
		int[] codePoints = new int["".length()];
		CodePointReader reader = new CodePointReader("");
		int i = 0;
		while (reader.hasNext()) {
			int codePoint = reader.next();
			GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
			int value = codec.toValue(codePoint);
			// (s & s) + (s | s) is s + s; the AND-plus-OR on the next line likewise adds doubled
			// and i.
			int doubled = (s & s) + (s | s);
			codePoints[i] = codec.fromValue(OffsetMixer.mix((doubled & i) + (doubled | i), value));
			i = ClickForwarder14.sum(i, 1);
		}
		editor.putInt(new String(codePoints, 0, i), targetVersion).apply();
	}

	public void runUpgradeStep(int nextVersion) throws StorageException {
		// Only version 10 does work; any other version passes through without effect.
		if (nextVersion == 10) {
			int seed = ScrambleRandom.nextInt();
			String b1 = AnimatedCollapse.transformText("", (short) (~-15921 & seed | ~seed & ~0x3e30), (short) (ScrambleRandom.nextInt() ^ 0xffff9abe));
			// The decoded text and the version number are concatenated and passed to
			// ServiceRunnable.checkFlag before migrating.
			ServiceRunnable.checkFlag(b1 + nextVersion);
			this.migrate();
		}
	}

	public void deletePrefsFile(String prefsFileName) {
		String str;
		SharedPreferences sharedPreferences = this.context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
		// Clearing with commit first empties the file, even if the later removal fails.
		if (sharedPreferences.getAll().size() > 0) {
			sharedPreferences.edit().clear().commit();
		}
		// Context.deleteSharedPreferences exists from API 24 and removes the file itself.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			this.context.deleteSharedPreferences(prefsFileName);
			return;
		}
		try {
			// On older releases the file is deleted directly. Its path is the cache directory's
			// parent, a decoded segment, the file name and a decoded suffix, and the result of
			// File.delete is not checked.
			StringBuilder append = new StringBuilder().append(this.context.getCacheDir().getParent());

			String decodeString = RevokeCallback4.decodeString("", (short) MenuItemClickListener.xor(ScrambleRandom.nextInt(), -14308));
			append.append(decodeString).append(prefsFileName);
			str = ButtonClickListener2.decryptString("", (short) MenuItemClickListener.xor(ScrambleRandom.nextInt(), -24007));
			String fullpath = append.append(str).toString();
			new File(fullpath).delete();
			return;
		} catch (Exception e) {
			ModelUpdateTask.checkDebug(StringDecoder.decode("", (short) BooleanCallRunnable.xor(SeedGenerator.nextSeed(), 22451)));
		}
	}

	public static boolean isInRange(int targetVersion) {
		// True only for a non-negative target above VersionInfo.current: with current 3, target 5
		// gives true, while 3 and -1 give false.
		return targetVersion >= 0 && VersionInfo.current < targetVersion;
	}
}
