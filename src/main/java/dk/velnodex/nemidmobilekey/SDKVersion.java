package dk.velnodex.nemidmobilekey;

import dk.velnodex.util.StringDecryptor;

/**
 * Version information for the SDK.
 */
public class SDKVersion {

    public static final String VERSION = "1.2.0";
    public static final String FINGERPRINT = StringDecryptor.decrypt("");
    public static final String SVN_REVISION = StringDecryptor.decrypt("");

}
