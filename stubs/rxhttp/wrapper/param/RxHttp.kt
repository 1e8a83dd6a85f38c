// Stands in for rxhttp's RxHttp, the request builder that rxhttp's annotation processor generates
// into an app: it builds one OkHttp request (default domain NetUrl.DEV_URL) and runs it through the
// OkHttpClient the app keeps in http.HttpClientHolder.
//
// Besides rxhttp's own names (get/postForm/postJson/add/addAll/addHeader/setDomainIfAbsent...), the
// app's decompiled code calls the same members under renamed ones (create, addParam, setBaseUrl,
// prepare, configure, addCommonParams...): those are kept here as the same members.
package rxhttp.wrapper.param

import app.network.converter.JsonRequestConverter
import app.network.converter.RequestBodyConverter
import http.HttpClientHolder
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import rxhttp.wrapper.converter.GsonConverter

open class RxHttp(val param: Param) {

    /** Base URL set for this request; null means NetUrl.DEV_URL. */
    private var domain: String? = null

    /** The converter that builds JSON bodies and that the response parser reads from the request tag. */
    var converter: JsonRequestConverter = GsonConverter.create()
        private set

    fun add(key: String, value: Any?): RxHttp = apply { param.add(key, value) }

    fun addAll(map: Map<String, *>): RxHttp = apply { param.addAll(map) }

    fun addHeader(key: String, value: String): RxHttp = apply { param.addHeader(key, value) }

    /** The common headers are added to every request by the client's HeaderInterceptor. */
    fun addHeaders(): RxHttp = this

    fun setDomainIfAbsent(url: String?): RxHttp = apply { if (domain == null) domain = url }

    fun setBaseUrl(url: String?): RxHttp = apply { domain = url }

    fun setConverter(converter: JsonRequestConverter): RxHttp = apply { this.converter = converter }

    /**
     * `prepare()` finishes the request's options before its parameters are added; this builder
     * has no options beyond its domain, which stays as set (or the default).
     */
    fun prepare(): RxHttp = this

    /** The full URL: an absolute url as is, else the domain joined with the path. */
    fun resolveUrl(): String {
        val url = param.url
        if (url.startsWith("http://") || url.startsWith("https://")) return url
        val base = domain ?: AppBindings.defaultDomain()
        return if (base.endsWith("/") || url.startsWith("/")) {
            base.trimEnd('/') + "/" + url.trimStart('/')
        } else {
            "$base/$url"
        }
    }

    /** Runs the request and parses it with the app's response parser: toResponse<T>().await(). */
    suspend inline fun <reified T> awaitResponse(): T = toResponse<T>().await()

    fun buildRequest(): Request {
        param.url = resolveUrl()
        val json = Param.JsonBodyBuilder { converter.buildRequestBody(it) }
        return param.buildRequest(json)
            .tag(RequestBodyConverter::class.java, converter)
            .build()
    }

    fun newCall(): Call = okClient().newCall(buildRequest())

    companion object {
        private val fallbackClient: OkHttpClient by lazy { OkHttpClient() }

        /** The app's client (set in App.onCreate); a plain client until then. */
        @JvmStatic
        fun okClient(): OkHttpClient = HttpClientHolder.holder.client ?: fallbackClient

        @JvmStatic
        fun get(url: String): RxHttp = RxHttp(NoBodyParam(url, "GET"))

        @JvmStatic
        fun postForm(url: String): RxHttp = RxHttp(FormParam(url, "POST"))

        @JvmStatic
        fun postJson(url: String): RxHttp = RxHttp(JsonParam(url, "POST"))

        /**
         * Common parameters are added to a request here; the app registers none (its common
         * values travel as headers, see HeaderInterceptor).
         */
        @JvmStatic
        fun addCommonParams(request: RxHttp): RxHttp = request

        /** `configure(request)`: same as request.prepare(). */
        @JvmStatic
        fun configure(request: RxHttp): RxHttp = request.prepare()
    }
}
