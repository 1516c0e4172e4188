/*
 * Wraps a card service and passport service to read chip files and to authenticate against the
 * chip. Authentication reads the card security file first to choose PACE or BAC, then returns a
 * new session that reads files over the same services and file keys.
 */
package app.passport

import io.tpa.tpalib.TPA

import java.io.IOException
import java.io.InputStream

import net.sf.scuba.smartcards.CardService
import net.sf.scuba.smartcards.CardServiceException

import org.jmrtd.BACKey
import org.jmrtd.PassportService
import org.jmrtd.lds.CardSecurityFile
import org.jmrtd.lds.PACEInfo
import org.jmrtd.lds.SecurityInfo

class PassportSession(
    @JvmField val cardService: CardService,
    @JvmField val passportService: PassportService,
    @JvmField val fileKeys: ChipCommandGateway
) : CardFileSource {
    @Throws(CardServiceException::class)
    override fun readDefaultFile(): InputStream = CardReadClickListener.openCardStream(this)

    @Throws(IOException::class, CardServiceException::class)
    fun <T> readSecurityFile(transform: (CardSecurityFile) -> T): T =
        CardSecurityFileTask.readCardSecurityFile(this, transform)

    @Throws(CardServiceException::class)
    override fun readFile(fileId: Short): InputStream = passportService.getInputStream(fileId)

    fun authenticate(credentials: StringTriple): BaseSession {
        val bacKey = BACKey(credentials.first, credentials.second, credentials.third)
        // If the security file can't be read, this list is empty and authentication takes the BAC
        // path.
        val paceInfos = getSecurityInfos()
            .mapNotNull { info -> info as? PACEInfo }
        // Use PACE when the chip advertises it, otherwise fall back to BAC.
        if (!paceInfos.isEmpty()) {
            Logger.debug()
            // PACE runs once for each advertised PACEInfo, in the order the security file lists
            // them.
            for (paceInfo in paceInfos) {
                passportService.doPACE(bacKey, paceInfo.objectIdentifier, PACEInfo.toParameterSpec(paceInfo.parameterId), null)
            }
            // With PACE the applet is selected after the secure channel is set up; with BAC it is
            // selected first and BAC runs afterwards.
            passportService.sendSelectApplet(true)
        } else {
            Logger.debug()
            passportService.sendSelectApplet(false)
            passportService.doBAC(bacKey)
        }
        return DelegatingState(PassportStreamSource(cardService, passportService, fileKeys))
    }

    fun getSecurityInfos(): Collection<SecurityInfo> {
        try {
            return readSecurityFile(SecurityInfoExtractor)
        } catch (error: Exception) {
            TPA.reportNonFatalIssue(error, StringDecoder.decode("", 0))
            Logger.debug()
            return emptyList()
        }
    }

    companion object {
        @JvmStatic
        fun resetFlag(value: Float) {
            // Since && binds tighter than ||, the text-length comparison alone is enough to clear
            // the default text.
            if (value < 0.0f && Math.log(value.toDouble()) > 0.0 && value.toInt().toShort() <= ThresholdValue.count || value < SafeMath.text.length) {
                Defaults.defaultText = ""
            }
        }
    }
}
