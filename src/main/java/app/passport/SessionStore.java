/*
 * Contract for holding a session's credentials and state, with expiry, locking, clearing and
 * status queries. Setters declare a wide set of checked exceptions while getters declare two, so
 * callers of setters must handle far more failure types.
 */
package app.passport;

import com.google.common.base.Optional;

import org.joda.time.DateTime;

public interface SessionStore {

    void setUserId(String userId);
    String getUserId() throws KeyInitException, ApkPathLookup;

    void setPassword(String password) throws KeyInitException, ApkPathLookup, ProtocolException, KeyTimeoutException, CastException, ByteXorException, ServerRejectedException, CardException, ListenerException, SodFileReader;
    String getPassword() throws KeyInitException, ApkPathLookup;

    /**
     * This interface has no getter that returns the PIN.
     */
    void setPin(String pin) throws KeyInitException, ApkPathLookup, ProtocolException, KeyTimeoutException, CastException, ByteXorException, ServerRejectedException, CardException, ListenerException;

    void setToken(String token) throws KeyInitException, ApkPathLookup, ProtocolException, KeyTimeoutException, CastException, ByteXorException, ServerRejectedException, ByteDecodeException, ListenerException;
    String getToken() throws KeyInitException, ApkPathLookup;

    /**
     * Guava Optional, so callers test isPresent() instead of checking for null.
     */
    Optional<DateTime> getExpiry();

    void lock() throws ApkPathLookup, KeyInitException;

    void clear();

    Status getState();

    TimeWindow getStatus();

}
