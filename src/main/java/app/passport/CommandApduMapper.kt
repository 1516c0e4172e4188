/*
 * Builds a scuba CommandAPDU from a wrap-command DTO: the Base64 data field is decoded, and the
 * header bytes and expected response size are copied across unchanged.
 */
package app.passport

import dk.velsator.mobilekey.revalidation.chipauth.service.dto.WrapCommandDto
import net.sf.scuba.smartcards.CommandAPDU

/**
 * Bygger en CommandAPDU ud fra en WrapCommandDto.
 */
object CommandApduMapper : (WrapCommandDto) -> CommandAPDU {
    override fun invoke(dto: WrapCommandDto): CommandAPDU {
        val data = Base64Text.decode(dto.dataEncoded)
        // The whole decoded array length is passed as the data length, counted from
        // dto.dataOffset.
        return CommandAPDU(
            dto.instructionClass, dto.instruction,
            dto.parameter1, dto.parameter2,
            data, dto.dataOffset, data.size, dto.expectedResponseSize
        )
    }
}
