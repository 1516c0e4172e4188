package app.passport

import com.google.gson.Gson
import dk.velsator.mobilekey.revalidation.chipauth.service.dto.ServerKeyDto

/** Reads the server's key answer (JSON) and hands it on. */
class ServerKeyParser<T>(private val delegate: (ServerKeyDto) -> T) : (String) -> T {
    override fun invoke(s: String): T = delegate(Gson().fromJson(s, ServerKeyDto::class.java))
}
