/*
 * Rebuilds a ResponseAPDU from an UnwrapCommandDto: the bytes Base64Text decodes from dataEncoded,
 * followed by sw1 then sw2, the status bytes that end a response APDU.
 */
package app.passport

import dk.velsator.mobilekey.revalidation.chipauth.service.dto.UnwrapCommandDto

import net.sf.scuba.smartcards.ResponseAPDU

internal object UnwrapResponseMapper : Function1<UnwrapCommandDto, ResponseAPDU> {
    override fun invoke(dto: UnwrapCommandDto): ResponseAPDU {
        val partial1 = Base64Text.decode(dto.dataEncoded)
        val partial2 = partial1.plus(dto.sw1.toByte()).plus(dto.sw2.toByte())
        return ResponseAPDU(partial2)
    }
}
