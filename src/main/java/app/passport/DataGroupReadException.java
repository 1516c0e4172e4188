package app.passport;

/** A data group could not be read from the chip. */
public class DataGroupReadException extends RuntimeException {
}
