/*
 * Exception type whose static wrapProvider wraps a Provider in a new UserProviderFactory.
 */
package app.passport;

import javax.inject.Provider;

public class KeyTimeoutException extends Exception {
  public static UserProviderFactory wrapProvider(Provider internalKeyProvider) {
    return new UserProviderFactory(internalKeyProvider);
  }
}
