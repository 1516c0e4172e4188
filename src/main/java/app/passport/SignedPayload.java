package app.passport;

/** The MAC key of a signed request with the time it was made for, and an optional session key. */
public final class SignedPayload {
    public final long timestamp;
    public final byte[] macKey;
    public byte[] sessionKey;

    public SignedPayload(long timestamp, byte[] macKey) {
        this.timestamp = timestamp;
        this.macKey = macKey;
    }

    public final void clear() {
        SecretWiper.wipeBytes(macKey, sessionKey);
        sessionKey = null;
    }
}
