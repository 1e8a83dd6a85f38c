/*
 * Logs an OkHttp call around chain.proceed: one entry for the request before it is sent, then one
 * for either the failure or the response with its elapsed time.
 */
package com.lib.common.net.interception

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import java.io.IOException

/**
 * Logs every request (method, URL, headers, body) and its response (status, time, body) under the
 * tag "OkHttp". Bodies are copied, so the request and the response stay readable.
 */
class LogInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val text = StringBuilder()
        text.append("--> ").append(request.method).append(' ').append(request.url).append('\n')
        text.append(request.headers)
        request.body?.let { body ->
            if (body.contentType()?.type != "multipart") {
                // Writing the body into a separate buffer gives its text without reading from the
                // request. Multipart bodies are only reported by length, which OkHttp gives as -1
                // when unknown.
                val buffer = Buffer()
                body.writeTo(buffer)
                text.append(buffer.readUtf8()).append('\n')
            } else {
                text.append("(multipart body, ").append(body.contentLength()).append(" bytes)\n")
            }
        }
        log(text.toString())
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            log("<-- HTTP FAILED: $e")
            throw e
        }
        // Whole milliseconds: 2,500,000 ns elapsed logs as 2ms.
        val tookMs = (System.nanoTime() - start) / 1_000_000
        // peekBody reads at most 64 KiB into a copy, so the returned response's body can still be
        // read in full.
        val body = response.peekBody(MAX_LOGGED_BODY).string()
        log("<-- ${response.code} ${response.message} ${request.url} (${tookMs}ms)\n$body")
        return response
    }

    private fun log(message: String) {
        Log.d(TAG, message)
    }

    private companion object {
        const val TAG = "OkHttp"
        const val MAX_LOGGED_BODY = 64L * 1024
    }
}
