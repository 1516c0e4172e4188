/*
 * Contract for chip-authentication steps such as wrapping and unwrapping commands, handling DH key
 * data and fetching the card serial. Each method takes its input plus a completion function and
 * returns whatever that function returns. The caller therefore picks the result type T for each
 * call.
 */
package app.passport;

import dk.velsator.mobilekey.revalidation.chipauth.service.dto.ServerKeyDto;
import dk.velsator.mobilekey.revalidation.chipauth.service.dto.UnwrapCommandDto;
import dk.velsator.mobilekey.revalidation.chipauth.service.dto.WrapCommandDto;

import kotlin.jvm.functions.Function1;

public interface ChipCommandGateway {

    <T> T wrapCommand(WrapCommandDto wrapCommandDto, Function1<? super WrapCommandDto, ? extends T> completion);

    <T> T unwrapForKey(UnwrapCommandDto unwrapCommandDto, Function1<? super UnwrapCommandDto, ? extends T> completion);

    <T> T processDhKey(byte[] dhKey, Function1<? super String, ? extends T> completion);

    <T> T unwrapForSession(UnwrapCommandDto unwrapCommandDto, Function1<? super UnwrapCommandDto, ? extends T> completion);

    <T> T fetchCardSerial(Function1<? super String, ? extends T> completion);

    <T> T parseDhResponse(byte[] dhKeyResponse, Function1<? super ServerKeyDto, ? extends T> completion);
}
