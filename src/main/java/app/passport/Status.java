package app.passport;

/** State of the key as the session store sees it. */
public enum Status {
    SUCCESS,
    REJECTED,
    FAILED
}
