/*
 * Adapts the gateway's unwrapForKey into a two-argument function and passes the unwrap command and
 * the callback that produces the response APDU straight through.
 */
package app.passport

import dk.velsator.mobilekey.revalidation.chipauth.service.dto.UnwrapCommandDto
import net.sf.scuba.smartcards.ResponseAPDU

internal class UnwrapReference(
    private val self : ChipCommandGateway,
) : Function2<UnwrapCommandDto, Function1<UnwrapCommandDto, ResponseAPDU>, ResponseAPDU> {
    override fun invoke(cmd: UnwrapCommandDto, unwrapResult: Function1<UnwrapCommandDto, ResponseAPDU>): ResponseAPDU =
        self.unwrapForKey(cmd,unwrapResult)
}
