package dk.velnodex.nemidmobilekey;

import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.X509EncodedKeySpec;

import passport.Base64Codec;
import dk.velnodex.util.StringDecryptor;

public final class PublicKeyLoader {

    public static final String keyAlgorithm = StringDecryptor.decrypt("");

    public static final String encodedPublicKey = StringDecryptor.decrypt("");

    public static PublicKey loadPublicKey() throws NoSuchProviderException, NoSuchAlgorithmException, InvalidKeySpecException, IOException {
        KeyFactory keyFactory = KeyFactory.getInstance(keyAlgorithm);

        byte[] publicKeyBytes = Base64Codec.decode(encodedPublicKey);

        KeySpec publicKeySpec = new X509EncodedKeySpec(publicKeyBytes);
        return keyFactory.generatePublic(publicKeySpec);
    }

}
