// Stands in for rxhttp's OkResponseParser: runs another parser and wraps its value together with
// the raw OkHttp response in an OkResponse.
package rxhttp.wrapper.parse

import okhttp3.Response
import rxhttp.wrapper.entity.OkResponse

class OkResponseParser<T>(val parser: Parser<T>) : Parser<OkResponse<T>> {
    override fun onParse(response: Response): OkResponse<T> =
        OkResponse(response, parser.onParse(response))
}
