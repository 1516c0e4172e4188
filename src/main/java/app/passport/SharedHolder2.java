package app.passport;

public final class SharedHolder2 {
  public static final LongFactory instance = new LongFactory();

  public SharedHolder2() {
  }

  public static LongFactory getInstance() {
    return instance;
  }
}
