package app.passport

import org.jmrtd.lds.SODFile

class SodBytes {
    var first: ByteArray? = null
    var second: ByteArray? = null
    var third: ByteArray? = null

    fun concatBytes(): ByteArray = first!!.let { b2 ->
        second!!.let { b1 ->
            b2.copyOf(b2.size + b1.size).also { b3 ->
                System.arraycopy(b1, 0, b3, b2.size, b1.size)
            }
        }
    }

    companion object {
        fun readFile(
            readResult: ReadResult,
            function: (SODFile) -> Any?,
        ): Any? {
            return SodFileReader.withSodFile(readResult, function)
        }
    }
}
