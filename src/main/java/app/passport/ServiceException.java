package app.passport;

/**
 * An exception carrying a readable message about an error.
 */
public class ServiceException extends Exception {
  public final String text;

  /**
   * Creates a new instance holding {@code text}.
   *
   * @param text the readable message about the error
   */
  public ServiceException(String text) {
    this.text = text;
  }

  /**
   * Gets the message about the error.
   *
   * @return the error message
   */
  public String getText() {
    return text;
  }

  public static Logger wrap(CompositeLogger logger) {
    return logger;
  }
}
