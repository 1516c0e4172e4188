/*
 * Exception type that also hosts a static setup for the single shared KeyHolder. If
 * KeyHolder.instance already exists, it passes a decoded message to ModelUpdateTask.checkDebug and
 * returns, keeping the existing holder and callback. Otherwise it registers the recovery callback
 * with ConfigHolder first and only then builds the KeyHolder from the context, device name,
 * password and version bytes. It never clears the instance, so only the first successful call
 * takes effect.
 */
package app.passport;

import android.content.Context;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.NoSuchPaddingException;

public class KeyInitException extends Exception {
  public static void initKeyStore(Context ctx, String deviceName, String password, byte[] version, KeyStoreRecoveryHandler callback) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, NoSuchPaddingException, StorageException {
    // A repeat call returns here without replacing the existing holder.
    if(KeyHolder.instance!= null) {
      short s = (short) (SeedGenerator3.getCachedSeed() ^ 0xffffdb40);
      int seed = SeedGenerator3.getCachedSeed();
      short s1 = (short) (seed ^ 0xffffc87e);
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int n = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        int code = codec.toCode(codePoint);
        int shift = SafeMath.add(s, n);
        codes[n] = codec.fromCode(shift + code - s1);
        n = IntArithmetic.add(n, 1);
      }
      ModelUpdateTask.checkDebug(new String(codes, 0, n));
      return;
    }
    // The callback is registered before the holder exists, so it is already set when the KeyHolder
    // constructor runs.
    ConfigHolder.setHandler(callback);

    KeyHolder.instance = new KeyHolder(ctx, deviceName, password, version);
  }
}
