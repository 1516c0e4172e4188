/*
 * Retry handler that passes a key store failure to the shared KeyHolder instance along with this
 * verifier's holder key, plus a helper that folds negative floats into WrapState.value.
 */
package app.passport;

import java.security.KeyStore;
import java.util.List;

public class CertVerifier implements KeyStoreRetryHandler {

    public final KeyHolder holder;

    public CertVerifier(KeyHolder g) {
        holder = g;
    }

    @Override
    public boolean shouldRetry(Exception e, KeyStore trustStore, List<String> extraCerts) {
        // With no shared instance there is nothing to handle the failure, so it is rethrown
        // wrapped.
        if ( KeyHolder.instance() == null ) {
            throw new RuntimeException(e);
        }
        return KeyHolder.instance().handleError(e, trustStore, extraCerts, KeyHolder.keyOf(holder));
    }

    public static void wrapNegative(float v) {
        // Only negative inputs change the value; 0 plus -130 gives -130 % 128 = -2, since Java's
        // remainder keeps the dividend's sign.
        if (v < 0.0F) {
            WrapState.value = (WrapState.value + v) % 128.0F;
        }
    }
}
