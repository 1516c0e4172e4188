/*
 * Declares an empty class with no fields or methods.
 */
package app.passport;

public class EmptyMarker3 {}
