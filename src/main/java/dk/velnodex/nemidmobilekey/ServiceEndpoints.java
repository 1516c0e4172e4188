package dk.velnodex.nemidmobilekey;

import dk.velnodex.util.StringDecryptor;

public final class ServiceEndpoints {

    public static final String primaryUrl = StringDecryptor.decrypt("");

    public static final String secondaryUrl = StringDecryptor.decrypt("");

    public static final String tertiaryUrl = StringDecryptor.decrypt("");

}
