package app.passport

import org.jmrtd.lds.SODFile

open class SodFileReader : Exception() {
    companion object {
        fun <R> withSodFile(source: CardFileSource2, function: (SODFile) -> R): R = source.openAuxStream().use { sodStream ->
            function(SODFile(sodStream))
        }
    }
}
