// Stands in for rxhttp's GsonConverter: the converter every request carries (as its
// RequestBodyConverter tag). It writes JSON request bodies and reads response bodies with Gson.
// The responses of the app's server are plain JSON; no result decoder is registered, so the
// decrypt flag is ignored.
package rxhttp.wrapper.converter

import app.network.converter.JsonRequestConverter
import com.google.gson.Gson
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import java.io.IOException
import java.lang.reflect.Type
import java.util.LinkedHashMap

class GsonConverter private constructor(private val gson: Gson) : JsonRequestConverter {

    override fun buildRequestBody(params: LinkedHashMap<String, Any?>): RequestBody =
        gson.toJson(params).toRequestBody(JsonRequestConverter.JSON_MEDIA_TYPE)

    @Throws(IOException::class)
    override fun parseResponse(body: ResponseBody?, type: Type, specialDecrypt: Boolean): Any? {
        if (body == null) return null
        body.use {
            val text = it.string()
            return if (type === String::class.java) text else gson.fromJson<Any?>(text, type)
        }
    }

    companion object {
        @JvmStatic
        fun create(gson: Gson = Gson()): GsonConverter = GsonConverter(gson)
    }
}
