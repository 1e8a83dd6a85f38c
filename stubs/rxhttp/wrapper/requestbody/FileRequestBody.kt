// Stands in for rxhttp's FileRequestBody: a request body that streams a file from a byte offset.
package rxhttp.wrapper.requestbody

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import java.io.File

class FileRequestBody(
    private val file: File,
    private val skipSize: Long,
    private val contentType: MediaType?,
) : RequestBody() {
    override fun contentType(): MediaType? = contentType

    override fun contentLength(): Long = (file.length() - skipSize).coerceAtLeast(0L)

    override fun writeTo(sink: BufferedSink) {
        file.inputStream().use { input ->
            if (skipSize > 0) input.skip(skipSize)
            sink.writeAll(input.source())
        }
    }
}
