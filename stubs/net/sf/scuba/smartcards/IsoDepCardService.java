// Stand-in for net.sf.scuba.smartcards.IsoDepCardService of scuba-sc-android (not served).
// CardService.getInstance(IsoDep) of scuba-smartcards loads this class by name. It sends each
// command APDU to the chip through android.nfc.tech.IsoDep and returns the chip's answer.
package net.sf.scuba.smartcards;

import android.nfc.tech.IsoDep;

import java.io.IOException;

public class IsoDepCardService extends CardService {

    private final IsoDep isoDep;
    private int apduCount;

    public IsoDepCardService(IsoDep isoDep) {
        this.isoDep = isoDep;
    }

    @Override
    public void open() throws CardServiceException {
        if (isOpen()) {
            return;
        }
        try {
            isoDep.connect();
        } catch (IOException | RuntimeException e) {
            throw new CardServiceException(e.toString());
        }
        if (!isoDep.isConnected()) {
            throw new CardServiceException("Failed to connect");
        }
        state = SESSION_STARTED_STATE;
    }

    @Override
    public boolean isOpen() {
        boolean connected = isoDep.isConnected();
        state = connected ? SESSION_STARTED_STATE : SESSION_STOPPED_STATE;
        return connected;
    }

    @Override
    public ResponseAPDU transmit(CommandAPDU command) throws CardServiceException {
        byte[] response;
        try {
            if (!isoDep.isConnected()) {
                throw new CardServiceException("Not connected");
            }
            response = isoDep.transceive(command.getBytes());
        } catch (IOException | RuntimeException e) {
            throw new CardServiceException(e.toString());
        }
        if (response == null || response.length < 2) {
            throw new CardServiceException("Failed response");
        }
        ResponseAPDU answer = new ResponseAPDU(response);
        notifyExchangedAPDU(new APDUEvent(this, "ISODep", ++apduCount, command, answer));
        return answer;
    }

    @Override
    public byte[] getATR() {
        byte[] historical = isoDep.getHistoricalBytes();
        return historical != null ? historical : isoDep.getHiLayerResponse();
    }

    @Override
    public boolean isExtendedAPDULengthSupported() {
        return isoDep.isExtendedLengthApduSupported();
    }

    @Override
    public void close() {
        try {
            isoDep.close();
        } catch (IOException e) {
            // the tag is gone already
        }
        state = SESSION_STOPPED_STATE;
    }

    @Override
    public boolean isConnectionLost(Exception e) {
        return e != null && e.getCause() instanceof android.nfc.TagLostException;
    }
}
