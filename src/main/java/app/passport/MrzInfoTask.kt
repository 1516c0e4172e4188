/*
 * Runnable that passes a scanned MRZ to the fragment's listener when one exists, ignoring any
 * IllegalStateException thrown during delivery.
 */
package app.passport

import org.jmrtd.lds.icao.MRZInfo

class MrzInfoTask(
    val owner: ScanResultCallback,
    val mrzInfo: MRZInfo
) : Runnable {
    override fun run() {
        try {
            if (getListener(owner.fragment) != null) {
                getListener(
                    owner.fragment
                )!!.onMrzScanned(mrzInfo)
            }
        } catch (ex: IllegalStateException) {
            ex.message
        }
    }
}
