package app.passport

import dk.velsator.mobilekey.revalidation.chipauth.service.dto.UnwrapCommandDto
import dk.velsator.mobilekey.revalidation.chipauth.service.dto.WrapCommandDto
import net.sf.scuba.smartcards.APDUWrapper
import net.sf.scuba.smartcards.CommandAPDU
import net.sf.scuba.smartcards.ResponseAPDU

/**
 * Secure messaging after chip authentication: the session keys are held by the server, so every
 * command APDU is sent to the server to be wrapped and every response to be unwrapped.
 */
class ChipAuthApduWrapper(
    private val sendCommand: (WrapCommandDto, (WrapCommandDto) -> CommandAPDU) -> Any?,
    private val unwrapCmd: (UnwrapCommandDto, (UnwrapCommandDto) -> ResponseAPDU) -> Any?
) : APDUWrapper {

    override fun getType(): String = "SM"

    override fun wrap(command: CommandAPDU): CommandAPDU {
        val dto = WrapCommandDto(
            command.cla, command.ins, command.p1, command.p2,
            Base64Text.encode(command.data), 0, command.ne
        )
        return sendCommand(dto, CommandApduMapper) as CommandAPDU
    }

    override fun unwrap(response: ResponseAPDU): ResponseAPDU {
        val dto = UnwrapCommandDto(Base64Text.encode(response.data), response.sW1, response.sW2)
        return unwrapCmd(dto, UnwrapResponseMapper) as ResponseAPDU
    }
}
