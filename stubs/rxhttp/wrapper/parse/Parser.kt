// Stands in for rxhttp's Parser (rxhttp.wrapper.parse.Parser): turns an OkHttp response into a
// value. Declared covariant, so a parser of a narrower type serves where a wider one is asked for.
package rxhttp.wrapper.parse

import okhttp3.Response
import java.io.IOException

interface Parser<out T> {
    /** The parsed value; null where the response carries none. */
    @Throws(IOException::class)
    fun onParse(response: Response): T?
}
