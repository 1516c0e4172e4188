/*
 * A Logger subinterface that declares no members of its own.
 */
package app.passport;

public abstract interface DebugLogger2 extends Logger {}
