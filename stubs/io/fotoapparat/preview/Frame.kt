// Stand-in for io.fotoapparat.preview.Frame and FrameProcessor of the Fotoapparat camera library
// (not served): a preview frame (NV21 bytes, size, rotation) and the processor that receives frames.
package io.fotoapparat.preview

import io.fotoapparat.parameter.Resolution

class Frame(
    @JvmField val size: Resolution,
    @JvmField val image: ByteArray,
    @JvmField val rotation: Int
)

interface FrameProcessor {
    fun process(frame: Frame)
}
