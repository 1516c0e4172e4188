/*
 * Holds a login session's UI state and builds its login URL. During construction, 32 seed bytes
 * from a SecureRandom become the seed token, and a digest of that token, encoded the same way,
 * becomes seedHash. buildUrl places seedHash and two random UUIDs in the URL, and requestParams
 * later hands back the raw seed. startRequest runs ChecksumRequestCoroutine on the IO dispatcher
 * and then sets FINISHED on Main, while finish and updateState set FINISHED directly. Property
 * order matters because seedHash is computed from seed.
 */
package app.passport

import android.net.Uri
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SessionViewModel : ViewModel(), RequestSource {

    /**
     * The state starts at INITIAL. Only this class writes it, and observers read it through the
     * read-only state property below.
     */
    private val mutableState: MutableLiveData<UiState> = MutableLiveData<UiState>().apply {
        value = UiState.INITIAL
    }
    val state: LiveData<UiState> = mutableState

    /**
     * Decoded once, when the view model is created.
     */
    val prefix: String = ClickForwarder.transform(
        "",
        BitMixer.mix(SeedGenerator2.getSeed(), -12240).toShort(),
        (SeedGenerator2.getSeed() xor 0xfffffc0d.toInt()).toShort()
    )

    /**
     * Both identifiers are random and fixed for the view model's lifetime, so every URL built by
     * this instance carries the same pair.
     */
    private val sessionId: UUID = UUID.randomUUID()
    private val requestId: UUID = UUID.randomUUID()

    /**
     * Declaration order matters here. seedHash below reads seed during construction, and if it
     * were moved above this line it would see seed still null and fail.
     */
    val seed: String = generateSeed2()
    private val seedHash: String = digestToken(seed)

    /**
     * Decodes a SecureRandom algorithm name one code point at a time, asks that instance for 32
     * seed bytes, and returns those bytes in encodeToken's text form.
     */
    fun generateSeed2(): String {
        val algorithmKey = BitMixer.mix(ScrambleRandom.nextInt(), -10732).toShort().toInt()
        val algorithmCodes = IntArray("".length)
        val algorithmReader = CodePointReader("")
        var algorithmLength = 0
        while (algorithmReader.hasNext()) {
            val cp = algorithmReader.next()
            val codec = CharCodec.of(cp)
            // The first argument, (k and k)+(k or k), equals 2k, so a key of 3 gives 6 before the
            // position is combined with it.
            algorithmCodes[algorithmLength] = codec.encode(
                codec.decode(cp) - IntSummer.sum((algorithmKey and algorithmKey) + (algorithmKey or algorithmKey), algorithmLength)
            )
            // (n and 1)+(n or 1) equals n+1 for any n. For example, 4 gives 0+5=5 and 5 gives
            // 1+5=6.
            algorithmLength = (algorithmLength and 1) + (algorithmLength or 1)
        }
        // Only the filled count of code points is used for the name, not the full length of the
        // array.
        val buffer = SecureRandom.getInstance(String(algorithmCodes, 0, algorithmLength)).generateSeed(32)
        return encodeToken(buffer)
    }

    // Base64 text is cut at the decoded separator, then two decoded markers are replaced.
    fun encodeToken(bytes: ByteArray): String {
        // Base64.DEFAULT breaks lines and ends with a newline. A 32-byte input gives 44
        // characters, padding included, followed by that newline.
        val encoded = Base64.encodeToString(bytes, Base64.DEFAULT)

        val seedA = ScrambleRandom.nextInt()
        // This mixes the random value bitwise with two constants, and toShort keeps only the low
        // 16 bits.
        val xorKey = ((-19023).inv() and seedA or (seedA.inv() and 0x4a4e.inv())).toShort()
        val separatorCodes = IntArray("".length)
        val separatorReader = CodePointReader("")
        var separatorLength = 0
        while (separatorReader.hasNext()) {
            val cp = separatorReader.next()
            val codec = CharCodec.of(cp)
            separatorCodes[separatorLength] = codec.encode(codec.decode(cp) - ClickForwarder14.sum(xorKey.toInt(), separatorLength))
            separatorLength++
        }
        // Only parts[0], the text before the first separator, is kept. If the separator never
        // occurs, parts[0] is the whole encoded string.
        val parts = encoded.split(String(separatorCodes, 0, separatorLength)).toTypedArray()
        val head = parts[0]

        val marker = TextDecoder.decode("", BitMixer.mix(ScrambleRandom.nextInt(), -28950).toShort())
        val replacementKey = BitMixer.mix(SeedGenerator.nextSeed(), 11688).toShort().toInt()
        val replacementCodes = IntArray("".length)
        val replacementReader = CodePointReader("")
        var replacementLength = 0
        while (replacementReader.hasNext()) {
            val cp = replacementReader.next()
            val codec = CharCodec.of(cp)
            val decoded = codec.decode(cp)
            // shift comes from IntAdder.add(2k, k). The position term (shift and i)+(shift or i)
            // equals shift+i.
            val shift = IntAdder.add(replacementKey + replacementKey, replacementKey)
            replacementCodes[replacementLength] = codec.encode(decoded - ((shift and replacementLength) + (shift or replacementLength)))
            replacementLength = ClickForwarder14.sum(replacementLength, 1)
        }
        // With ignoreCase false the match is case-sensitive, and every occurrence of the marker is
        // replaced, not only the first.
        val replaced = head.replace(marker, String(replacementCodes, 0, replacementLength), false)

        val marker2 = StringUnmasker.unmask("", BitMixer.mix(ScrambleRandom.nextInt(), -27887).toShort())
        val seedB = SeedGenerator.nextSeed()
        // (s or c) and (s.inv() or c.inv()) equals s xor c. The key is therefore the seed xor
        // 0x6c0e, cut to 16 bits.
        val replacementKey2 = ((seedB or 0x6c0e) and (seedB.inv() or 27662.inv())).toShort().toInt()
        val replacementCodes2 = IntArray("".length)
        val replacementReader2 = CodePointReader("")
        var replacementLength2 = 0
        while (replacementReader2.hasNext()) {
            val cp = replacementReader2.next()
            val codec = CharCodec.of(cp)
            // Unlike the first replacement, key plus position is added to each decoded code point
            // here instead of being subtracted.
            replacementCodes2[replacementLength2] = codec.encode(
                IntSummer.sum((replacementKey2 and replacementLength2) + (replacementKey2 or replacementLength2), codec.decode(cp))
            )
            replacementLength2++
        }
        return replaced.replace(marker2, String(replacementCodes2, 0, replacementLength2), false)
    }

    /**
     * Hashes raw's US-ASCII bytes with a MessageDigest whose algorithm name is decoded first. The
     * hash then goes through encodeToken, so seedHash ends up in the same text form as seed.
     */
    fun digestToken(raw: String): String {
        val seedA = SeedGenerator3.getCachedSeed()
        // The cached seed is mixed bitwise with two constants and cut to 16 bits to give the name
        // key.
        val algorithmKey = ((-8201).inv() and seedA or (seedA.inv() and 0x2008.inv())).toShort().toInt()
        val algorithmCodes = IntArray("".length)
        val algorithmReader = CodePointReader("")
        var algorithmLength = 0
        while (algorithmReader.hasNext()) {
            val cp = algorithmReader.next()
            val codec = CharCodec.of(cp)
            val decoded = codec.decode(cp)
            algorithmCodes[algorithmLength] = codec.encode(
                ClickForwarder14.sum(IntAdder.add(IntAdder.add(algorithmKey, algorithmKey), algorithmLength), decoded)
            )
            algorithmLength = ClickForwarder14.sum(algorithmLength, 1)
        }
        val md = MessageDigest.getInstance(String(algorithmCodes, 0, algorithmLength))
        val hash = md.digest(raw.toByteArray(StandardCharsets.US_ASCII))
        return encodeToken(hash)
    }

    /**
     * Sets a decoded scheme, AppStrings.tagPrefix as authority and a decoded path. It then appends
     * fixed query pairs, the session id, the request id, seedHash and finally userToken, in that
     * order. Uri.Builder percent-encodes each name and value, so callers pass userToken unescaped.
     */
    fun buildUrl(userToken: String): String {
        val builder = Uri.Builder()

        val schemeKey = (SeedGenerator.nextSeed() xor 0x3e37).toShort().toInt()
        val schemeShift = (SeedGenerator.nextSeed() xor 0x2bff).toShort().toInt()
        val schemeCodes = IntArray("".length)
        val schemeReader = CodePointReader("")
        var schemeLength = 0
        while (schemeReader.hasNext()) {
            val cp = schemeReader.next()
            val codec = CharCodec.of(cp)
            val sum = IntAdder.add(schemeKey + schemeLength, codec.decode(cp))
            // (sum and shift)+(sum or shift) equals sum+shift. Each code point is therefore raised
            // by key, position and shift; for example, key 2, position 1 and shift 3 add 6.
            schemeCodes[schemeLength] = codec.encode((sum and schemeShift) + (sum or schemeShift))
            schemeLength++
        }
        builder.scheme(String(schemeCodes, 0, schemeLength))
        builder.authority(AppStrings.tagPrefix)
        builder.path(StringDecoder.decode("", (ScrambleRandom.nextInt() xor 0xffff856a.toInt()).toShort()))
        builder.appendQueryParameter(
            ClickForwarder.transform("", BitMixer.mix(ScrambleRandom.nextInt(), -19196).toShort(), BitOps3.xor(ScrambleRandom.nextInt(), -30943).toShort()),
            DispatchTask.decodeText("", (SeedGenerator2.getSeed() xor 0xffffd19e.toInt()).toShort(), (SeedGenerator2.getSeed() xor 0xffffdaea.toInt()).toShort())
        )

        val secondNameKey = BitOps3.xor(SeedGenerator3.getCachedSeed(), -7753).toShort().toInt()
        val secondNameCodes = IntArray("".length)
        val secondNameReader = CodePointReader("")
        var secondNameLength = 0
        while (secondNameReader.hasNext()) {
            val cp = secondNameReader.next()
            val codec = CharCodec.of(cp)
            val decoded = codec.decode(cp)
            // Each code point is lowered by the key plus its position, so the amount grows by one
            // per character.
            secondNameCodes[secondNameLength] = codec.encode(decoded - (secondNameKey + secondNameLength))
            secondNameLength = ClickForwarder14.sum(secondNameLength, 1)
        }
        val secondName = String(secondNameCodes, 0, secondNameLength)
        val seedC = SeedGenerator3.getCachedSeed()
        builder.appendQueryParameter(
            secondName,
            DispatchTask.decodeText("", ((seedC or 0xffffbdbf.toInt()) and (seedC.inv() or (-16961).inv())).toShort(), BitCombiner.combine(SeedGenerator3.getCachedSeed(), -6876).toShort())
        )

        val thirdNameKey = BitMixer.mix(ScrambleRandom.nextInt(), -19230).toShort().toInt()
        val thirdNameCodes = IntArray("".length)
        val thirdNameReader = CodePointReader("")
        var thirdNameLength = 0
        while (thirdNameReader.hasNext()) {
            val cp = thirdNameReader.next()
            val codec = CharCodec.of(cp)
            val decoded = codec.decode(cp)
            // The key counts twice here. With key 5 at position 2, the code point is lowered by
            // 12.
            thirdNameCodes[thirdNameLength] = codec.encode(decoded - (thirdNameKey + thirdNameKey + thirdNameLength))
            thirdNameLength = IntAdder.add(thirdNameLength, 1)
        }
        val thirdName = String(thirdNameCodes, 0, thirdNameLength)
        val thirdValueKey = BitMixer.mix(SeedGenerator.nextSeed(), 4780).toShort().toInt()
        val thirdValueCodes = IntArray("".length)
        val thirdValueReader = CodePointReader("")
        var thirdValueLength = 0
        while (thirdValueReader.hasNext()) {
            val cp = thirdValueReader.next()
            val codec = CharCodec.of(cp)
            val decoded = codec.decode(cp)
            val sum = IntAdder.add(thirdValueKey, thirdValueKey)
            // (sum and k)+(sum or k) equals sum+k, and the next line adds the position to that
            // total in the same way.
            val shift = (sum and thirdValueKey) + (sum or thirdValueKey)
            thirdValueCodes[thirdValueLength] = codec.encode(decoded - ((shift and thirdValueLength) + (shift or thirdValueLength)))
            thirdValueLength += 1
        }
        builder.appendQueryParameter(thirdName, String(thirdValueCodes, 0, thirdValueLength))

        val seedD = SeedGenerator.nextSeed()
        builder.appendQueryParameter(
            StringUnmasker.unmask("", ((seedD or 0x563e) and (seedD.inv() or 22078.inv())).toShort()),
            LiteralDecoder.decode("", (SeedGenerator2.getSeed() xor 0xffff95d3.toInt()).toShort())
        )

        val sessionIdText = sessionId.toString()
        val sessionKey = BitMixer.mix(SeedGenerator2.getSeed(), -12877).toShort().toInt()
        val sessionShift = BitMixer.mix(SeedGenerator2.getSeed(), -28280).toShort().toInt()
        val sessionNameCodes = IntArray("".length)
        val sessionNameReader = CodePointReader("")
        var sessionNameLength = 0
        while (sessionNameReader.hasNext()) {
            val cp = sessionNameReader.next()
            val codec = CharCodec.of(cp)
            sessionNameCodes[sessionNameLength] = codec.encode(
                ClickForwarder14.sum(IntAdder.add((sessionKey and sessionNameLength) + (sessionKey or sessionNameLength), codec.decode(cp)), sessionShift)
            )
            sessionNameLength = (sessionNameLength and 1) + (sessionNameLength or 1)
        }
        // The session UUID is sent in its standard 36-character hyphenated form.
        builder.appendQueryParameter(String(sessionNameCodes, 0, sessionNameLength), sessionIdText)

        val requestIdText = requestId.toString()
        val seedE = SeedGenerator2.getSeed()
        builder.appendQueryParameter(
            StringDecoder.decode("", ((-16558).inv() and seedE or (seedE.inv() and 0x40ad.inv())).toShort()),
            requestIdText
        )
        // The URL carries the digest of seed, not seed itself. requestParams returns the raw seed
        // later, so both must come from the same view-model instance.
        builder.appendQueryParameter(
            ClickForwarder.transform("", BitOps3.xor(ScrambleRandom.nextInt(), -30136).toShort(), BitOps3.xor(ScrambleRandom.nextInt(), -28418).toShort()),
            seedHash
        )

        val seedF = SeedGenerator.nextSeed()
        // By the xor identity, this key is seedF xor 0x1353, cut to 16 bits.
        val extraKey = ((seedF or 0x1353) and (seedF.inv() or 4947.inv())).toShort().toInt()
        val extraShift = BitCombiner.combine(SeedGenerator.nextSeed(), 2347).toShort().toInt()
        val extraNameCodes = IntArray("".length)
        val extraNameReader = CodePointReader("")
        var extraNameLength = 0
        while (extraNameReader.hasNext()) {
            val cp = extraNameReader.next()
            val codec = CharCodec.of(cp)
            val decoded = codec.decode(cp)
            // Key plus position is added to the code point, and extraShift is then subtracted.
            extraNameCodes[extraNameLength] = codec.encode(IntAdder.add(extraKey, extraNameLength) + decoded - extraShift)
            extraNameLength = IntSummer.sum(extraNameLength, 1)
        }
        val extraName = String(extraNameCodes, 0, extraNameLength)
        val seedG = ScrambleRandom.nextInt()
        builder.appendQueryParameter(
            extraName,
            PassportWebViewClient.decodeString("", ((-32225).inv() and seedG or (seedG.inv() and 0x7de0.inv())).toShort())
        )

        val seedH = SeedGenerator.nextSeed()
        // The caller's token is appended last, after all the fixed and session parameters.
        builder.appendQueryParameter(
            DispatchTask.decodeText("", (7156.inv() and seedH or (seedH.inv() and 0x1bf4)).toShort(), (SeedGenerator.nextSeed() xor 0x4287).toShort()),
            userToken
        )
        // build().toString() returns the assembled, already-encoded URL text.
        val url = builder.build().toString()

        // The prefixed text is built but never used.
        val logPrefixKey = BitOps3.xor(SeedGenerator3.getCachedSeed(), -30988).toShort().toInt()
        val logPrefixCodes = IntArray("".length)
        val logPrefixReader = CodePointReader("")
        var logPrefixLength = 0
        while (logPrefixReader.hasNext()) {
            val cp = logPrefixReader.next()
            val codec = CharCodec.of(cp)
            val decoded = codec.decode(cp)
            logPrefixCodes[logPrefixLength] = codec.encode(decoded - ClickForwarder14.sum(logPrefixKey + logPrefixKey + logPrefixKey, logPrefixLength))
            logPrefixLength = ClickForwarder14.sum(logPrefixLength, 1)
        }
        StringBuilder().append(String(logPrefixCodes, 0, logPrefixLength)).append(url).toString()
        return url
    }

    // The code-exchange form's command: the verifier whose digest went out in the login URL
    override fun requestParams(): String = seed

    /**
     * The coroutine runs in viewModelScope on the IO dispatcher, so clearing the view model
     * cancels it. Once invokeSuspend returns, launchMainJob posts FINISHED.
     */
    fun startRequest(value: String) {
        viewModelScope.launch(Dispatchers.IO) {
            ChecksumRequestCoroutine(this@SessionViewModel, value).invokeSuspend()
            launchMainJob()
        }
    }

    fun launchMainJob() {
        // LiveData.value may only be set on the main thread, which is why the state change goes
        // through Dispatchers.Main.
        viewModelScope.launch(Dispatchers.Main) {
            mutableState.value = UiState.FINISHED
        }
    }

    /**
     * The result argument is ignored. Because value is set directly, this method must be called on
     * the main thread.
     */
    fun finish(result: String) {
        mutableState.value = UiState.FINISHED
    }

    // The web view client's names for startRequest and finish
    fun sendInBackground(value: String) = startRequest(value)

    fun updateState(result: String) = finish(result)
}
