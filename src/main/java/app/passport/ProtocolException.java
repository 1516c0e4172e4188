/*
 * Carries a static helper that casts a NemIdRegistry to SessionStore, throwing ClassCastException
 * when the registry is not one.
 */
package app.passport;

public class ProtocolException extends Exception {

    public static SessionStore asSessionStore(NemIdRegistry registry) { return (SessionStore) registry; }
}
