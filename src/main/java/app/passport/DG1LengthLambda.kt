/*
 * Ignores the DG1 file and passes the basic data, with ChipResponseLogger, to the reader
 * callback's processDhKey, converting the Number it returns to Int.
 */
package app.passport

import kotlin.jvm.internal.Lambda
import org.jmrtd.lds.icao.DG1File

class DG1LengthLambda(
    private val reader: WrappedPassportReader
) : Lambda<Int>(2), (DG1File, ByteArray) -> Int {

    override fun invoke(
        dg1: DG1File,
        basicData: ByteArray
    ): Int {
        return (reader.callback.processDhKey(
            basicData,
            ChipResponseLogger
        ) as Number).toInt()
    }
}
