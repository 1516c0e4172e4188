/*
 * Runnable that tells the fragment's listener a scan was cancelled; its companion separately
 * forwards stream opening for a SuspendableLoader to ThresholdValue.
 */
package app.passport

import java.io.InputStream

/**
 * Kalder lytterens onScanCancelled, hvis der er en lytter.
 */
class ReaderCloseTask(val owner: ScanResultCallback) : Runnable {
    override fun run() {
        // The listener is looked up twice, so it must still be present at the second call, or the
        // !! throws.
        if (getListener(owner.fragment) != null) {
            getListener(
                owner.fragment
            )!!.onScanCancelled()
        }
    }

    companion object {
        @JvmStatic
        fun openStream(loader: SuspendableLoader): InputStream {
            return ThresholdValue.openStream(loader)
        }
    }
}
