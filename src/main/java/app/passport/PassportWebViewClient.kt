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
        if (uri.scheme == K("", (SeedGenerator.nextSeed() xor 0xffffef0e.toInt()).toShort())) {
            val url = uri.toString()
            val containsFirstMarker = url.contains(K("", (SeedGenerator2.getSeed() xor 0xfffff301.toInt()).toShort()))

            val keyBase = SeedGenerator2.getSeed()
            val keySeed = (((-28375).inv() and keyBase) or (keyBase.inv() and 0x6ed6.inv())).toShort().toInt()
            val keyCodes = IntArray("".length)
            val keyCursor = StringCursor("")
            var keyLength = 0
            while (keyCursor.hasRemaining()) {
                val codePoint = keyCursor.nextChar()
                val codec = CharCodec.of(codePoint)
                keyCodes[keyLength] = codec.encode(codec.decode(codePoint) - IntArithmetic.add(IntArithmetic.add(keySeed, keySeed) + keySeed, keyLength))
                keyLength = IntArithmetic.add(keyLength, 1)
            }
            val propertyKey = String(keyCodes, 0, keyLength)
            val eventCategory = K("", BitOps3.xor(SeedGenerator.nextSeed(), -7135).toShort())

            if (containsFirstMarker) {
                val valueBase = SeedGenerator2.getSeed()
                val valueSeed = ((valueBase or 0xffffb9e3.toInt()) and (valueBase.inv() or (-17949).inv())).toShort().toInt()
                val valueCodes = IntArray("".length)
                val valueCursor = StringCursor("")
                var valueLength = 0
                while (valueCursor.hasRemaining()) {
                    val codePoint = valueCursor.nextChar()
                    val codec = CharCodec.of(codePoint)
                    valueCodes[valueLength] = codec.encode(codec.decode(codePoint) + valueSeed + valueLength)
                    valueLength = IntArithmetic.add(valueLength, 1)
                }
                val queryParameter = uri.getQueryParameter(String(valueCodes, 0, valueLength))
                if (queryParameter != null) {
                    RevalidationActivity.viewModelOf(handler).sendInBackground(queryParameter)
                    return true
                }

                val presenceSeed = BitOps3.xor(SeedGenerator3.getCachedSeed(), 20176).toShort().toInt()
                val presenceOffset = (SeedGenerator3.getCachedSeed() xor 0x1040).toShort().toInt()
                val presenceCodes = IntArray("".length)
                val presenceCursor = StringCursor("")
                var presenceLength = 0
                while (presenceCursor.hasRemaining()) {
                    val codePoint = presenceCursor.nextChar()
                    val codec = CharCodec.of(codePoint)
                    presenceCodes[presenceLength] =
                        codec.encode(IntArithmetic.add(presenceSeed, presenceLength) + codec.decode(codePoint) + presenceOffset)
                    presenceLength = IntArithmetic.add(presenceLength, 1)
                }
                if (uri.getQueryParameter(String(presenceCodes, 0, presenceLength)) != null) {
                    TPA.trackEvent(eventCategory, FlowStep.G.name, mapOf(propertyKey to uri.toString()))
                    RevalidationActivity.navigateToMain(handler)
                    return true
                }

                val viewModel = RevalidationActivity.viewModelOf(handler)
                val prefixSeed = BitOps3.xor(ScrambleRandom.nextInt(), -8082).toShort().toInt()
                val prefixCodes = IntArray("".length)
                val prefixCursor = StringCursor("")
                var prefixLength = 0
                while (prefixCursor.hasRemaining()) {
                    val codePoint = prefixCursor.nextChar()
                    val codec = CharCodec.of(codePoint)
                    prefixCodes[prefixLength] =
                        codec.encode(IntArithmetic.add(IntArithmetic.add(IntArithmetic.add(prefixSeed, prefixSeed), prefixLength), codec.decode(codePoint)))
                    prefixLength = IntArithmetic.add(prefixLength, 1)
                }
                viewModel.updateState(String(prefixCodes, 0, prefixLength) + uri)
                TPA.trackEvent(eventCategory, FlowStep.j.name, mapOf(propertyKey to uri.toString()))
                return false
            }

            val secondMarker = DispatchTask.decodeText(
                "",
                (ScrambleRandom.nextInt() xor 0xffff8d62.toInt()).toShort(),
                BitOps3.xor(ScrambleRandom.nextInt(), -24352).toShort()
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
            val cursor = StringCursor(encoded)
            var length = 0
            while (cursor.hasRemaining()) {
                val codePoint = cursor.nextChar()
                val codec = CharCodec.of(codePoint)
                codes[length] = codec.encode(codec.decode(codePoint) - IntArithmetic.add(key.toInt(), length))
                length = IntArithmetic.add(length, 1)
            }
            return String(codes, 0, length)
        }

        @JvmStatic fun decodeString(s: String, k: Short): String = K(s, k)

        @JvmStatic fun decode(s: String, k: Short): String = K(s, k)
    }
}
