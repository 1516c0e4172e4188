package app.passport;

import com.google.common.base.Optional;

import org.joda.time.DateTime;

public interface SessionStore {

    void setUserId(String userId);
    String getUserId() throws KeyInitException, ArchiveListSource;

    void setPassword(String password) throws KeyInitException, ArchiveListSource, ProtocolException, ProviderException2, CastException, ByteXorException, ServiceException2, CardException, ListenerException, SodFileReader;
    String getPassword() throws KeyInitException, ArchiveListSource;

    void setPin(String pin) throws KeyInitException, ArchiveListSource, ProtocolException, ProviderException2, CastException, ByteXorException, ServiceException2, CardException, ListenerException;

    void setToken(String token) throws KeyInitException, ArchiveListSource, ProtocolException, ProviderException2, CastException, ByteXorException, ServiceException2, ByteDecodeException, ListenerException;
    String getToken() throws KeyInitException, ArchiveListSource;

    Optional<DateTime> getExpiry();

    void lock() throws ArchiveListSource, KeyInitException;

    void clear();

    Status getState();

    TimeWindow getStatus();

}
