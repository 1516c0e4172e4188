// Stand-in for io.fotoapparat.configuration.CameraConfiguration of the Fotoapparat camera library
// (not served): only the focus and flash selectors the app sets.
package io.fotoapparat.configuration

import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode

data class CameraConfiguration(
    val flashMode: (Iterable<Flash>.() -> Flash?)? = null,
    val focusMode: (Iterable<FocusMode>.() -> FocusMode?)? = null
)
