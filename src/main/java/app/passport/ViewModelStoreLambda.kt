package app.passport

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda(val activity: ComponentActivity) : () -> ViewModelStore {
    override operator fun invoke() = activity.viewModelStore

    companion object {
        // Undoes KeyAgreementLambda.scramble on a payload stamp (ReflectiveThread), so that the
        // stamp handed to PayloadRunner.removePayloadByStamp is the one the payload was queued under.
        @JvmStatic
        fun release(value: Int, unused: Long): Int {
            return BitOps3.xor(value, -212359871) ushr 7
        }
    }
}
