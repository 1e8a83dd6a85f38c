// Stands in for rxhttp's OkHttp helpers (OkHttpCompat): reading a response body into memory so it
// can be read again after the network stream is closed.
package rxhttp.wrapper.utils

import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

object OkHttpCompat {
    /** A copy of [body] held in memory (empty when there is no body). */
    @JvmStatic
    fun buffer(body: ResponseBody?): ResponseBody {
        if (body == null) return ByteArray(0).toResponseBody(null)
        return body.bytes().toResponseBody(body.contentType())
    }
}
