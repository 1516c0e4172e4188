/*
 * Writes each message it receives to the Android info log under a decoded prefix, and returns the
 * count from Log.i.
 */
package app.passport

import android.util.Log
import kotlin.jvm.internal.Lambda

object ChipResponseLogger : Lambda<Int>(1), (String) -> Int {
    override fun invoke(msg: String): Int {
        val tag = RevalidationChipActivity.getLogTag()
        val seed = SeedGenerator2.getSeed()
        val text = PassportWebViewClient.decodeString("", ((-24544).inv() and seed or (seed.inv() and 0x5fdf.inv())).toShort()) + msg
        return Log.i(tag, text)
    }
}
