package app.passport

/** Gives the form command that ChecksumRequestCoroutine posts (FormPoster.postForm). */
interface RequestSource {
    fun requestParams(): String
}
