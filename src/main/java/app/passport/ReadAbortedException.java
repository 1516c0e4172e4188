package app.passport;

/** The chip read was aborted. */
public class ReadAbortedException extends RuntimeException {
}
