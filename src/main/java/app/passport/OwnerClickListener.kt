package app.passport

import android.view.View

class OwnerClickListener(@JvmField val owner: MrzScanActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.showManualView()
    }

    companion object {
        // Swaps the first and last character pairs of a six-character value
        @JvmStatic
        fun rearrangeDigits(phrase: String): String {
            return if (phrase.length == 6) phrase[4].toString() + phrase[5] + phrase[2] + phrase[3] + phrase[0] + phrase[1] else phrase
        }
    }
}
