package app.passport

import android.graphics.Bitmap
import android.graphics.ImageFormat
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import io.fotoapparat.preview.Frame
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Abstract class for analyzing camera frames with an asynchronous detector.
 */
abstract class ImageAnalyzer<T> {

    val busy = AtomicBoolean(false)

    abstract fun detect(image: InputImage): Task<T>

    /**
     * Analyze images from the camera.
     *
     * @param image The camera frame in NV21 byte array format.
     * @param rotationDegrees The frame rotation in degrees.
     * @return True if the image could be processed as seen from the [busy] flag, otherwise false.
     */
    open fun analyze(image: Frame, rotationDegrees: Int): Boolean {
        if (busy.get()) return false

        val rotation = when (rotationDegrees) {
            90, 180, 270 -> rotationDegrees
            else -> 0
        }

        val builder = LayoutBuilder()
        builder.setLeft(image.size.width)
        builder.setTop(image.size.height)
        builder.setRight(rotationDegrees)
        val params = builder.build()
        val inputImage = InputImage.fromByteArray(
            image.image,
            params.width,
            params.height,
            rotation,
            ImageFormat.NV21
        )
        return processImage(inputImage, params)
    }

    fun processImage(image: InputImage, frameParams: FrameParams): Boolean {
        val startTime = System.currentTimeMillis()

        val originalCameraImage = BitmapUtils.yuvToBitmap(image.byteBuffer!!, frameParams)

        detect(image)
            .addOnSuccessListener(RecognitionSuccessListener(this, startTime, image, frameParams, originalCameraImage))
            .addOnFailureListener(FailureListener(this, startTime))
        busy.set(true)

        return true
    }

    abstract fun onDetectFailure(error: Exception, startTime: Long)

    abstract fun onResult(result: T, frameParams: FrameParams, startTime: Long, originalCameraImage: Bitmap)
}
