/*
 * Abstract handler whose handleError takes an exception, a KeyStore, a string list and
 * SharedPreferences, and returns a boolean.
 */
package app.passport;

import android.content.SharedPreferences;

import java.security.KeyStore;
import java.util.List;

public abstract class KeyStoreRecoveryHandler {
    public abstract boolean handleError(Exception exc, KeyStore keyStore, List<String> list, SharedPreferences sharedPreferences);
}
