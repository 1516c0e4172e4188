/*
 * Opens and reports a TPA timing event from a coroutine, building its category through
 * StringDecoder and its name through a keyed per-character loop. The category key mixes a fresh
 * ScrambleRandom value, while the name key comes from SeedGenerator3's cached seed. The
 * repository's enabled flag is read before the event is tracked.
 */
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
        val seed = ScrambleRandom.nextInt()
        val category = StringDecoder.decode("", ((seed or 0xffffda32.toInt()) and (seed.inv() or (-9678).inv())).toShort())
        val nameKey = BitOps3.xor(SeedGenerator3.getCachedSeed(), 30641).toShort()
        // The array is sized from the source length, so each source character fills exactly one
        // slot, and nameLength counts the slots filled.
        val nameCodePoints = IntArray("".length)
        val nameReader = StringCursor("")
        var nameLength = 0
        while (nameReader.hasRemaining()) {
            val codePoint = nameReader.nextChar()
            val glyph = CharCodec.of(codePoint)
            // Each code point is decoded through its CharCodec, offset by nameKey plus its
            // position, then re-encoded by the same codec.
            nameCodePoints[nameLength] = glyph.encode(IntArithmetic.add(nameKey + nameLength, glyph.decode(codePoint)))
            nameLength = IntArithmetic.add(nameLength, 1)
        }
        val timingEvent = TPA.startTimingEvent(category, String(nameCodePoints, 0, nameLength))
        var status = if (passportViewModel.getRepository().isEnabled()) TimingStatus.ENABLED else TimingStatus.DISABLED
        withContext(Dispatchers.Main) { }
        // Reports the handle returned by startTimingEvent, so the two calls pair on the same
        // timingEvent.
        TPA.trackTimingEvent(timingEvent)
    }

    companion object {
        @JvmStatic
        fun setPreferences(target: LockoutActivity, preferences: SharedPreferences) {
            target.sharedPreferences = preferences
        }
    }
}
