/*
 * Holds a server key record made of a key id, an oid, an agreement algorithm name and a base64
 * public key, and turns that key into an X.509 key spec. The four properties can only be assigned
 * from inside the class. equals and hashCode both read the same four fields, which keeps them
 * consistent. toString prints each field after a label text that is built at run time.
 */
package dk.velsator.mobilekey.revalidation.chipauth.service.dto

import app.passport.BitOps3
import app.passport.BooleanCallRunnable
import app.passport.ButtonClickListener2
import app.passport.CharCodec
import app.passport.ClickForwarder14
import app.passport.DecoderRunner
import app.passport.IntArithmetic
import app.passport.SafeMath
import app.passport.ScrambleRandom
import app.passport.SeedGenerator2
import app.passport.SeedGenerator3
import app.passport.StringCursor
import app.passport.Base64Text
import java.math.BigInteger
import java.security.spec.X509EncodedKeySpec

class ServerKeyDto {
    // Only written reflectively, e.g. by a deserializer
    var keyId: BigInteger? = null
        private set
    var oid: String? = null
        private set
    var agreementAlgorithm: String? = null
        private set
    var publicKey: String? = null
        private set

    // The server's public key (base64 of its X.509 encoding), as a key spec
    val x509PublicKey: X509EncodedKeySpec
        get() = X509EncodedKeySpec(Base64Text.decode(publicKey))

    /**
     * Compares keyId, oid, agreementAlgorithm and publicKey in that order and stops at the first
     * difference; two null values count as equal, because Kotlin's != on nullable values does not
     * throw on null.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is ServerKeyDto) return false
        val that = o
        return if (keyId != that.keyId) false else if (oid != that.oid) false else if (agreementAlgorithm != that.agreementAlgorithm) false else publicKey == that.publicKey
    }

    override fun hashCode(): Int {
        // Follows the 31-multiplier scheme over the same four fields that equals uses, with a null
        // field counting as 0, so two equal records always hash alike.
        var result = keyId?.hashCode() ?: 0
        result = SafeMath.add(31 * result, oid?.hashCode() ?: 0)
        result = SafeMath.add(31 * result, agreementAlgorithm?.hashCode() ?: 0)
        result = SafeMath.add(31 * result, publicKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val x = SeedGenerator2.seed()
        // The seed value is mixed with two constants and cut to 16 bits by toShort. In the loop
        // below, this key taken twice is combined with the character index through
        // ClickForwarder14.sum and subtracted from each character code.
        val s = ((x or 0xffffe2f3.toInt()) and (x.inv() or (-7437).inv())).toShort()
        val chars = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.of(code)
            chars[i] = codec.fromCode(codec.toCode(code) - ClickForwarder14.sum(ClickForwarder14.sum(s.toInt(), s.toInt()), i))
            i++
        }
        // The loop fills chars only up to i, so String(chars, 0, i) takes exactly the characters
        // it produced before keyId is appended.
        val builder1 = builder.append(String(chars, 0, i)).append(keyId)
        val d = ScrambleRandom.seed()
        val s1 = (((-18154).inv() and d) or (d.inv() and 0x46e9.inv())).toShort()
        val chars1 = IntArray("".length)
        val cursor1 = StringCursor("")
        var i2 = 0
        while (cursor1.hasNext()) {
            val code = cursor1.next()
            val codec = CharCodec.of(code)
            chars1[i2] = codec.fromCode(codec.toCode(code) - (SafeMath.add(s1.toInt(), s1.toInt()) + s1.toInt() + i2))
            i2 = SafeMath.add(i2, 1)
        }
        val builder2 = builder1.append(String(chars1, 0, i2)).append(oid)
            .append(ButtonClickListener2.decode("", BooleanCallRunnable.mix(SeedGenerator2.seed(), -12692).toShort()))
            .append(agreementAlgorithm)
        val c = SeedGenerator3.seed()
        val builder3 = builder2.append(DecoderRunner.decode("",
            (((-15258).inv() and c) or (c.inv() and 0x3b99.inv())).toShort())).append(publicKey)
        // Two separate keys are drawn from the same seed source; the loop below combines each
        // character code with s2, its index and s3.
        val s2 = (SeedGenerator3.seed() xor 0xffffab7a.toInt()).toShort()
        val s3 = BitOps3.xor(SeedGenerator3.seed(), -15262).toShort()
        val chars2 = IntArray("".length)
        val cursor2 = StringCursor("")
        var i3 = 0
        while (cursor2.hasNext()) {
            val code = cursor2.next()
            val codec = CharCodec.of(code)
            val hG = codec.toCode(code)
            chars2[i3] = codec.fromCode(ClickForwarder14.sum(IntArithmetic.add(SafeMath.add(s2.toInt(), i3), hG), s3.toInt()))
            // (i3 and 1) + (i3 or 1) equals i3 + 1, because (a and b) + (a or b) is always a + b;
            // for i3 = 4 it gives 0 + 5 = 5.
            i3 = (i3 and 1) + (i3 or 1)
        }
        // The result lists keyId, oid, agreementAlgorithm and publicKey in that order, each behind
        // its label, with publicKey printed in full as base64 text.
        return builder3.append(String(chars2, 0, i3)).toString()
    }
}
