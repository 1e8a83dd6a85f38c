// Stands in for rxhttp's HttpStatusCodeException: the server answered with a non-2xx status.
package rxhttp.wrapper.exception

import okhttp3.Response
import java.io.IOException

class HttpStatusCodeException(val response: Response) :
    IOException("${response.code} ${response.message} (${response.request.method} ${response.request.url})") {
    val statusCode: Int get() = response.code
    val requestUrl: String get() = response.request.url.toString()

    /** The (buffered) error body, or "" when there is none. */
    val result: String by lazy { response.peekBody(Long.MAX_VALUE).string() }
}
