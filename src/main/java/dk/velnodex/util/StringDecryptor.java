package dk.velnodex.util;

import java.security.GeneralSecurityException;
import java.security.Security;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.spongycastle.jce.provider.BouncyCastleProvider;

public final class StringDecryptor {
    // 256-bit AES key
    public static final byte[] KEY_BYTES = new byte[32];
    public static final SecretKey secretKey;

    public static Map<String,String> cache = new HashMap<String,String>();

    static {
        Security.addProvider(new BouncyCastleProvider());
        secretKey = new SecretKeySpec(KEY_BYTES,"AES");
    }

    public static String decrypt(final String cipherText) {
        try {
            String result = "";
            if(!"".equals(cipherText)) {
                result = cache.get(cipherText);
                if (result == null) {
                    final SecretKey secretKey = StringDecryptor.secretKey;
                    // Cipher text is a combination of encrypted text and iv stored as first 16 bytes.
                    final byte[] encrypted = Base64StringDecoder.decode(cipherText);
                    final Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                    cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(encrypted, 0, 16));
                    final byte[] decrypted = cipher.doFinal(encrypted, 16, encrypted.length - 16);
                    result = new String(decrypted);
                    cache.put(cipherText, result);
                }
            }
            return result;
        }
        catch(GeneralSecurityException e) { throw new RuntimeException("Failed to decrypt string: " + cipherText); }
    }
}
