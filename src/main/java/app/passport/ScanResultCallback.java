package app.passport;

import org.jmrtd.lds.icao.MRZInfo;

/**
 * Gets the text recognizer's results for the camera fragment and hands them to the screen on the
 * main thread: a read MRZ (MrzInfoTask) or an error (ReaderCloseTask). After an error or a frame
 * without an MRZ the fragment takes the next frame.
 */
public class ScanResultCallback implements MrzScanListener {
    public final MrzCameraFragment fragment;

    public ScanResultCallback(MrzCameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMrzRead(MRZInfo info, long timeElapsed) {
        fragment.getMainHandler().post(new MrzInfoTask(this, info));
    }

    @Override
    public void onError(Exception e, long ms) {
        fragment.setReady(false);
        fragment.getMainHandler().post(new ReaderCloseTask(this));
    }

    @Override
    public void onProgress(long v) {
        fragment.setReady(false);
    }
}
