package app.passport

import org.jmrtd.lds.SODFile

open class SodFileReader : Exception() {
    companion object {
        fun <R> withSodFile(source: PassportFileSource, function: (SODFile) -> R): R = source.openAuxStream().use { sodStream ->
            function(SODFile(sodStream))
        }
    }
}
