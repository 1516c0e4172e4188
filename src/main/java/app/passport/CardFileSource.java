/*
 * Reads card files as input streams, either by a short file id or as a default file.
 */
package app.passport;

import java.io.InputStream;

import net.sf.scuba.smartcards.CardServiceException;

public interface CardFileSource {
    InputStream readFile(short fileId) throws CardServiceException;
    InputStream readDefaultFile() throws CardServiceException;
}
