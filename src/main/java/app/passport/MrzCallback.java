package app.passport;

import org.jmrtd.lds.icao.MRZInfo;

public interface MrzCallback {
	/**
	 * Callback for scanned mrz.
	 */
	void onMrzScanned(MRZInfo mrzInfo);

	void onScanCancelled();
}
