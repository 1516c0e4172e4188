// Stand-in for io.fotoapparat.characteristic.LensPosition of the Fotoapparat camera library
// (not served): the three lens positions.
package io.fotoapparat.characteristic

sealed class LensPosition {
    object Front : LensPosition()
    object Back : LensPosition()
    object External : LensPosition()
}
