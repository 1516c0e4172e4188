package app.passport

/**
 * Why a passport chip read failed, as the FlowStep code that ErrorActivity matches: a read that
 * broke off shows the read error (try again), a denied access the access-denied screen (scan the
 * passport page again), a failed check the revalidation error (back to the hub).
 */
object PassportReadError {
    @JvmField val ABORTED = FlowStep.q
    @JvmField val AUTHENTICATION_FAILED = FlowStep.p
    @JvmField val ACCESS_DENIED = FlowStep.R
    @JvmField val READ_FAILED = FlowStep.c
    @JvmField val CARD_SERVICE_FAILURE = FlowStep.q
    @JvmField val SECURITY_CHECK_FAILED = FlowStep.p
    @JvmField val PARSE_FAILED = FlowStep.c
    @JvmField val UNEXPECTED = FlowStep.p
}
