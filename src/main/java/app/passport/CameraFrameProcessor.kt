/*
 * Turns camera frames into passport MRZ data. detect hands each InputImage to an ML Kit Latin text
 * recognizer, and onResult flattens the recognized blocks into one cleaned, uppercased string.
 * That string is searched first with mrzPattern and, failing that, with separate first-line and
 * second-line patterns. The document number, birth date and expiry date taken from a match go
 * through buildMrzInfo into an MRZInfo, which is sent to the listener with the frame timestamp.
 * Frames with no match report onProgress, and recognizer failures go to onError; the three
 * patterns are companion fields filled once at class load.
 */
package app.passport

import android.graphics.Bitmap

import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

import java.io.IOException
import java.util.Locale
import java.util.regex.Pattern

import net.sf.scuba.data.Gender

import org.jmrtd.lds.icao.MRZInfo

/**
 * Every outcome for a frame goes through listener, carrying the same timestamp the frame arrived
 * with, so callers can tie each result to its frame.
 */
class CameraFrameProcessor(
    @JvmField val listener: MrzScanListener
) : ImageAnalyzer<Text>() {

    /**
     * One recognizer client is created per processor and reused for every frame. Nothing here
     * recreates it, so closeRecognizer belongs after the last call to detect.
     */
    @JvmField
    val recognizer: TextRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

    fun closeRecognizer() {
        try {
            // Only IOException from close is caught, so that one never reaches the caller; any
            // other exception still propagates.
            recognizer.close()
        } catch (e: IOException) {
            val key = KeyMixer.mix(MaskSeed.value(), -31406).toShort()
            val offset = (MaskSeed.value() xor -26252).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.of(codePoint)
                codes[index] = codec.encode(
                    IntArithmetic.add(codec.decode(codePoint) - (key + index), offset.toInt())
                )
                index++
            }
            "${String(codes, 0, index)}$e"
        }
    }

    /**
     * Returns the recognizer's asynchronous Task directly; its Text result is what onResult later
     * receives.
     */
    override fun detect(image: InputImage): Task<Text> {
        return recognizer.process(image)
    }

    override fun onResult(text: Text, frameParams: FrameParams, timestamp: Long, bitmap: Bitmap) {

        // Blocks are handled in the order the recognizer returns them, and each block's lines are
        // concatenated in order, so the joined string follows the recognizer's reading order.
        val list = text.textBlocks
        var overallString = ""
        for (t in list) {
            var blockText = ""
            for (line in t.lines) {
                // A separator string is appended after every line, including the last line of a
                // block. It is built by shifting each code point by twice the key plus its index.
                blockText = blockText + line.text + run {
                    val key = KeyMixer.mix(MaskSeed.value(), -5736).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = GlyphCodec.of(codePoint)
                        codes[index] = codec.encode(
                            codec.decode(codePoint) -
                                IntArithmetic.add(IntArithmetic.add(key.toInt(), key.toInt()), index)
                        )
                        index++
                    }
                    String(codes, 0, index)
                }
            }
            // Each block is cleaned separately before it is appended
            blockText = Regex(
                StringDecoder.decode("", KeyBlender.blend(OffsetSeed.value(), -12041).toShort())
            ).replace(blockText, "")
            // The cleanup replacements run in sequence, each on the output of the one before, so
            // reordering them can change what survives.
            blockText = Regex(run {
                val key = (OffsetSeed.value() xor 0xffffdf8f.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = GlyphCodec.of(codePoint)
                    val glyph = codec.decode(codePoint)
                    codes[index] = codec.encode(IntArithmetic.add(key + key + key, index) + glyph)
                    index = IntArithmetic.add(index, 1)
                }
                String(codes, 0, index)
            }).replace(blockText, "")
            blockText = Regex(
                StringDecoder.decode("", KeyMixer.mix(OffsetSeed.value(), -27006).toShort())
            ).replace(blockText, "")
            // This text is removed with String.replace(String, String), a literal replacement
            // rather than a regex, so any regex metacharacters in it are matched as plain
            // characters.
            val removed = run {
                val key = (KeySeed.value() xor 0x4922).toShort()
                val offset = KeyMixer.mix(KeySeed.value(), 22801).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = GlyphCodec.of(codePoint)
                    codes[index] = codec.encode(
                        IntArithmetic.add(Adder.add(key + index, codec.decode(codePoint)), offset.toInt())
                    )
                    index = Adder.add(index, 1)
                }
                String(codes, 0, index)
            }
            // Blocks are joined with nothing between them, so only the per-line separator stands
            // between one block's last line and the next block's first line.
            overallString = overallString + blockText.replace(removed, "") + ""
        }
        // Uppercasing uses the device's default locale, so the letters fed to the patterns follow
        // that locale's case rules.
        overallString = overallString.uppercase(Locale.getDefault())
        "${
            DispatchTask.decodeText(
                "",
                (KeySeed.value() xor 0x51bb).toShort(),
                KeyBlender.blend(KeySeed.value(), 17937).toShort()
            )
        }$overallString"

        // Patterns are compiled from the companion fields on every frame, so a reassigned pattern
        // takes effect on the next frame. find() accepts a match anywhere in the joined string,
        // not only at its start.
        val m = Pattern.compile(mrzPattern).matcher(overallString)
        val found = m.find()

        // The document-number regex and its replacement are built once per frame, so the
        // full-match path and the two-line path apply the same rewrite to docNo.
        val docNoReplacement = StringDecoder.decode("", (OffsetSeed.value() xor -24693).toShort())
        val docNoPattern = run {
            val key = (MaskSeed.value() xor 0xffffb113.toInt()).toShort()
            val offset = (MaskSeed.value() xor -14303).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.of(codePoint)
                codes[index] = codec.encode(
                    codec.decode(codePoint) - IntArithmetic.add(key.toInt(), index) - offset
                )
                index++
            }
            String(codes, 0, index)
        }

        if (found) {
            m.group(0)
            // mrzPattern must define at least seven capturing groups: group 1 gives the document
            // number, group 4 the birth date and group 7 the expiry date. Each of these groups
            // must take part in the match, because a group that did not match yields null and
            // these String parameters reject null.
            val docNo = m.group(1)
            // Only dates from the full-match path pass through normalize; the two-line path passes
            // its dates on unchanged.
            val dob = normalize(m.group(4))
            val doe = normalize(m.group(7))
            val mrzInfo = buildMrzInfo(Regex(docNoPattern).replace(docNo, docNoReplacement), dob, doe)
            // A successful read goes to onMrzRead, and this frame then produces no onProgress
            // call.
            listener.onMrzRead(mrzInfo, timestamp)
        } else {

            // Fall back to matching the two MRZ lines separately
            val m1 = Pattern.compile(firstLinePattern).matcher(overallString)
            // Both line patterns run independently over the whole joined string, so the two
            // matches may come from any positions and in either order.
            val m2 = Pattern.compile(secondLinePattern).matcher(overallString)

            // && short-circuits, so m2.find() runs only when m1 matched, and a read needs both.
            if (m1.find() && m2.find()) {
                val id1 = m1.group(0)
                val id2 = m2.group(0)

                // The offsets are fixed. The document number is the nine characters at indices 5
                // to 13 of the first-line match. The birth date is indices 0 to 5 and the expiry
                // date indices 8 to 13 of the second-line match, six characters each. Each match
                // must therefore be at least 14 characters long, or substring throws
                // StringIndexOutOfBoundsException.
                val docNo = id1.substring(5, 14)
                val dob = id2.substring(0, 6)
                val doe = id2.substring(8, 14)

                val mrzInfo = buildMrzInfo(Regex(docNoPattern).replace(docNo, docNoReplacement), dob, doe)
                listener.onMrzRead(mrzInfo, timestamp)


            } else {
                // Nothing matched in this frame, so the listener only learns that the frame was
                // processed without a result.
                listener.onProgress(timestamp)
            }
        }


    }

    /**
     * Only the three scanned values come from the caller. Document code, issuing state, both
     * identifiers and nationality are built inside the method from the seed values, not from the
     * scan.
     */
    fun buildMrzInfo(
        docNo: String,
        dob: String,
        doe: String
    ): MRZInfo {
        // Gender is set to MALE for every record, whatever the scan contained.
        val gender = Gender.MALE
        val documentCode = StringDecoder.decode("", KeyMixer.mix(KeySeed.value(), 31517).toShort())
        val issuingState = run {
            val key = KeyBlender.blend(OffsetSeed.value(), -17878).toShort()
            val offset = KeyBlender.blend(OffsetSeed.value(), -25744).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.of(codePoint)
                codes[index] = codec.encode(codec.decode(codePoint) - (key + index) + offset)
                index++
            }
            String(codes, 0, index)
        }
        val primaryIdentifier = run {
            val key = KeyMixer.mix(KeySeed.value(), 26471).toShort()
            val offset = KeyMixer.mix(KeySeed.value(), 14195).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.of(codePoint)
                val glyph = codec.decode(codePoint)
                codes[index] = codec.encode(IntArithmetic.add(key.toInt(), index) + glyph - offset)
                index++
            }
            String(codes, 0, index)
        }
        val secondaryIdentifier = run {
            val key = (OffsetSeed.value() xor 0xffffd177.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.of(codePoint)
                codes[index] = codec.encode(codec.decode(codePoint) - (key + index))
                index++
            }
            String(codes, 0, index)
        }
        val nationality = DispatchTask.decodeText(
            "",
            (ShiftSeed.value() xor -23541).toShort(),
            KeyMixer.mix(ShiftSeed.value(), -17930).toShort()
        )
        // The constructor takes these values as positional strings, so their order decides which
        // field each one fills. Swapping two of them would compile without complaint.
        return MRZInfo(
            documentCode,
            issuingState,
            primaryIdentifier,
            secondaryIdentifier,
            docNo,
            nationality,
            dob,
            gender,
            doe,
            ""
        )
    }

    /**
     * Rewrites a date string through six regex replacements, each applied to the previous output.
     * The first two share one replacement, the next two share altReplacement, and the last two
     * each have their own. Every regex is compiled anew on each call.
     */
    fun normalize(input: String): String {
        var regex = Regex(StringDecoder.decode("", KeyBlender.blend(ShiftSeed.value(), -17613).toShort()))
        val replacement = StringDecoder.decode("", (OffsetSeed.value() xor -29941).toShort())
        // Kotlin's String.replace(Regex, String) replaces every match, and the replacement may
        // refer to groups with $ references.
        var output = input.replace(regex, replacement)
        regex = Regex(run {
            val key = KeyFolder.fold(MaskSeed.value(), -25839).toShort()
            val offset = (MaskSeed.value() xor 0xffffde92.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.of(codePoint)
                val glyph = codec.decode(codePoint)
                codes[index] = codec.encode(
                    IntArithmetic.add(IntArithmetic.add(key.toInt(), index) + glyph, offset.toInt())
                )
                index++
            }
            String(codes, 0, index)
        })
        output = output.replace(regex, replacement)
        regex = Regex(run {
            val key = (OffsetSeed.value() xor 0xffffdacf.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.of(codePoint)
                val glyph = codec.decode(codePoint)
                codes[index] = codec.encode(
                    IntArithmetic.add(Adder.add(key.toInt(), key.toInt()), index) + glyph
                )
                index++
            }
            String(codes, 0, index)
        })
        val altReplacement = PairDecoder.decode(
            "",
            (OffsetSeed.value() xor -22617).toShort(),
            KeyBlender.blend(OffsetSeed.value(), -21785).toShort()
        )
        // altReplacement is built once and reused for this replacement and the next one.
        output = output.replace(regex, altReplacement)
        regex = Regex(run {
            val key = (ShiftSeed.value() xor -21640).toShort()
            val offset = KeyMixer.mix(ShiftSeed.value(), -18575).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.of(codePoint)
                val glyph = codec.decode(codePoint)
                codes[index] = codec.encode(key + index + glyph - offset)
                index++
            }
            String(codes, 0, index)
        })
        output = output.replace(regex, altReplacement)
        regex = Regex(run {
            val key = (KeySeed.value() xor 0x5555).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.of(codePoint)
                codes[index] = codec.encode(codec.decode(codePoint) - (key + index))
                index = IntArithmetic.add(index, 1)
            }
            String(codes, 0, index)
        })
        output = output.replace(
            regex,
            DispatchTask.decodeText(
                "",
                KeyBlender.blend(OffsetSeed.value(), -1238).toShort(),
                (OffsetSeed.value() xor -17090).toShort()
            )
        )
        regex = Regex(StringDecoder.decode("", KeyBlender.blend(KeySeed.value(), 16318).toShort()))
        // The last replacement is returned directly, so its output is the date that ends up in
        // MRZInfo.
        return output.replace(regex, StringDecoder.decode("", (KeySeed.value() xor 0x98).toShort()))
    }

    override fun onDetectFailure(e: Exception, timestamp: Long) {
        // Handle detection failure.
        "${StringDecoder.decode("", (OffsetSeed.value() xor 0xffffd017.toInt()).toShort())}$e"
        // The exception and timestamp reach onError unchanged, and no onProgress is sent for a
        // failed frame.
        listener.onError(e, timestamp)

    }

    companion object {
        @JvmField
        var mrzPattern = ""

        @JvmField
        var firstLinePattern = ""

        @JvmField
        var secondLinePattern = ""

        // The patterns are decoded once when the class is loaded
        init {
            // The fields are assigned in this order: mrzPattern, then secondLinePattern, then
            // firstLinePattern. Each keeps the value built here unless other code reassigns it.
            mrzPattern = run {
                val key = (KeySeed.value() xor 0x2c7e).toShort()
                val offset = (KeySeed.value() xor 0x41c3).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = GlyphCodec.of(codePoint)
                    val glyph = codec.decode(codePoint)
                    val shift = Adder.add(key.toInt(), index)
                    codes[index] = codec.encode(shift + glyph - offset)
                    index++
                }
                String(codes, 0, index)
            }
            secondLinePattern = StringDecoder.decode("", KeyMixer.mix(KeySeed.value(), 31698).toShort())
            firstLinePattern = run {
                val key = KeyFolder.fold(KeySeed.value(), 17928).toShort()
                val offset = KeyBlender.blend(KeySeed.value(), 23473).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = GlyphCodec.of(codePoint)
                    val glyph = codec.decode(codePoint)
                    codes[index] = codec.encode(glyph - (key + index) - offset)
                    index++
                }
                String(codes, 0, index)
            }
        }
    }


}
