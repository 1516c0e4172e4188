package app.passport;

/** Flags CrcStore keeps in the low byte of the stored value. */
public interface FlagHolder2 {
    int getFlags();
}
