/*
 * Posts a form to the API through OkHttp and hands the response body text to a caller-supplied
 * parser. postForm builds the form: field names and fixed values are produced at run time by
 * seed-keyed decoders, and the caller's log and command strings go in as two of the values.
 * execute2 then builds the URL from a decoded prefix, the configured API base URL and a decoded
 * path, adds a header built from the current user plus one more decoded header, and runs the call
 * synchronously on the shared client. The parser's return value is what both methods return.
 */
package app.passport

import android.content.SharedPreferences
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

/**
 * The client is supplied by the caller, and every request from this class goes through it;
 * execute2 blocks the calling thread until the response arrives.
 */
class FormPoster(val client: OkHttpClient) {

    companion object {
        @JvmStatic
        fun preferences(): SharedPreferences {
            return MobileKeyApp.sharedPrefs
        }
    }

    /**
     * Bygger en formular med faste felter samt log og command og sender den med execute2.
     */
    fun <T> postForm(
        log: String,
        command: String,
        parser: (String) -> T
    ): T {
        // The key for the command field is decoded from a literal using two shorts derived from
        // SeedSupplier's seed.
        val commandKey = XorCipherEncoder.transformName(
            "",
            BitOps3.xor(SeedSupplier.getSeed(), -31479).toShort(),
            KeyAdjuster.adjust(SeedSupplier.getSeed(), -22450).toShort()
        )
        val b = FormBody.Builder()

        // Feltnavne og -værdier afkodes tegn for tegn ved kørsel
        val firstKeyShift = BitOps3.xor(SeedProvider.getSeed(), -12945).toShort().toInt()
        val firstKeyOffset = BitOps3.xor(SeedProvider.getSeed(), -8448).toShort().toInt()
        // Every decoding loop here follows one pattern: read a code point, change its decoded
        // value by a seed-derived shift and its position, and re-encode it; the array is sized by
        // the literal's char length, which is never smaller than its code point count.
        val firstKeyCodes = IntArray("".length)
        val firstKeyReader = CodePointReader("")
        var firstKeyLength = 0
        while (firstKeyReader.hasNext()) {
            val cp = firstKeyReader.next()
            val codec = GlyphCodec.of(cp)
            val value = codec.decode(cp)
            // Example: with shift 3, offset 5 and position 2, a value of 100 becomes 100 - (3 + 2)
            // + 5 = 98.
            firstKeyCodes[firstKeyLength] =
                codec.encode(IntAdder.add(value - (firstKeyShift + firstKeyLength), firstKeyOffset))
            firstKeyLength = IntAdder.add(firstKeyLength, 1)
        }
        // Only the filled slots are used, because a surrogate pair takes two chars but yields one
        // code point.
        val firstKey = String(firstKeyCodes, 0, firstKeyLength)

        val firstValueShift = (SeedProvider.getSeed() xor 0xffffa709.toInt()).toShort().toInt()
        val firstValueSeed = SeedProvider.getSeed()
        // This and/or mix equals the seed XORed with -27973, then cut to 16 bits and
        // sign-extended.
        val firstValueOffset =
            (((-27973).inv() and firstValueSeed) or (firstValueSeed.inv() and 0x6d44.inv())).toShort().toInt()
        val firstValueCodes = IntArray("".length)
        val firstValueReader = CodePointReader("")
        var firstValueLength = 0
        while (firstValueReader.hasNext()) {
            val cp = firstValueReader.next()
            val codec = GlyphCodec.of(cp)
            firstValueCodes[firstValueLength] =
                codec.encode(IntSummer.sum(firstValueShift + firstValueLength, codec.decode(cp)) - firstValueOffset)
            firstValueLength++
        }
        // FormBody keeps fields in the order they are added, so the order of these add calls is
        // the order on the wire.
        b.add(firstKey, String(firstValueCodes, 0, firstValueLength))

        // The caller's log text is posted under a key produced by StringUnmasker from a
        // seed-derived short.
        b.add(
            StringUnmasker.unmask("", KeyAdjuster.adjust(SeedGenerator.nextSeed(), 14736).toShort()),
            log
        )

        val thirdKey = DecoderRunner2.decryptString(
            "",
            KeyAdjuster.adjust(SeedSupplier.getSeed(), -9445).toShort(),
            KeyAdjuster.adjust(SeedSupplier.getSeed(), -7455).toShort()
        )
        val thirdValueShift = (SeedProvider.getSeed() xor 0xffffab37.toInt()).toShort().toInt()
        val thirdValueCodes = IntArray("".length)
        val thirdValueReader = CodePointReader("")
        var thirdValueLength = 0
        while (thirdValueReader.hasNext()) {
            val cp = thirdValueReader.next()
            val codec = GlyphCodec.of(cp)
            thirdValueCodes[thirdValueLength] =
                codec.encode(codec.decode(cp) - (IntCombiner.combine(thirdValueShift, thirdValueShift) + thirdValueLength))
            thirdValueLength = IntCombiner.combine(thirdValueLength, 1)
        }
        b.add(thirdKey, String(thirdValueCodes, 0, thirdValueLength))

        // The caller's command goes in after the third fixed pair and before the last one.
        b.add(commandKey, command)

        val lastKeyShift = MenuItemClickListener.xor(SeedGenerator3.getCachedSeed(), -5129).toShort().toInt()
        val lastKeyCodes = IntArray("".length)
        val lastKeyReader = CodePointReader("")
        var lastKeyLength = 0
        while (lastKeyReader.hasNext()) {
            val cp = lastKeyReader.next()
            val codec = GlyphCodec.of(cp)
            lastKeyCodes[lastKeyLength] = codec.encode(
                codec.decode(cp) - (IntSummer.sum(IntCombiner.combine(lastKeyShift, lastKeyShift), lastKeyShift) + lastKeyLength)
            )
            lastKeyLength = IntAdder.add(lastKeyLength, 1)
        }
        val lastKey = String(lastKeyCodes, 0, lastKeyLength)

        val lastValueShift = MenuItemClickListener.xor(SeedGenerator.nextSeed(), 15952).toShort().toInt()
        val lastValueCodes = IntArray("".length)
        val lastValueReader = CodePointReader("")
        var lastValueLength = 0
        while (lastValueReader.hasNext()) {
            val cp = lastValueReader.next()
            val codec = GlyphCodec.of(cp)
            val value = codec.decode(cp)
            lastValueCodes[lastValueLength] = codec.encode(
                IntSummer.sum(IntSummer.sum(lastValueShift, lastValueShift), lastValueShift) + lastValueLength + value
            )
            lastValueLength = IntSummer.sum(lastValueLength, 1)
        }
        b.add(lastKey, String(lastValueCodes, 0, lastValueLength))

        // The parser is passed on through StringForwardingLambda, and execute2's result is
        // returned unchanged; exceptions from the call propagate to the caller.
        return execute2(b.build(), StringForwardingLambda(parser))
    }

