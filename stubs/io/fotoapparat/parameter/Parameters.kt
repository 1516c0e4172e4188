// Stand-in for the io.fotoapparat.parameter types of the Fotoapparat camera library (not served):
// the frame resolution and the focus and flash modes the app selects.
package io.fotoapparat.parameter

data class Resolution(@JvmField val width: Int, @JvmField val height: Int)

sealed class FocusMode {
    object Auto : FocusMode()
}

sealed class Flash {
    object Off : Flash()
}
