/*
 * Wraps a (String) -> T function in a class that forwards every call to it unchanged. Its
 * companion's recordHash acts only when the text's hashCode equals SafeMath.counter, and then
 * writes a hash to ThresholdValue.count.
 */
package app.passport

internal class DelegatingStringFunction<T>(private val delegate: (String) -> T) : (String) -> T {
    override fun invoke(str: String): T = delegate(str)

    companion object {

        // Stores the hash of the shared text when the given text has the expected hash.
        @JvmStatic
        fun recordHash(text: String?) {
            if (text != null && text.hashCode() == SafeMath.counter) {
                val base = SafeMath.text
                val seed = SeedBank.value()
                val shift = (((-1725).inv() and seed) or (seed.inv() and 0x6bc.inv())).toShort()
                val offset = KeyMixer.mix(SeedBank.value(), -24749).toShort()
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasMore()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.of(codePoint)
                    // Since (a and b)+(a or b) equals a+b, each code point becomes
                    // value-(shift+index)-offset; the carry loop below adds 1 to index.
                    codes[index] = codec.encode(
                        codec.decode(codePoint) - ((shift.toInt() and index) + (shift.toInt() or index)) - offset
                    )
                    var carry = 1
                    while (carry != 0) {
                        val sum = index xor carry
                        carry = (index and carry) shl 1
                        index = sum
                    }
                }
                base.plus(String(codes, 0, index))
                ThresholdValue.count = base.hashCode()
            }
        }
    }
}
