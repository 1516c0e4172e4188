package app.passport;

import java.security.KeyStore;
import java.util.List;

/**
 * Callback for exceptions raised while working with a key store.
 */
public interface KeyStoreRetryHandler {

  /**
   * @param e           The exception to inspect.
   * @param keystore    The keystore in question.
   * @param dailyBackup
   */
  boolean shouldRetry(Exception e, KeyStore keystore, List<String> dailyBackup);

}
