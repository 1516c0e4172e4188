/*
 * Posts the session's request parameters as a form to url through a new OkHttpClient, passing a
 * RequestCallback bound to this object.
 */
package app.passport

import okhttp3.OkHttpClient

internal class ChecksumRequestCoroutine(
    private val session: RequestSource,
    private val url: String
) {

    fun invokeSuspend() {
        FormPoster(OkHttpClient())
            .postForm(url, session.requestParams(), RequestCallback(this))
    }

    companion object {

        @JvmStatic
        fun createHelper(): DebugLogger {
            return DebugLogger()
        }
    }
}
