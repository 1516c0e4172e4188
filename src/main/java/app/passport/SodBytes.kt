package app.passport

import org.jmrtd.lds.SODFile

class SodBytes {
    @JvmField
    var first: ByteArray? = null
    @JvmField
    var second: ByteArray? = null
    @JvmField
    var third: ByteArray? = null

    fun concatBytes(): ByteArray = first!!.let { b2 ->
        second!!.let { b1 ->
            b2.copyOf(b2.size + b1.size).also { b3 ->
                System.arraycopy(b1, 0, b3, b2.size, b1.size)
            }
        }
    }

    companion object {
        fun <R> readFile(
            readResult: ReadResult,
            function: (SODFile) -> R,
        ): R {
            return SodFileReader.withSodFile(readResult, function)
        }
    }
}
