package app.passport

import org.jmrtd.lds.icao.DG14File

/** Sends the chip's DG14 (its chip-authentication public key) to the server, then agrees on keys. */
class SecurityInfoHandler(@JvmField val reader: PassportStreamSource) : (DG14File, ByteArray) -> Unit {
    override fun invoke(dg14: DG14File, dg14Bytes: ByteArray) {
        reader.channel.parseDhResponse(dg14Bytes, KeyAgreementLambda(this))
    }
}
