package dk.velnodex.nemidmobilekey;

import dk.velnodex.util.StringDecryptor;

public final class StringConstants {
    public static final String encodedValue = StringDecryptor.decrypt("");

}
