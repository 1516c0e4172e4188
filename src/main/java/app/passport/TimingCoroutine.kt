package app.passport

import android.content.SharedPreferences
import io.tpa.tpalib.TPA
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TimingCoroutine {

    suspend fun CoroutineScope.trackTiming(
        passportViewModel: ChipAuthViewModel
    ) {
        val seed = bS.D()
        val category = YK.S("", ((seed or 0xffffda32.toInt()) and (seed.inv() or (-9678).inv())).toShort())
        val nameKey = XK.x(GT.c(), 30641).toShort()
        val nameCodePoints = IntArray("".length)
        val nameReader = qa("")
        var nameLength = 0
        while (nameReader.AR()) {
            val codePoint = nameReader.tR()
            val glyph = WH.x(codePoint)
            nameCodePoints[nameLength] = glyph.eG(oj.D(nameKey + nameLength, glyph.hG(codePoint)))
            nameLength = qK.q(nameLength, 1)
        }
        val timingEvent = TPA.startTimingEvent(category, String(nameCodePoints, 0, nameLength))
        var status = if (passportViewModel.getRepository().isEnabled()) TimingStatus.ENABLED else TimingStatus.DISABLED
        withContext(Dispatchers.Main) { }
        TPA.trackTimingEvent(timingEvent)
    }

    companion object {
        @JvmStatic
        fun setPreferences(target: PreferencesConsumer, preferences: SharedPreferences) {
            target.preferences = preferences
        }
    }
}
