package core;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import dk.velnodex.util.StringDecryptor;

/** Parses the server's date strings; null when the text is not a date. */
public final class DateParser {
    public static final String DATE_PATTERN = StringDecryptor.decrypt("");

    public static Date parse(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(DATE_PATTERN, Locale.US).parse(text);
        } catch (ParseException | IllegalArgumentException e) {
            return null;
        }
    }
}
