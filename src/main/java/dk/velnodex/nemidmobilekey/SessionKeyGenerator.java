package dk.velnodex.nemidmobilekey;

import java.security.SecureRandom;

import app.passport.SecureStorageException;
import app.passport.SignedPayload;
import app.passport.SigningException;
import passport.Base64Codec;

public final class SessionKeyGenerator extends SignedMessageBuilder {

    /**
     * Generates a random 32-byte session key and builds a signed payload carrying it.
     */
    public final SignedPayload createSessionKey() throws SigningException, SecureStorageException {
        byte[] sessionKey = new byte[32];

        new SecureRandom().nextBytes(sessionKey);

        SignedPayload signedPayload = buildSignedMessage(sessionKey);
        signedPayload.sessionKey = sessionKey;

        return signedPayload;
    }

    @Override
    public final byte[] getSeed() {
        return Base64Codec.decode(StringConstants.encodedValue);
    }

}
