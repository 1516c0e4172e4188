// Stand-in for the io.fotoapparat.selector functions of the Fotoapparat camera library (not served):
// firstAvailable, autoFocus and off, as the app calls them.
package io.fotoapparat.selector

import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode

fun <T> firstAvailable(vararg functions: Iterable<T>.() -> T?): Iterable<T>.() -> T? = {
    functions.asSequence().mapNotNull { it(this) }.firstOrNull()
}

fun autoFocus(): Iterable<FocusMode>.() -> FocusMode? = { firstOrNull { it == FocusMode.Auto } }

fun off(): Iterable<Flash>.() -> Flash? = { firstOrNull { it == Flash.Off } }
