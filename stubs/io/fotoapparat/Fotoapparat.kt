// Stand-in for io.fotoapparat.Fotoapparat of the Fotoapparat camera library (io.fotoapparat 2.x),
// which is not served. It keeps the calls the app makes: the builder (with, into, frameProcessor,
// lensPosition, build), start, stop and updateConfiguration. It opens no camera, so no frames reach
// the frame processor.
package io.fotoapparat

import android.content.Context
import io.fotoapparat.characteristic.LensPosition
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.preview.FrameProcessor
import io.fotoapparat.view.CameraView

class Fotoapparat private constructor(
    val context: Context,
    val view: CameraView?,
    val frameProcessor: FrameProcessor?,
    val lensPosition: Iterable<LensPosition>.() -> LensPosition?
) {
    fun start() {
    }

    fun stop() {
    }

    fun updateConfiguration(newConfiguration: CameraConfiguration) {
    }

    class Builder internal constructor(private val context: Context) {
        private var view: CameraView? = null
        private var frameProcessor: FrameProcessor? = null
        private var lensPosition: Iterable<LensPosition>.() -> LensPosition? = { firstOrNull() }

        fun into(view: CameraView): Builder = apply { this.view = view }

        fun frameProcessor(frameProcessor: FrameProcessor): Builder = apply { this.frameProcessor = frameProcessor }

        fun lensPosition(selector: Iterable<LensPosition>.() -> LensPosition?): Builder = apply { this.lensPosition = selector }

        fun build(): Fotoapparat = Fotoapparat(context, view, frameProcessor, lensPosition)
    }

    companion object {
        @JvmStatic
        fun with(context: Context): Builder = Builder(context)
    }
}
