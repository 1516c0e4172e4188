/*
 * Receives the outcome of an MRZ read: the parsed info, an error, or progress, each with a time
 * value.
 */
package app.passport;

import org.jmrtd.lds.icao.MRZInfo;

public interface MrzScanListener {

    void onMrzRead(MRZInfo info, long timeElapsedSocket);

    void onError(Exception e, long ms);

    void onProgress(long v);

}
