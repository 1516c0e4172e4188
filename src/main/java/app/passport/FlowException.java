/*
 * Unchecked exception with no members of its own, so callers need not declare it.
 */
package app.passport;

public class FlowException extends RuntimeException {


}
