package dk.velnodex.nemidmobilekey;

import core.HashUtils;

/** A salted digest of this installation's device id. */
public final class UniqueDeviceId {
    public final String salt;

    public UniqueDeviceId(String salt) {
        this.salt = salt;
    }

    public final String compute() {
        return HashUtils.hash(salt + SessionPreferences.getOrCreateDeviceId());
    }
}
