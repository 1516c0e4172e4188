/*
 * Builds a bound two-argument function reference to a ChipCommandGateway method. Its display name
 * and signature strings are computed when the reference is constructed. Invoking it forwards a DTO
 * and an unwrapping callback to unwrapForSession.
 */
package app.passport

import dk.velsator.mobilekey.revalidation.chipauth.service.dto.UnwrapCommandDto
import kotlin.jvm.internal.FunctionReferenceImpl
import net.sf.scuba.smartcards.ResponseAPDU

class UnwrapCommandReference(receiver: ChipCommandGateway) :
    FunctionReferenceImpl(
        2,
        receiver,
        ChipCommandGateway::class.java,
        decodeName(),
        decodeSignature(),
        0
    ),
    Function2<UnwrapCommandDto, Function1<UnwrapCommandDto, ResponseAPDU>, Any?> {
    /**
     * Casting receiver is safe only because the constructor always binds a ChipCommandGateway.
     */
    override fun invoke(
        p1: UnwrapCommandDto,
        p2: Function1<UnwrapCommandDto, ResponseAPDU>
    ) =
        (receiver as ChipCommandGateway).unwrapForSession(p1, p2)

    private companion object {
        // Each character's decoded code is mixed with the key plus its index via IntMixer.mix,
        // then reduced by offset. Both key and offset are derived from the cached seed.
        fun decodeName(): String {
            val key = MenuItemClickListener.xor(SeedGenerator3.getCachedSeed(), -27240).toShort()
            val offset = (SeedGenerator3.getCachedSeed() xor 0xffffaff1.toInt()).toShort()
            val codePoints = "".mapIndexed { index, c ->
                with(CharCodec.of(c.code)) {
                    encode(IntMixer.mix(ClickForwarder14.sum(key.toInt(), index), decode(c.code)) - offset)
                }
            }.toIntArray()
            return String(codePoints, 0, codePoints.size)
        }

        fun decodeSignature(): String {
            return PassportWebViewClient.decode("", (SeedGenerator4.getSeed() xor -7638).toShort())
        }
    }
}
