/*
 * A SODFile callback that does nothing with the file it receives.
 */
package app.passport

import org.jmrtd.lds.SODFile

object SodFileConsumer : (SODFile) -> Unit {
    override fun invoke(file: SODFile) {}
}
