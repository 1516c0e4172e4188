package app.passport;

/** The chip's data could not be parsed. */
public class DocumentParseException extends RuntimeException {
}
