// Stands in for rxhttp's AwaitImpl: runs one RxHttp request through the app's OkHttpClient on the
// IO dispatcher and parses the response with the given parser. Cancelling the awaiting coroutine
// cancels the call.
package rxhttp.wrapper.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class AwaitImpl<T>(
    private val request: RxHttp,
    private val parser: Parser<T>,
) : Await<T> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun await(): T = withContext(Dispatchers.IO) {
        val call = request.newCall()
        val response = call.awaitResponse()
        response.use { parser.onParse(it) } as T
    }

    private suspend fun Call.awaitResponse(): Response = suspendCancellableCoroutine { cont ->
        cont.invokeOnCancellation { cancel() }
        enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                cont.resumeWithException(e)
            }

            override fun onResponse(call: Call, response: Response) {
                cont.resume(response)
            }
        })
    }
}
