/*
 * Carries an encoded data string together with two integers, sw1 and sw2, all fixed at
 * construction. equals and hashCode both use all three fields. toString writes each field after a
 * label text built at run time from seed-derived keys.
 */
package dk.velsator.mobilekey.revalidation.chipauth.service.dto

import app.passport.CharCodec
import app.passport.ClickForwarder14
import app.passport.DispatchTask
import app.passport.IntArithmetic
import app.passport.IntMixer
import app.passport.SafeMath
import app.passport.ScrambleRandom
import app.passport.SeedGenerator
import app.passport.SeedGenerator2
import app.passport.StringCursor

class UnwrapCommandDto(
    val dataEncoded: String,
    val sw1: Int,
    val sw2: Int
) {
    /**
     * Checks the two integer fields first and compares the dataEncoded strings only when both sw1
     * and sw2 match.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is UnwrapCommandDto) return false
        val that = o
        if (sw1 != that.sw1) return false
        return if (sw2 != that.sw2) false else dataEncoded == that.dataEncoded
    }

    override fun hashCode(): Int {
        var result = (if (dataEncoded != null) dataEncoded.hashCode() else 0) * 31
        // (result and sw1) + (result or sw1) is result + sw1; for example, with result = 62 and
        // sw1 = 144 the parts are 16 and 190, which give 206.
        result = ((result and sw1) + (result or sw1)) * 31
        result = SafeMath.add(result, sw2)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // Both keys come from the same seed source, each mixed with its own constant and cut to 16
        // bits. In the loop, each character code has s plus its index taken off and then s1 added.
        val s = IntMixer.mix(ScrambleRandom.seed(), -15822).toShort()
        val s1 = (ScrambleRandom.seed() xor 0xffffc6f9.toInt()).toShort()
        val chars = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.of(code)
            chars[i] = codec.fromCode(SafeMath.add(codec.toCode(code) - IntArithmetic.add(s.toInt(), i), s1.toInt()))
            i = IntArithmetic.add(i, 1)
        }
        // String(chars, 0, i) keeps only the i characters that the loop wrote.
        val builder1 = builder.append(String(chars, 0, i)).append(dataEncoded)
        val x = SeedGenerator2.seed()
        val s2 = ((x or 0xffff82f6.toInt()) and (x.inv() or (-32010).inv())).toShort()
        val s3 = (SeedGenerator2.seed() xor 0xffffde33.toInt()).toShort()
        val chars1 = IntArray("".length)
        val cursor1 = StringCursor("")
        var i1 = 0
        while (cursor1.hasNext()) {
            val code = cursor1.next()
            val codec = CharCodec.of(code)
            val hG = codec.toCode(code)
            chars1[i1] = codec.fromCode(ClickForwarder14.sum(SafeMath.add(s2.toInt(), i1), hG) - s3)
            i1 = SafeMath.add(i1, 1)
        }
        val builder2 = builder1.append(String(chars1, 0, i1)).append(sw1)
        val c = SeedGenerator.seed()
        // This label uses a single key: s4 combined with the index is subtracted from each
        // character code.
        val s4 = ((11925.inv() and c) or (c.inv() and 0x2e95)).toShort()
        val chars2 = IntArray("".length)
        val cursor2 = StringCursor("")
        var i2 = 0
        while (cursor2.hasNext()) {
            val code = cursor2.next()
            val codec = CharCodec.of(code)
            chars2[i2] = codec.fromCode(codec.toCode(code) - ClickForwarder14.sum(s4.toInt(), i2))
            i2 = IntArithmetic.add(i2, 1)
        }
        // The output lists dataEncoded, sw1 and sw2 in that order, each behind its label, and ends
        // with one more text decoded from two further seed keys.
        return builder2.append(String(chars2, 0, i2)).append(sw2)
            .append(DispatchTask.decode("", (ScrambleRandom.seed() xor 0xffff962a.toInt()).toShort(),
                (ScrambleRandom.seed() xor 0xffffca5c.toInt()).toShort())).toString()
    }
}
