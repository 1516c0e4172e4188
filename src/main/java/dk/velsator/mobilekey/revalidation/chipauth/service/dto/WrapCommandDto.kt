/*
 * Carries one command as an instruction class, an instruction, two parameters, encoded data, a
 * data offset and an expected response size, all fixed at construction. equals and hashCode read
 * all seven fields, so equal commands always hash alike. toString writes the fields in declaration
 * order, each after a label text produced at run time from seed-derived keys.
 */
package dk.velsator.mobilekey.revalidation.chipauth.service.dto

import app.passport.BitOps3
import app.passport.ButtonClickListener2
import app.passport.CharCodec
import app.passport.ClickForwarder
import app.passport.ClickForwarder14
import app.passport.IntArithmetic
import app.passport.IntMixer
import app.passport.MenuItemClickListener
import app.passport.PassportWebViewClient
import app.passport.ReflectiveCounter
import app.passport.SafeMath
import app.passport.ScrambleRandom
import app.passport.SeedGenerator2
import app.passport.SeedGenerator3
import app.passport.StringCursor

class WrapCommandDto(
    val instructionClass: Int,
    val instruction: Int,
    val parameter1: Int,
    val parameter2: Int,
    val dataEncoded: String,
    val dataOffset: Int,
    val expectedResponseSize: Int
) {
    /**
     * Compares the six integer fields first and the dataEncoded string last, returning false at
     * the first mismatch.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is WrapCommandDto) return false
        val that = o
        if (instructionClass != that.instructionClass) return false
        if (instruction != that.instruction) return false
        if (parameter1 != that.parameter1) return false
        if (parameter2 != that.parameter2) return false
        if (dataOffset != that.dataOffset) return false
        return if (expectedResponseSize != that.expectedResponseSize) false else dataEncoded == that.dataEncoded
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with a multiplication by 31 between them. The
        // order matters: swapping parameter1 and parameter2 generally changes the hash.
        var result = instructionClass * 31
        result += instruction
        result *= 31
        // (result and parameter1) + (result or parameter1) is result + parameter1; for example,
        // result = 6 and parameter1 = 3 give 2 + 7 = 9. That value is multiplied by 31, combined
        // with parameter2 through ClickForwarder14.sum, and multiplied by 31 again before the hash
        // of dataEncoded is added.
        result = ClickForwarder14.sum(((result and parameter1) + (result or parameter1)) * 31, parameter2) * 31
        val result1 = if (dataEncoded != null) dataEncoded.hashCode() else 0
        result = (result + result1) * 31
        result += dataOffset
        return SafeMath.add(result * 31, expectedResponseSize)
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // The key s is combined with itself three times and with the character index, and the
        // result is subtracted from each character code in the loop.
        val s = (SeedGenerator2.seed() xor 0xffffa4e1.toInt()).toShort()
        val chars = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.of(code)
            chars[i] = codec.fromCode(codec.toCode(code) - SafeMath.add(IntArithmetic.add(SafeMath.add(s.toInt(), s.toInt()), s.toInt()), i))
            i = SafeMath.add(i, 1)
        }
        val builder1 = builder.append(String(chars, 0, i)).append(instructionClass)
            .append(ButtonClickListener2.decode("", IntMixer.mix(ScrambleRandom.seed(), -10322).toShort())).append(instruction)
        val s1 = BitOps3.xor(SeedGenerator3.seed(), -10964).toShort()
        val chars1 = IntArray("".length)
        val cursor1 = StringCursor("")
        var i1 = 0
        while (cursor1.hasNext()) {
            val code = cursor1.next()
            val codec = CharCodec.of(code)
            val hG = codec.toCode(code)
            val sum = SafeMath.add(s1.toInt(), i1)
            // (sum and hG) + (sum or hG) equals sum + hG, so each character code is raised by s1
            // plus its index; with sum = 5 and hG = 3, the parts are 1 and 7, giving 8.
            chars1[i1] = codec.fromCode((sum and hG) + (sum or hG))
            i1++
        }
        val builder2 = builder1.append(String(chars1, 0, i1)).append(parameter1)
        val s2 = (SeedGenerator2.seed() xor 0xffffe267.toInt()).toShort()
        val s3 = IntMixer.mix(SeedGenerator2.seed(), -24313).toShort()
        val chars2 = IntArray("".length)
        val cursor2 = StringCursor("")
        var i2 = 0
        while (cursor2.hasNext()) {
            val code = cursor2.next()
            val codec = CharCodec.of(code)
            // (s2 and i2) + (s2 or i2) is s2 + i2, so each code gets s2, its index and s3 added to
            // it.
            chars2[i2] = codec.fromCode(IntArithmetic.add((s2.toInt() and i2) + (s2.toInt() or i2), codec.toCode(code)) + s3)
            i2++
        }
        // From here on, each remaining label comes from a single helper call taking one or two
        // seed-derived keys, in place of an inline loop.
        val builder3 = builder2.append(String(chars2, 0, i2)).append(parameter2)
            .append(PassportWebViewClient.decode("", (SeedGenerator3.seed() xor 0xffff8507.toInt()).toShort())).append(dataEncoded)
            .append(ClickForwarder.transform("", BitOps3.xor(SeedGenerator3.seed(), -4146).toShort(),
                (SeedGenerator3.seed() xor 0xffffbca5.toInt()).toShort()))
            .append(dataOffset)
        val s4 = (ScrambleRandom.seed() xor 0xffffee61.toInt()).toShort()
        val i3 = ScrambleRandom.seed()
        // Ends the text with expectedResponseSize followed by one more label text.
        return builder3.append(ClickForwarder.transform("", s4,
            ((i3 or 0xffffe49a.toInt()) and (i3.inv() or (-7014).inv())).toShort())).append(expectedResponseSize)
            .append(PassportWebViewClient.decode("", (SeedGenerator3.seed() xor 0xffff95fb.toInt()).toShort())).toString()
    }
}
