/*
 * Declares a final class that has no members and does nothing.
 */
package app.passport;

public final class NoOpHolder {
}
