package app.passport;

/** Which state ValidationTimeActivity opens in; passed as its name in the start intent. */
public enum StartMode {
    FIRST_APPEARANCE,
    COMPLETED,
    EXPIRED;

    public static StartMode fromString(String name) {
        for (StartMode mode : values()) {
            if (mode.name().equals(name)) {
                return mode;
            }
        }
        return EXPIRED;
    }
}
