package app.service

import com.lib.dsbridge.bridge.wendu.dsbridge.JsResultCallback
import http.HttpClientHolder
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

/**
 * Makes an HTTP request for a web page (the bridge's jsHttpRequest). The page's argument is a JSON
 * object: {"url": ..., "method": "GET" | "POST" (default GET), "data": object or text, "headers": object}.
 * The url must be absolute (http or https). GET data become query parameters,
 * POST data the JSON body. The response body goes to handler.onSuccess, a failure to onFailure; then
 * complete() ends the call. Requests go through the app's OkHttpClient when it has been built.
 */
class HttpRequestHandler {

    fun handle(msg: Any?, handler: JsResultCallback<String>?) {
        val request = try {
            buildRequest(if (msg is JSONObject) msg else JSONObject(msg?.toString() ?: ""))
        } catch (e: Exception) {
            handler?.onFailure("bad request: ${e.message}")
            handler?.complete()
            return
        }
        val client = HttpClientHolder.holder.client ?: OkHttpClient()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                handler?.onFailure(e.message ?: e.toString())
                handler?.complete()
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    val body = it.body?.string() ?: ""
                    if (it.isSuccessful) {
                        handler?.onSuccess(body)
                    } else {
                        handler?.onFailure("HTTP ${it.code}: $body")
                    }
                }
                handler?.complete()
            }
        })
    }

    private fun buildRequest(json: JSONObject): Request {
        val rawUrl = json.getString("url")
        val url = rawUrl.toHttpUrlOrNull() ?: throw IllegalArgumentException("bad url $rawUrl")
        val method = json.optString("method", "GET").uppercase()
        val data = json.opt("data")
        val builder = Request.Builder()
        json.optJSONObject("headers")?.let { headers ->
            headers.keys().forEach { key -> builder.header(key, headers.get(key).toString()) }
        }
        if (method == "GET") {
            val withQuery = url.newBuilder()
            if (data is JSONObject) {
                data.keys().forEach { key -> withQuery.addQueryParameter(key, data.get(key).toString()) }
            }
            builder.url(withQuery.build()).get()
        } else {
            val text = if (data == null || data == JSONObject.NULL) "{}" else data.toString()
            builder.url(url).method(method, text.toRequestBody("application/json; charset=utf-8".toMediaType()))
        }
        return builder.build()
    }
}
