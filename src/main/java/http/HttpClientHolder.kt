package http

import okhttp3.OkHttpClient

/**
 * Holds the OkHttpClient that App builds at start (TLS, cookies, HeaderInterceptor,
 * LogInterceptor); every API request is sent through it.
 */
class HttpClientHolder private constructor() {

    @Volatile
    var client: OkHttpClient? = null

    companion object {
        @JvmStatic
        val holder = HttpClientHolder()
    }
}
