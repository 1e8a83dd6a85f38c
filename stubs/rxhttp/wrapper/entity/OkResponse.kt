// Stands in for rxhttp's OkResponse: a parsed value together with the raw OkHttp response it came
// from (its status and headers).
package rxhttp.wrapper.entity

import okhttp3.Headers
import okhttp3.Response

class OkResponse<T>(val raw: Response, val body: T?) {
    val code: Int get() = raw.code
    val headers: Headers get() = raw.headers
    val isSuccessful: Boolean get() = raw.isSuccessful
}
