package app.passport

/**
 * Receives the server's answer to ChecksumRequestCoroutine's form. The first commit lost what is
 * done with it (the code-exchange body is missing), so the answer is only taken.
 */
internal class RequestCallback(private val owner: ChecksumRequestCoroutine) : (String) -> Unit {
    override fun invoke(response: String) {
    }
}
