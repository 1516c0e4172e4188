package app.passport;

import com.google.common.base.Optional;

import org.joda.time.DateTime;

/** SessionStore standing in for the NemID key SDK in the web activation tests. */
public class FakeSessionStore implements SessionStore {
    public String token = "token-request";
    public String userId = "user-request";
    public String password = "password-request";
    public String pin;
    public Exception failure;

    private void failIfSet() {
        if (failure != null) {
            FakeSessionStore.<RuntimeException>sneakyThrow(failure);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override public void setUserId(String userId) { this.userId = userId; }
    @Override public String getUserId() { return userId; }
    @Override public void setPassword(String password) { failIfSet(); this.password = password; }
    @Override public String getPassword() { return password; }
    @Override public void setPin(String pin) { failIfSet(); this.pin = pin; }
    @Override public void setToken(String token) { failIfSet(); this.token = token; }
    @Override public String getToken() { return token; }
    @Override public Optional<DateTime> getExpiry() { return Optional.absent(); }
    @Override public void lock() { }
    @Override public void clear() { }
    @Override public Status getState() { return Status.SUCCESS; }
    @Override public TimeWindow getStatus() { return new TimeWindow(0L, 0L); }
}
