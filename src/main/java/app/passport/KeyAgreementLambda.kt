/*
 * Runs one step of chip authentication with a passport chip, using key data returned by a server.
 * The step is triggered when the callback is invoked with a ServerKeyDto. The session's reader
 * supplies both the crypto provider and the passport service. The server's public key is then sent
 * to the chip over the service's current secure-messaging wrapper.
 */
package app.passport

import dk.velsator.mobilekey.revalidation.chipauth.service.dto.ServerKeyDto
import java.security.KeyFactory
import kotlin.jvm.internal.Lambda
import org.jmrtd.protocol.EACCAAPDUSender
import org.jmrtd.protocol.EACCAProtocol

class KeyAgreementLambda(@JvmField val session: SecurityInfoHandler) :
    Lambda<Unit>(1),
    Function1<ServerKeyDto, Unit> {

    override fun invoke(response: ServerKeyDto) {
        performKeyAgreement(response)
    }

    fun performKeyAgreement(response: ServerKeyDto) {
        // Asking for an algorithm name the provider lacks throws NoSuchAlgorithmException. Key
        // data that does not fit the algorithm makes generatePublic throw InvalidKeySpecException.
        // Neither exception is caught here.
        val keyFactory = KeyFactory.getInstance(
            response.agreementAlgorithm,
            PassportStreamSource.getProvider(session.reader)
        )
        EACCAProtocol.sendPublicKey(
            EACCAAPDUSender(PassportStreamSource.getPassportService(session.reader)),
            PassportStreamSource.getPassportService(session.reader).wrapper,
            response.oid,
            response.keyId,
            keyFactory.generatePublic(response.x509PublicKey)
        )
    }

    companion object {
        @JvmStatic
        fun scramble(value: Int, unused: Long): Int {
            return BitOps3.xor(value shl 7, -212359871)
        }
    }
}
