package app.passport

import android.net.Uri
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import io.tpa.tpalib.TPA

class PassportWebViewClient(private val handler: RevalidationActivity) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        super.shouldOverrideUrlLoading(view, request)
        val uri = request.url
        return handleUri(uri)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        super.shouldOverrideUrlLoading(view, url)
        return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            val uri = Uri.parse(url)
            handleUri(uri)
        } else {
            false
        }
    }

    /**
     * Handles URLs with the app's own scheme; returns true when the navigation was consumed here.
     */
    fun handleUri(uri: Uri): Boolean {
        if (uri.scheme == K("", (mj.c() xor 0xffffef0e.toInt()).toShort())) {
            val url = uri.toString()
            val containsFirstMarker = url.contains(Tm.H("", (CA.x() xor 0xfffff301.toInt()).toShort()))

            val keyBase = CA.x()
            val keySeed = (((-28375).inv() and keyBase) or (keyBase.inv() and 0x6ed6.inv())).toShort().toInt()
            val keyCodes = IntArray("".length)
            val keyCursor = qa("")
            var keyLength = 0
            while (keyCursor.AR()) {
                val codePoint = keyCursor.tR()
                val codec = WH.x(codePoint)
                keyCodes[keyLength] = codec.eG(codec.hG(codePoint) - qK.q(qK.q(keySeed, keySeed) + keySeed, keyLength))
                keyLength = yH.x(keyLength, 1)
            }
            val propertyKey = String(keyCodes, 0, keyLength)
            val eventCategory = YK.S("", XK.x(mj.c(), -7135).toShort())

            if (containsFirstMarker) {
                val valueBase = CA.x()
                val valueSeed = ((valueBase or 0xffffb9e3.toInt()) and (valueBase.inv() or (-17949).inv())).toShort().toInt()
                val valueCodes = IntArray("".length)
                val valueCursor = qa("")
                var valueLength = 0
                while (valueCursor.AR()) {
                    val codePoint = valueCursor.tR()
                    val codec = WH.x(codePoint)
                    valueCodes[valueLength] = codec.eG(codec.hG(codePoint) + valueSeed + valueLength)
                    valueLength = qK.q(valueLength, 1)
                }
                val queryParameter = uri.getQueryParameter(String(valueCodes, 0, valueLength))
                if (queryParameter != null) {
                    RevalidationActivity.viewModelOf(handler).sendInBackground(queryParameter)
                    return true
                }

                val presenceSeed = XK.x(GT.c(), 20176).toShort().toInt()
                val presenceOffset = (GT.c() xor 0x1040).toShort().toInt()
                val presenceCodes = IntArray("".length)
                val presenceCursor = qa("")
                var presenceLength = 0
                while (presenceCursor.AR()) {
                    val codePoint = presenceCursor.tR()
                    val codec = WH.x(codePoint)
                    presenceCodes[presenceLength] =
                        codec.eG(qK.q(presenceSeed, presenceLength) + codec.hG(codePoint) + presenceOffset)
                    presenceLength = yH.x(presenceLength, 1)
                }
                if (uri.getQueryParameter(String(presenceCodes, 0, presenceLength)) != null) {
                    TPA.trackEvent(eventCategory, FlowStep.G.name, mapOf(propertyKey to uri.toString()))
                    RevalidationActivity.navigateToMain(handler)
                    return true
                }

                val viewModel = RevalidationActivity.viewModelOf(handler)
                val prefixSeed = lc.D(bS.D(), -8082).toShort().toInt()
                val prefixCodes = IntArray("".length)
                val prefixCursor = qa("")
                var prefixLength = 0
                while (prefixCursor.AR()) {
                    val codePoint = prefixCursor.tR()
                    val codec = WH.x(codePoint)
                    prefixCodes[prefixLength] =
                        codec.eG(oj.D(qK.q(qK.q(prefixSeed, prefixSeed), prefixLength), codec.hG(codePoint)))
                    prefixLength = qK.q(prefixLength, 1)
                }
                viewModel.updateState(String(prefixCodes, 0, prefixLength) + uri)
                TPA.trackEvent(eventCategory, FlowStep.j.name, mapOf(propertyKey to uri.toString()))
                return false
            }

            val secondMarker = CS.o(
                "",
                (bS.D() xor 0xffff8d62.toInt()).toShort(),
                lc.D(bS.D(), -24352).toShort()
            )
            if (uri.toString().contains(secondMarker)) {
                handler.openNextScreen()
                return true
            }
            TPA.trackEvent(eventCategory, FlowStep.j.name, mapOf(propertyKey to uri.toString()))
        }
        return false
    }

    companion object {
        @JvmStatic
        fun K(encoded: String, key: Short): String {
            val codes = IntArray(encoded.length)
            val cursor = qa(encoded)
            var length = 0
            while (cursor.AR()) {
                val codePoint = cursor.tR()
                val codec = WH.x(codePoint)
                codes[length] = codec.eG(codec.hG(codePoint) - yH.x(key.toInt(), length))
                length = yH.x(length, 1)
            }
            return String(codes, 0, length)
        }
    }
}
