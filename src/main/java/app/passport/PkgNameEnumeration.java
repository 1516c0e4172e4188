package app.passport;

import dk.velnodex.nemidmobilekey.SDKVersion;

public final class PkgNameEnumeration {
    /** The key SDK's protocol version, which the auth client reports. */
    public static String provideString() {
        return SDKVersion.VERSION;
    }
}
