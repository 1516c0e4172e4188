package app.passport

import com.google.gson.Gson
import dk.velsator.mobilekey.revalidation.chipauth.service.dto.UnwrapCommandDto

/** Reads the server's unwrapped response (JSON) and hands it on. */
class UnwrapResponseParser<T>(private val delegate: (UnwrapCommandDto) -> T) : (String) -> T {
    override fun invoke(s: String): T = delegate(Gson().fromJson(s, UnwrapCommandDto::class.java))
}
