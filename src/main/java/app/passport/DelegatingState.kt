package app.passport

/** The session once access control (BAC or PACE) has succeeded: it reads through [source]. */
class DelegatingState(private val source: ReadResult) : BaseSession() {
    override fun createHandler(): ReadResult = source

    companion object {
        @JvmStatic
        fun asAuthClient(client: BaseClient): AuthClient = client
    }
}
