/*
 * Declares where card data streams come from: a card stream, a file picked by short file id, an EF
 * stream and an auxiliary stream, the last three of which may throw CardServiceException.
 */
package app.passport;

import java.io.InputStream;

import net.sf.scuba.smartcards.CardServiceException;

public interface PassportFileSource {

    public InputStream openCardStream();

    public InputStream openFileById(short fid) throws CardServiceException;

    public InputStream openEfStream() throws CardServiceException;

    public InputStream openAuxStream() throws CardServiceException;
}
