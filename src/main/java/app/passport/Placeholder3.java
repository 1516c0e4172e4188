/*
 * Empty class with no fields or methods of its own.
 */
package app.passport;

public class Placeholder3 {}
