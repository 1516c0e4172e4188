/*
 * An empty public class that declares no fields, constructors or methods.
 */
package app.passport;

public class EmptyMarker4 {
}