    /**
     * Sender body som POST med brugerheaders og giver svarteksten til parser.
     */
    fun <T> execute2(
        body: RequestBody,
        parser: (String) -> T
    ): T {
        // The URL is three parts joined with no separator added: a decoded prefix, the configured
        // base URL and a decoded path.
        val urlSb = StringBuilder()
        val prefixSeed = SeedSupplier.getSeed()
        // This and/or mix equals the seed XORed with -9046, kept to 16 bits.
        val prefixShift =
            (((-9046).inv() and prefixSeed) or (prefixSeed.inv() and 0x2355.inv())).toShort().toInt()
        val prefixCodes = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val cp = prefixReader.next()
            val codec = GlyphCodec.of(cp)
            prefixCodes[prefixLength] = codec.encode(IntSummer.sum(prefixShift + prefixLength, codec.decode(cp)))
            prefixLength++
        }
        urlSb.append(String(prefixCodes, 0, prefixLength)).append(AppSettings.getApiBaseUrl()).append(
            XorCipherEncoder.transformName(
                "",
                (SeedGenerator3.getCachedSeed() xor 0xffff9cd0.toInt()).toShort(),
                KeyAdjuster.adjust(SeedGenerator3.getCachedSeed(), -24232).toShort()
            )
        )
        val url = urlSb.toString()

        val b = Request.Builder()
        b.url(url)

        // X-User header
        val valueSb = StringBuilder()
        valueSb.append(StringDescrambler.descramble("", MenuItemClickListener.xor(SeedProvider.getSeed(), -19676).toShort()))
        // The header value is a decoded prefix followed directly by the current user name.
        val username = AppSettings.currentUser
        valueSb.append(username)
        val headerValue = valueSb.toString()

        val headerNameShift = BitOps3.xor(SeedGenerator.nextSeed(), 27845).toShort()
        val headerSeed = SeedGenerator.nextSeed()
        val headerName = PairKeyDecoder.decode(
            "",
            headerNameShift,
            ((headerSeed or 0x75cc) and (headerSeed.inv() or 30156.inv())).toShort()
        )
        // header replaces any earlier value with the same name, whereas addHeader below appends,
        // so a repeated name would keep both values only for the second header.
        b.header(headerName, headerValue)

        val nameSeed = SeedProvider.getSeed()
        val extraHeaderName = DispatchTask.decodeText(
            "",
            ((nameSeed or 0xfffffb6a.toInt()) and (nameSeed.inv() or (-1174).inv())).toShort(),
            KeyAdjuster.adjust(SeedProvider.getSeed(), -17006).toShort()
        )
        val valueSeed = SeedGenerator.nextSeed()
        b.addHeader(
            extraHeaderName,
            StringUnmasker.unmask("", ((valueSeed or 0x17f0) and (valueSeed.inv() or 6128.inv())).toShort())
        )

        // Without post the builder would send a GET; this sets POST with the form body.
        b.post(body)

        val req = b.build()
        req.toString()

        // execute blocks until the response arrives, and use closes the response even if the
        // parser throws. The status code is not checked, so error responses also reach the parser,
        // and the !! throws if the response has no body.
        client.newCall(req).execute().use { resp ->
            return parser(resp.body!!.string())
        }
    }

}
