// Stands in for rxhttp's ParseException: the server's envelope reported a failure code (or the body
// could not be read); errorCode is that code, message the server's text.
package rxhttp.wrapper.exception

import okhttp3.Response
import java.io.IOException

class ParseException(
    val errorCode: String,
    message: String?,
    val response: Response?,
) : IOException(message) {
    val requestUrl: String? get() = response?.request?.url?.toString()

    override fun getLocalizedMessage(): String = "$errorCode ${message ?: ""}".trim()
}
