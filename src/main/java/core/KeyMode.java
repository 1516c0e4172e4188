package core;

import dk.velnodex.util.StringDecryptor;

/** How this device's key is registered (also the SDK's device status). */
public enum KeyMode {
    PRIMARY(StringDecryptor.decrypt("")),
    SECONDARY(StringDecryptor.decrypt(""));

    public final String value;

    KeyMode(String value) {
        this.value = value;
    }

    public static KeyMode fromValue(String value) {
        for (KeyMode mode : values()) {
            if (mode.value.equalsIgnoreCase(value)) {
                return mode;
            }
        }
        return null;
    }
}
