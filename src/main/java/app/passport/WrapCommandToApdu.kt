package app.passport

import dk.velsator.mobilekey.revalidation.chipauth.service.dto.WrapCommandDto
import net.sf.scuba.smartcards.CommandAPDU

/** Has the server wrap a command APDU with the chip-authentication session keys. */
internal class WrapCommandToApdu(
    private val self: ChipCommandGateway,
) : Function2<WrapCommandDto, Function1<WrapCommandDto, CommandAPDU>, CommandAPDU> {
    override fun invoke(cmd: WrapCommandDto, toApdu: Function1<WrapCommandDto, CommandAPDU>): CommandAPDU =
        self.wrapCommand(cmd, toApdu)
}
