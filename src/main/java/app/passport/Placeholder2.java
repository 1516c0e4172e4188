/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package app.passport;

public class Placeholder2 {}
