/*
 * Drives one passport chip read over an NFC IsoDep link and reports each stage to the view model
 * as a DispatchTag. The flow opens a CardService, wraps it in a PassportService, and hands both
 * with the view model's client to a PassportSession. Authentication returns a state that leads
 * through a handler and a holder to a detector, which loads the data. Every failure is reported to
 * TPA, signalled through ActiveConfig and posted as ABORTED or FAILED with a PassportReadError.
 * FINISHED is always posted last, and both services are then closed.
 */
package passport

import android.nfc.tech.IsoDep
import app.passport.ActiveConfig
import app.passport.AuthenticationException
import app.passport.CardSessionHolder
import app.passport.ChipCommandGateway
import app.passport.DataGroupReadException
import app.passport.DelegatingState
import app.passport.DispatchTag
import app.passport.DocumentParseException
import app.passport.PassportReadError
import app.passport.PassportSession
import app.passport.PassportViewModel
import app.passport.ReadAbortedException
import app.passport.SecurityCheckException
import app.passport.StringTriple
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
    private val chipAuthRequest: StringTriple
) {

    /**
     * Runs the full passport flow:
     * 1. Open the card and passport services
     * 2. Authenticate
     * 3. Read passport data
     * 4. Report the finished step and close the services
     */
    suspend fun read(coroutineScope: CoroutineScope) {
        // Both services are declared outside the try so that finally can close whichever of them
        // got opened; they stay null if setup throws first.
        var token: CardService? = null
        var feedback: PassportService? = null
        val issuePrefix = ""
        // The event started here is tracked in finally, so the timing covers both successful and
        // failed reads.
        val timingEvent = TPA.startTimingEvent("", "")
        dispatcher.postResult(DispatchTag.START)
        try {
            token = CardService.getInstance(isoDep)
            token.open()
            // The PassportService runs on top of the already opened CardService, so it must be
            // created and opened second.
            feedback = PassportService(token, 256, 224, true, false)
            feedback.open()
            val authCapability: ChipCommandGateway = dispatcher.client
            val finalConfig = PassportSession(token, feedback, authCapability)
            // Any other state from authentication or from detectorFactory falls through to a throw
            // that the generic Exception catch reports as UNEXPECTED.
            val sessionDispatcherobk = finalConfig.authenticate(chipAuthRequest)
            if (sessionDispatcherobk is DelegatingState) {
                val sessionDispatcherhndl = sessionDispatcherobk.createHandler()
                // AUTHENTICATE is posted only once the state is a DelegatingState and its handler
                // has been created.
                dispatcher.postResult(DispatchTag.AUTHENTICATE)
                val sessionDispatchertp = sessionDispatcherhndl.detectorFactory()
                if (sessionDispatchertp is CardSessionHolder) {
                    val sessionDispatchercd = sessionDispatchertp.createDetector()
                    dispatcher.postResult(DispatchTag.READ)
                    sessionDispatchercd.loadSuspending()
                    // READ_DATA is posted only after loadSuspending returns; an exception from it
                    // skips this post and goes to a catch.
                    dispatcher.postResult(DispatchTag.READ_DATA)
                } else {
                    throw NoWhenBranchMatchedException()
                }
            } else {
                throw NoWhenBranchMatchedException()
            }
        } catch (abort: ReadAbortedException) {
            TPA.reportNonFatalIssue(abort, "")
            ActiveConfig.notifyFailure()
            // The error is stored on the shared enum tag before posting, so the receiver reads the
            // reason from the tag itself, and the value stays there until another failure
            // overwrites it.
            DispatchTag.ABORTED.error = PassportReadError.ABORTED
            dispatcher.postResult(DispatchTag.ABORTED)
        } catch (auth: AuthenticationException) {
            TPA.reportNonFatalIssue(auth, "")
            ActiveConfig.notifyFailure()
            DispatchTag.FAILED.error = PassportReadError.AUTHENTICATION_FAILED
            dispatcher.postResult(DispatchTag.FAILED)
        } catch (ads: AccessDeniedException) {
            // This catch comes ahead of CardServiceException, which JMRTD's AccessDeniedException
            // extends, so a denial maps to ACCESS_DENIED rather than CARD_SERVICE_FAILURE.
            TPA.reportNonFatalIssue(ads, "")
            ActiveConfig.notifyFailure()
            DispatchTag.FAILED.error = PassportReadError.ACCESS_DENIED
            dispatcher.postResult(DispatchTag.FAILED)
        } catch (dge: DataGroupReadException) {
            TPA.reportNonFatalIssue(dge, "")
            ActiveConfig.notifyFailure()
            DispatchTag.FAILED.error = PassportReadError.READ_FAILED
            dispatcher.postResult(DispatchTag.FAILED)
        } catch (cse: CardServiceException) {
            TPA.reportNonFatalIssue(cse, issuePrefix + PassportReadError.CARD_SERVICE_FAILURE)
            ActiveConfig.notifyFailure()
            DispatchTag.FAILED.error = PassportReadError.CARD_SERVICE_FAILURE
            dispatcher.postResult(DispatchTag.FAILED)
        } catch (sce: SecurityCheckException) {
            TPA.reportNonFatalIssue(sce, issuePrefix + PassportReadError.SECURITY_CHECK_FAILED)
            ActiveConfig.notifyFailure()
            DispatchTag.FAILED.error = PassportReadError.SECURITY_CHECK_FAILED
            dispatcher.postResult(DispatchTag.FAILED)
        } catch (dpe: DocumentParseException) {
            TPA.reportNonFatalIssue(dpe, issuePrefix + PassportReadError.PARSE_FAILED)
            ActiveConfig.notifyFailure()
            DispatchTag.FAILED.error = PassportReadError.PARSE_FAILED
            dispatcher.postResult(DispatchTag.FAILED)
        } catch (e: Exception) {
            TPA.reportNonFatalIssue(e, "")
            ActiveConfig.notifyFailure()
            DispatchTag.FAILED.error = PassportReadError.UNEXPECTED
            // Only the UNEXPECTED case also fills in the message, using the exception's string
            // form.
            DispatchTag.FAILED.message = "" + e + ""
            dispatcher.postResult(DispatchTag.FAILED)
        } finally {
            // This runs after success and after every catch, so FINISHED always follows READ_DATA,
            // ABORTED or FAILED.
            dispatcher.postResult(DispatchTag.FINISHED)
            // Closing goes in reverse of opening: the PassportService first, then the CardService
            // under it.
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
