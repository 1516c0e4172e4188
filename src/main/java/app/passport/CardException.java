/*
 * Exception type whose static helper opens the file with identifier 257 from a passport file
 * source.
 */
package app.passport;

import java.io.InputStream;

import net.sf.scuba.smartcards.CardServiceException;

public class CardException extends Exception {

    public static InputStream openStream(PassportFileSource cardFile) throws CardServiceException {
        return cardFile.openFileById((short) 257);
    }

}
