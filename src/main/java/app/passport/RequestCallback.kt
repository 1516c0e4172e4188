package app.passport

/**
 * Receives the server's answer to ChecksumRequestCoroutine's form: the current user, whom
 * FormPoster and ChipAuthClient send with their requests.
 */
internal class RequestCallback(private val owner: ChecksumRequestCoroutine) : (String) -> Unit {
    override fun invoke(response: String) {
        AppSettings.INSTANCE.setCurrentUser(response)
    }
}
