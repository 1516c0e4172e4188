/*
 * Pairs a Runnable that only calls checkAccount on its LoginPresenter with a static helper that
 * opens the default file of a CardFileSource, parses it as a CardSecurityFile and hands that to a
 * caller-supplied function, returning its result.
 */
package app.passport

import java.io.IOException
import net.sf.scuba.smartcards.CardServiceException
import org.jmrtd.lds.CardSecurityFile

class CardSecurityFileTask(val worker: LoginPresenter): Runnable {
    override fun run() {
        worker.checkAccount()
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class, CardServiceException::class)
        fun <T> readCardSecurityFile(source: CardFileSource, function: (CardSecurityFile) -> T): T {
            val inputStream3 = source.readDefaultFile()
            // The use block closes the stream after the function returns or if parsing or the
            // function throws, so the callback must finish its work before returning.
            return inputStream3.use { function(CardSecurityFile(it)) }
        }
    }
}
