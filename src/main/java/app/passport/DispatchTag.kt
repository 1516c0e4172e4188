package app.passport

/**
 * The steps of a passport chip read, posted to RevalidationChipActivity, which switches on the
 * ordinal: 0-2 show progress, 3 shows nothing (posted last, after every read), 4 and 5 open the
 * error screen, 6 opens the confirmation.
 */
enum class DispatchTag {
    START,
    AUTHENTICATE,
    READ,
    FINISHED,
    ABORTED,
    FAILED,
    READ_DATA;

    /** The error code ErrorActivity is opened with (one of PassportReadError's codes). */
    @JvmField
    var error: FlowStep? = null

    @JvmField
    var message: String? = null

    fun showsLoading(): Boolean = this == START || this == AUTHENTICATE || this == READ

    fun chipError(): FlowStep? = error

    fun details(): String? = message
}
