/*
 * Recovery handler whose constructor only calls the superclass, and whose handleError returns
 * false for every exception and argument passed in.
 */
package app.passport;

import android.content.SharedPreferences;

import java.security.KeyStore;
import java.util.List;

public class KeyStoreErrorHandler extends KeyStoreRecoveryHandler {
    public KeyStoreErrorHandler(MobileKeyApp app) {
        super();
    }
    @Override
    public boolean handleError(Exception e, KeyStore keyStore, List<String> openAliases, SharedPreferences deviceRegistrationPrefs) {
        return false;
    }
}
