package app.passport;

import io.fotoapparat.preview.Frame;
import io.fotoapparat.preview.FrameProcessor;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * Receives the camera's preview frames. While no frame is being read, it hands one frame at a
 * time to the fragment's text recognizer (FrameCaptureTask) off the main thread.
 */
public class PreviewFrameProcessor implements FrameProcessor {
    public final MrzCameraFragment viewModel;

    public PreviewFrameProcessor(MrzCameraFragment fragment) {
        this.viewModel = fragment;
    }

    @Override
    public void process(Frame frame) {
        synchronized (viewModel) {
            if (viewModel.getReady()) {
                return;
            }
            viewModel.setReady(true);
        }
        viewModel.getDisposables().add(
                Single.fromCallable(new FrameCaptureTask<Boolean>(this, frame))
                        .subscribeOn(Schedulers.computation())
                        .subscribe(processed -> {
                            if (!processed) {
                                viewModel.setReady(false);
                            }
                        }, new ErrorConsumer<Throwable>(this)));
    }
}
