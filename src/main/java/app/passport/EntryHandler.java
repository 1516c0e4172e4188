package app.passport;

/** An entry whose code CrcStore keeps in the second byte of the stored value. */
public interface EntryHandler {
    int getCode();
}
