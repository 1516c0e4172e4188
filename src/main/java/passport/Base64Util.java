package passport;

import app.passport.Base64Codec2;

/** Base64 text of a signed request; hands on to the app's codec. */
public final class Base64Util {

    public static String encodeToString(byte[] data) {
        return Base64Codec2.encode(data);
    }
}
