/*
 * Adapts a function taking a WrapCommandDto into a function taking a String: each call
 * deserializes the string as JSON with a fresh Gson instance and passes the resulting DTO to the
 * wrapped delegate.
 */
package app.passport

import com.google.gson.Gson
import dk.velsator.mobilekey.revalidation.chipauth.service.dto.WrapCommandDto

class CommandParsingLambda<T>(private val delegate: (WrapCommandDto) -> T) : (String) -> T {

    override fun invoke(s: String): T {
        // Gson throws on malformed JSON, so a bad string fails here and the delegate never runs.
        val dto = Gson().fromJson(s, WrapCommandDto::class.java)
        return delegate(dto)
    }

    companion object {
        @JvmStatic
        fun checkBoundary(f: Float) {
            val scale = DefaultValues2.defaultScale
            if (Math.cos(scale.toDouble()) < -1.0) {
                val min = Math.min(DefaultValues2.defaultScale, DefaultValues2.defaultScale)
                if (min == 0f) {
                    val temp = (Math.cos(scale.toDouble()) * 10.0).toFloat()
                    MembersInjectorFactory.cnt = temp.toInt()
                    ScaleEvents.dispatch(scale)
                }
            }
        }
    }
}
