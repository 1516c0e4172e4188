/*
 * Empty class with no fields, methods or behaviour.
 */
package app.passport;

public class UnusedMarker {
}
