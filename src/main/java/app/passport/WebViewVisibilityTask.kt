/*
 * Sets a NemidView's WebView visibility from a Runnable, with the flag captured at construction so
 * the change can be posted to run later.
 */
package app.passport

import org.jmrtd.lds.icao.DG1File

class WebViewVisibilityTask(@JvmField val target: NemidView, @JvmField val flag: Boolean) : Runnable {
    override fun run() {
        target.setWebViewShown(flag)
    }

    companion object {
        @JvmStatic
        fun <R> executeInScope(table: SuspendableLoader, item: (DG1File, ByteArray) -> R): R {
            return Dg1ClickListener.withDg1File(table, item)
        }
    }
}
