package app.passport

import com.google.android.gms.tasks.OnFailureListener

/** Frees the analyzer for the next frame and reports the failed text recognition. */
class FailureListener(private val host: ImageAnalyzer<*>, private val startTime: Long) : OnFailureListener {
    override fun onFailure(e: Exception) {
        host.busy.set(false)
        host.onDetectFailure(e, startTime)
    }
}
