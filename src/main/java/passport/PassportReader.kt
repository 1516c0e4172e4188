package passport

import android.nfc.tech.IsoDep
import io.tpa.tpalib.TPA
import kotlinx.coroutines.CoroutineScope
import net.sf.scuba.smartcards.CardService
import net.sf.scuba.smartcards.CardServiceException
import org.jmrtd.AccessDeniedException
import org.jmrtd.PassportService

/**
 * Entry point for passport reading and authentication.
 *
 * Responsible for orchestrating the full authentication and reading flows.
 *
 */
class PassportReader (
    // The view model receives each step of the read, isoDep is the connection to the chip
    private val dispatcher: PassportViewModel,
    private val isoDep: IsoDep,
    private val chipAuthRequest: PassportAuthRequest
) {

    /**
     * Runs the full passport flow:
     * 1. Open the card and passport services
     * 2. Authenticate
     * 3. Read passport data
     * 4. Report the finished step and close the services
     */
    suspend fun read(coroutineScope: CoroutineScope) {
        var token: CardService? = null
        var feedback: PassportService? = null
        val issuePrefix = ""
        val timingEvent = TPA.startTimingEvent("", "")
        dispatcher.postResult(PassportReadStep.START)
        try {
            token = CardService.getInstance(isoDep)
            token.open()
            feedback = PassportService(token, 256, 224, true, false)
            feedback.open()
            val authCapability: AuthCapability = dispatcher.client
            val finalConfig = CardReader(token, feedback, authCapability)
            val sessionDispatcherobk = finalConfig.resolveAutomation(chipAuthRequest)
            if (sessionDispatcherobk is CardOperationImpl) {
                val sessionDispatcherhndl = sessionDispatcherobk.dispatch()
                dispatcher.postResult(PassportReadStep.AUTHENTICATE)
                val sessionDispatchertp = sessionDispatcherhndl.awaitResult()
                if (sessionDispatchertp is DispatchReady) {
                    val sessionDispatchercd = sessionDispatchertp.registerCleanup()
                    dispatcher.postResult(PassportReadStep.READ)
                    sessionDispatchercd.execute()
                    dispatcher.postResult(PassportReadStep.READ_DATA)
                } else {
                    throw NoWhenBranchMatchedException()
                }
            } else {
                throw NoWhenBranchMatchedException()
            }
        } catch (abort: ReadAbortedException) {
            TPA.reportNonFatalIssue(abort, "")
            ActiveConfig.notifyFailure()
            PassportReadStep.ABORTED.error = PassportReadError.ABORTED
            dispatcher.postResult(PassportReadStep.ABORTED)
        } catch (auth: AuthenticationException) {
            TPA.reportNonFatalIssue(auth, "")
            ActiveConfig.notifyFailure()
            PassportReadStep.FAILED.error = PassportReadError.AUTHENTICATION_FAILED
            dispatcher.postResult(PassportReadStep.FAILED)
        } catch (ads: AccessDeniedException) {
            TPA.reportNonFatalIssue(ads, "")
            ActiveConfig.notifyFailure()
            PassportReadStep.FAILED.error = PassportReadError.ACCESS_DENIED
            dispatcher.postResult(PassportReadStep.FAILED)
        } catch (dge: DataGroupReadException) {
            TPA.reportNonFatalIssue(dge, "")
            ActiveConfig.notifyFailure()
            PassportReadStep.FAILED.error = PassportReadError.READ_FAILED
            dispatcher.postResult(PassportReadStep.FAILED)
        } catch (cse: CardServiceException) {
            TPA.reportNonFatalIssue(cse, issuePrefix + PassportReadError.CARD_SERVICE_FAILURE)
            ActiveConfig.notifyFailure()
            PassportReadStep.FAILED.error = PassportReadError.CARD_SERVICE_FAILURE
            dispatcher.postResult(PassportReadStep.FAILED)
        } catch (sce: SecurityCheckException) {
            TPA.reportNonFatalIssue(sce, issuePrefix + PassportReadError.SECURITY_CHECK_FAILED)
            ActiveConfig.notifyFailure()
            PassportReadStep.FAILED.error = PassportReadError.SECURITY_CHECK_FAILED
            dispatcher.postResult(PassportReadStep.FAILED)
        } catch (dpe: DocumentParseException) {
            TPA.reportNonFatalIssue(dpe, issuePrefix + PassportReadError.PARSE_FAILED)
            ActiveConfig.notifyFailure()
            PassportReadStep.FAILED.error = PassportReadError.PARSE_FAILED
            dispatcher.postResult(PassportReadStep.FAILED)
        } catch (e: Exception) {
            TPA.reportNonFatalIssue(e, "")
            ActiveConfig.notifyFailure()
            PassportReadStep.FAILED.error = PassportReadError.UNEXPECTED
            PassportReadStep.FAILED.message = "" + e + ""
            dispatcher.postResult(PassportReadStep.FAILED)
        } finally {
            dispatcher.postResult(PassportReadStep.FINISHED)
            if (feedback != null) {
                feedback.close()
            }
            if (token != null) {
                token.close()
            }
            TPA.trackTimingEvent(timingEvent)
        }
    }
}
