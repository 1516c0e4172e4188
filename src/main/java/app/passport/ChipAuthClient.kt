/*
 * Sends chip-authentication steps to a remote service over HTTP and hands each reply to a callback
 * supplied by the caller. Each public operation builds a request body and picks a parser that
 * wraps the callback. The body is either Gson JSON of a command object or Base64 bytes placed
 * between a prefix and a suffix built at runtime. It then passes the endpoint path, body and
 * parser to sendRequest. sendRequest posts to baseUrl plus the path with a header built from the
 * current user, throws on any status other than 200, and otherwise feeds the reply text to the
 * parser. isServiceReachable instead goes through getRaw for a plain GET.
 */
package app.passport

import com.google.gson.Gson
import dk.velsator.mobilekey.revalidation.chipauth.service.dto.ServerKeyDto
import dk.velsator.mobilekey.revalidation.chipauth.service.dto.UnwrapCommandDto
import dk.velsator.mobilekey.revalidation.chipauth.service.dto.WrapCommandDto
import io.tpa.tpalib.TPA
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException
import java.net.HttpURLConnection

/**
 * Implements ChipCommandGateway on top of the given OkHttpClient. baseUrl is joined to each
 * endpoint path by plain string concatenation, so no separator is inserted between them.
 */
class ChipAuthClient(
    private val client: OkHttpClient,
    private val baseUrl: String
) : ChipCommandGateway {

    // String literals in this class are stored encoded and decoded at runtime.
    private val endpointPath: String = run {
        val offset = SeedMixer.mix(SeedGenerator3.getCachedSeed(), -24774).toShort().toInt()
        val shift = BitOps3.xor(SeedGenerator3.getCachedSeed(), -15540).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = GlyphCodec.forChar(ch)
            codes[index] = codec.fromCode(offset + index + codec.toCode(ch) - shift)
            index++
        }
        String(codes, 0, index)
    }

    /**
     * Content type shared by every request body built in this class. It is computed once, when the
     * client is constructed, and toMediaType throws if the built text is not a valid media type.
     */
    private val mediaType: MediaType = run {
        // The toShort().toInt() step keeps only the low 16 bits, sign-extended. For example, if
        // the xor gives 40000, the key becomes -25536.
        val key = (SeedGenerator2.getSeed() xor -2365).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = GlyphCodec.forChar(ch)
            // The amount subtracted grows with the index, so the same source character can map to
            // a different code at each position.
            codes[index] = codec.fromCode(codec.toCode(ch) - AddOps.add(key, index))
            index = IntArithmetic.add(index, 1)
        }
        String(codes, 0, index).toMediaType()
    }

    /**
     * Base64-encodes the raw bytes and places them between a prefix and a suffix to form the body
     * text. The reply text goes to a ServerKeyParser built around onSuccess.
     */
    override fun <T> parseDhResponse(
        responseBody: ByteArray,
        onSuccess: (ServerKeyDto) -> T
    ): T {
        val encoded = Base64Text.encode(responseBody)
        val prefix = TextDecoder.decode("", (SeedGenerator2.getSeed() xor 0xffffc2c4.toInt()).toShort())
        val suffixKey = BitOps3.xor(SeedGenerator2.getSeed(), -7539).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = GlyphCodec.forChar(ch)
            codes[index] = codec.fromCode(PlusOps.plus(suffixKey, index) + codec.toCode(ch))
            index++
        }
        // trimIndent runs over the joined text, removing blank first and last lines and any common
        // leading indent, before the text is encoded with mediaType.
        val body = (prefix + encoded + String(codes, 0, index)).trimIndent().toRequestBody(mediaType)
        val parser = ServerKeyParser(onSuccess)
        return sendRequest(
            StringCodec.decode(
                "",
                (SeedGenerator2.getSeed() xor -22802).toShort(),
                MaskOps.blend(SeedGenerator2.getSeed(), -15235).toShort()
            ),
            body,
            parser
        )
    }

    /**
     * Serialises the command to JSON and posts it. The endpoint path is built after the body, with
     * a key taken from ScrambleRandom rather than from the seed generators.
     */
    override fun <T> wrapCommand(
        command: WrapCommandDto,
        onSuccess: (WrapCommandDto) -> T
    ): T {
        // A new Gson instance is created on every call. With Gson's default settings, null fields
        // are left out of the JSON.
        val json = Gson().toJson(command)
        val body = json.trimIndent().toRequestBody(mediaType)
        val parser = CommandParsingLambda(onSuccess)
        val key = BitOps3.xor(ScrambleRandom.nextInt(), -2296).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = GlyphCodec.forChar(ch)
            codes[index] = codec.fromCode(
                AddOps.add(AddOps.add(PlusOps.plus(AddOps.add(key, key), key), index), codec.toCode(ch))
            )
            index++
        }
        return sendRequest(String(codes, 0, index), body, parser)
    }

    /**
     * Same flow as unwrapForKey, and both send the reply to an UnwrapResponseParser. They differ
     * only in how the endpoint path they post to is built.
     */
    override fun <T> unwrapForSession(
        sessionCommand: UnwrapCommandDto,
        onSuccess: (UnwrapCommandDto) -> T
    ): T {
        val json = Gson().toJson(sessionCommand)
        val body = json.trimIndent().toRequestBody(mediaType)
        val parser = UnwrapResponseParser(onSuccess)
        return sendRequest(
            DispatchTask.decodeText(
                "",
                (ScrambleRandom.nextInt() xor -18415).toShort(),
                (ScrambleRandom.nextInt() xor 0xffffc08c.toInt()).toShort()
            ),
            body,
            parser
        )
    }

    /**
     * Serialises keyCommand and posts it. The reply text reaches onSuccess through an
     * UnwrapResponseParser.
     */
    override fun <T> unwrapForKey(
        keyCommand: UnwrapCommandDto,
        onSuccess: (UnwrapCommandDto) -> T
    ): T {
        val json = Gson().toJson(keyCommand)
        val body = json.trimIndent().toRequestBody(mediaType)
        val parser = UnwrapResponseParser(onSuccess)
        return sendRequest(
            StringDecoder.decode("", (ScrambleRandom.nextInt() xor -3063).toShort()),
            body,
            parser
        )
    }

    /**
     * Takes no input. The request body is fixed text built at runtime, and the reply text reaches
     * onSuccess through a StringForwardingLambda.
     */
    override fun <T> fetchCardSerial(
        onSuccess: (String) -> T
    ): T {
        val body = ClickForwarder.transform(
            "",
            (SeedGenerator2.getSeed() xor 0xffff800b.toInt()).toShort(),
            (SeedGenerator2.getSeed() xor 0xffffa0dc.toInt()).toShort()
        ).toRequestBody(mediaType)
        val parser = StringForwardingLambda(onSuccess)
        return sendRequest(
            StringDecoder.decode("", (SeedGenerator2.getSeed() xor -28197).toShort()),
            body,
            parser
        )
    }

    /**
     * Like parseDhResponse, wraps the Base64 key between a prefix and a suffix, but builds both,
     * and the path, inline with separate keys. The reply reaches onResult through a
     * DelegatingStringFunction.
     */
    override fun <T> processDhKey(
        dhKeyInContext: ByteArray,
        onResult: (String) -> T
    ): T {
        val encoded = Base64Text.encode(dhKeyInContext)

        val prefixKey = (SeedGenerator2.getSeed() xor -28252).toShort().toInt()
        val prefixShift = MaskOps.blend(SeedGenerator2.getSeed(), -17735).toShort().toInt()
        val prefixCodes = IntArray("".length)
        val prefixCursor = CharCursor("")
        var prefixIndex = 0
        while (prefixCursor.hasNext()) {
            val ch = prefixCursor.next()
            val codec = GlyphCodec.forChar(ch)
            // Each code loses both (prefixKey + prefixIndex) and prefixShift. With key 10 and
            // shift 3, a code of 100 becomes 87 at index 0 and 86 at index 1.
            prefixCodes[prefixIndex] = codec.fromCode(codec.toCode(ch) - (prefixKey + prefixIndex) - prefixShift)
            prefixIndex = PlusOps.plus(prefixIndex, 1)
        }

        val suffixKey = SeedMixer.mix(ScrambleRandom.nextInt(), -26804).toShort().toInt()
        val suffixCodes = IntArray("".length)
        val suffixCursor = CharCursor("")
        var suffixIndex = 0
        while (suffixCursor.hasNext()) {
            val ch = suffixCursor.next()
            val codec = GlyphCodec.forChar(ch)
            suffixCodes[suffixIndex] = codec.fromCode(codec.toCode(ch) - IntArithmetic.add(suffixKey + suffixKey, suffixIndex))
            suffixIndex = IntArithmetic.add(suffixIndex, 1)
        }

        // The order is fixed: prefix, then the Base64 text, then the suffix. trimIndent then runs
        // over the whole joined text.
        val body = (String(prefixCodes, 0, prefixIndex) + encoded + String(suffixCodes, 0, suffixIndex))
            .trimIndent()
            .toRequestBody(mediaType)
        val parser = DelegatingStringFunction(onResult)

        val pathKey = (SeedGenerator.nextSeed() xor 12966).toShort().toInt()
        val pathCodes = IntArray("".length)
        val pathCursor = CharCursor("")
        var pathIndex = 0
        while (pathCursor.hasNext()) {
            val ch = pathCursor.next()
            val codec = GlyphCodec.forChar(ch)
            pathCodes[pathIndex] = codec.fromCode(
                codec.toCode(ch) - PlusOps.plus(PlusOps.plus(pathKey + pathKey, pathKey), pathIndex)
            )
            pathIndex = IntArithmetic.add(pathIndex, 1)
        }
        return sendRequest(String(pathCodes, 0, pathIndex), body, parser)
    }

    /**
     * Checks whether the service answers a GET on its status path with HTTP 200.
     */
    fun isServiceReachable(): Boolean {
        val key = SeedMixer.mix(ScrambleRandom.nextInt(), -22519).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = GlyphCodec.forChar(ch)
            codes[index] = codec.fromCode(IntArithmetic.add(IntArithmetic.add(key, key), index) + codec.toCode(ch))
            index++
        }
        val pingPath = String(codes, 0, index)
        // use closes the response whether the status check passes or not. An exception thrown by
        // the GET or while reading the status is reported to TPA as non-fatal, and the method
        // returns false instead of throwing.
        try {
            return getRaw(pingPath).use { response ->
                response.code == HttpURLConnection.HTTP_OK
            }
        } catch (e: Exception) {
            TPA.reportNonFatalIssue(
                e,
                DispatchTask.decodeText(
                    "",
                    MaskOps.blend(SeedGenerator.nextSeed(), 22281).toShort(),
                    (SeedGenerator.nextSeed() xor 0x270).toShort()
                )
            )
            return false
        }
    }

    /**
     * Posts the body to baseUrl plus endpointPath. execute blocks the calling thread until the
     * reply arrives, so every public operation that uses this method is blocking.
     */
    private fun <T> sendRequest(
        endpointPath: String,
        jsonBodyForRequest: RequestBody,
        onSuccess: (String) -> T
    ): T {
        AppSettings.currentUser.toString()
        val body = jsonBodyForRequest

        // The builder sets the URL, one header and the POST body. The header value is read from
        // AppSettings.currentUser on each call, so a change of user applies to the next request.
        val request = Request.Builder().apply {
            url("$baseUrl$endpointPath")
            val valueKey = (SeedGenerator2.getSeed() xor 0xffffb7d7.toInt()).toShort().toInt()
            val valueShift = BitOps3.xor(SeedGenerator2.getSeed(), -13131).toShort().toInt()
            val valueCodes = IntArray("".length)
            val valueCursor = CharCursor("")
            var valueIndex = 0
            while (valueCursor.hasNext()) {
                val ch = valueCursor.next()
                val codec = GlyphCodec.forChar(ch)
                valueCodes[valueIndex] = codec.fromCode(AddOps.add(valueKey + valueIndex, codec.toCode(ch)) - valueShift)
                valueIndex = IntArithmetic.add(valueIndex, 1)
            }
            // If currentUser is null, string concatenation appends the text "null".
            val headerValue = String(valueCodes, 0, valueIndex) + AppSettings.currentUser
            header(StringDecoder.decode("", (SeedGenerator2.getSeed() xor -29513).toShort()), headerValue)
            post(body)
        }.build()
        CharShifter.shift(
            "",
            BitOps3.xor(SeedGenerator2.getSeed(), -3552).toShort(),
            (SeedGenerator2.getSeed() xor 0x7070).inv().toShort()
        ) + request
        // use closes the response on both the throwing path and the returning path.
        client.newCall(request).execute().use { response ->
            if (response.code != HttpURLConnection.HTTP_OK) {
                val errorKey = (ScrambleRandom.nextInt() xor 0xffffc8e4.toInt()).toShort().toInt()
                val errorCodes = IntArray("".length)
                val errorCursor = CharCursor("")
                var errorIndex = 0
                while (errorCursor.hasNext()) {
                    val ch = errorCursor.next()
                    val codec = GlyphCodec.forChar(ch)
                    errorCodes[errorIndex] = codec.fromCode(codec.toCode(ch) - (errorKey + errorKey + errorIndex))
                    errorIndex = IntArithmetic.add(errorIndex, 1)
                }
                String(errorCodes, 0, errorIndex) + response
                // Only status 200 counts as success, so 208 lands here too even though it is in
                // the 2xx range. Each listed status maps to its own exception type. Any other code
                // throws a RuntimeException that carries the request URL and the response.
                when (response.code) {
                    401 -> { throw BitOps3() }
                    409 -> { throw AuthFailure() }
                    508 -> { throw RandomIdException() }
                    406 -> { throw InjectorFactoryException() }
                    208 -> { throw IntArithmetic() }
                    else -> { throw RuntimeException("${request.url}${StringDecoder.decode("", BitOps3.xor(SeedGenerator.nextSeed(), 60).toShort())}$response") }
                }
            }
            // The whole body is read into a String before onSuccess runs. The !! throws a
            // NullPointerException if the response has no body.
            val responseText = response.body?.string()!!
            val successKey = (SeedGenerator2.getSeed() xor 0x2e33).inv().toShort().toInt()
            val successCodes = IntArray("".length)
            val successCursor = CharCursor("")
            var successIndex = 0
            while (successCursor.hasNext()) {
                val ch = successCursor.next()
                val codec = GlyphCodec.forChar(ch)
                val base = AddOps.add(IntArithmetic.add(successKey, successKey), successKey)
                successCodes[successIndex] = codec.fromCode(base + successIndex + codec.toCode(ch))
                successIndex = IntArithmetic.add(successIndex, 1)
            }
            String(successCodes, 0, successIndex) + response
            // onSuccess runs inside use, so the response is closed only after the parser returns.
            // An exception from the parser reaches the caller unchanged.
            return onSuccess(responseText)
        }
    }

    /**
     * Returns an open Response from a plain GET. The caller owns it and must close it, as
     * isServiceReachable does with use.
     */
    @Throws(IOException::class)
    private fun getRaw(endpoint: String): Response {
        val request =
            Request.Builder().url("$baseUrl$endpoint").get().build()
        val key = (SeedGenerator.nextSeed() xor 0x57fe).toShort().toInt()
        val shift = BitOps3.xor(SeedGenerator.nextSeed(), 8398).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = GlyphCodec.forChar(ch)
            codes[index] = codec.fromCode(codec.toCode(ch) - AddOps.add(key, index) - shift)
            index++
        }
        String(codes, 0, index) + request
        // An IOException from execute is not caught here and goes to the caller, as the annotation
        // declares.
        return client.newCall(request).execute()
    }
}
