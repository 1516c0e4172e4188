/*
 * Builds a bound two-argument function reference to a ChipCommandGateway method. Its name and
 * signature strings are derived from SeedGenerator2's seed at construction. Invoking it forwards a
 * DTO and a command-building callback to wrapCommand.
 */
package app.passport

import dk.velsator.mobilekey.revalidation.chipauth.service.dto.WrapCommandDto
import kotlin.jvm.internal.FunctionReferenceImpl
import net.sf.scuba.smartcards.CommandAPDU

class WrapCommandReference(receiver: ChipCommandGateway) :
    FunctionReferenceImpl(
        2,
        receiver,
        ChipCommandGateway::class.java,
        StringDecoder.decode(
            "", BitOps3.xor(SeedGenerator2.getSeed(), -10479).toShort()
        ),
        decodeSignature(
            SeedGenerator2.getSeed()
        ),
        0
    ),
    Function2<WrapCommandDto, Function1<WrapCommandDto, CommandAPDU>, Any?> {
    override fun invoke(p1: WrapCommandDto, p2: Function1<WrapCommandDto, CommandAPDU>) =
        (receiver as ChipCommandGateway).wrapCommand(p1, p2)

    private companion object {
        fun decodeSignature(i: Int): String {
            // Mixes bits of i with two fixed masks and truncates the result to 16 bits. That
            // sign-extended value is the base offset for every character.
            val short =
                (((-7024).inv() and i) or (i.inv() and 0x1b6f.inv())).toShort().toInt()
            val codePoints = "".mapIndexed { index, c ->
                with(CharCodec.of(c.code)) {
                    // Each output code point equals the decoded input code plus the base offset
                    // plus the character's index.
                    encode(short + index + decode(c.code))
                }
            }.toIntArray()
            return String(codePoints, 0, codePoints.size)
        }
    }
}
