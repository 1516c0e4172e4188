/*
 * Holds one eagerly created LongFactory, which getInstance returns unchanged on every call.
 */
package app.passport;

public final class LongFactoryInstanceHolder {
  public static final LongFactory instance = new LongFactory();

  public LongFactoryInstanceHolder() {
  }

  public static LongFactory getInstance() {
    return instance;
  }
}
