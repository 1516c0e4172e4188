package passport;

import app.passport.Base64Text;

/** Base64 text of a signed request; hands on to the app's codec. */
public final class Base64Util {

    public static String encodeToString(byte[] data) {
        return Base64Text.encode(data);
    }
}
