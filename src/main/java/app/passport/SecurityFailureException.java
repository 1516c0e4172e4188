/*
 * Checked GeneralSecurityException whose message is produced by DecoderRunner.decodeString when
 * the exception is constructed.
 */
package app.passport;

import java.security.GeneralSecurityException;

public class SecurityFailureException extends GeneralSecurityException {
    public SecurityFailureException(KeyStoreCipher alg) {
        super(DecoderRunner.decodeString("", (short) (SeedGenerator2.getSeed() ^ 0xffffc946)));
    }
}
