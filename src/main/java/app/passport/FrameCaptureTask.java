/*
 * Runs one camera frame through the frame processor that MrzCameraFragment takes from the shared
 * view model, using the model's current analysis settings. The processor must be non-null,
 * otherwise a NullPointerException with a decoded message is thrown, and the analyzer's Boolean
 * result is returned.
 */
package app.passport;

import io.fotoapparat.preview.Frame;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class FrameCaptureTask<V> implements Callable<Boolean> {
    public final PreviewFrameProcessor source;
    public final Frame frame;

    public static void setConfigFlag(PinEntryActivity activity, boolean debugBuild) {
        activity.secureWindow = debugBuild;
    }

    @Override
    public final Boolean call() {
        ImageAnalyzer frameProcessor = MrzCameraFragment.getFrameProcessor(source.viewModel);
        // decode the null-check message
        short key = (short) SeedFolder.fold(BuildSeed.value(), -16229);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // (key & length) + (key | length) equals key + length, so each code point is shifted
            // down by key plus its index.
            codePoints[length] = mapper.fromValue(mapper.toValue(codePoint) - ((key & length) + (key | length)));
            length = IntAdder.add(length, 1);
        }
        return Objects.requireNonNull(frameProcessor, new String(codePoints, 0, length)
        ).analyze(frame, source.viewModel.getAnalysisSettings());
    }

    public FrameCaptureTask(PreviewFrameProcessor processor, Frame frame) {
        this.source = processor;
        this.frame = frame;
    }
}
