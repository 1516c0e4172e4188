/*
 * Makes a prepared MediaPlayer loop, so playback repeats indefinitely.
 */
package app.passport

import android.media.MediaPlayer

object LoopingPlayerListener : MediaPlayer.OnPreparedListener {
    override fun onPrepared(p0: MediaPlayer) {
        // sæt looping
        p0.isLooping = true
    }
}
