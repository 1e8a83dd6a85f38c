/*
 * Turns an HTTP response into the data field of an ApiRes envelope, acting as an RxHttp
 * TypeParser. It wraps the parser's type arguments inside ApiRes<...> and hands the body to the
 * RequestBodyConverter tagged on the request. It then checks the envelope code against NetUrl. On
 * success it returns the data. On the token-expired code it shows a toast, runs TokenCallBack and
 * relaunches the app. Any other code throws ParseException.
 */
package com.lib.base_module.api

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.network.converter.RequestBodyConverter
import rxhttp.wrapper.utils.OkHttpCompat
import app.image.AppLog2
import okhttp3.Response
import okhttp3.ResponseBody
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.entity.ParameterizedTypeImpl
import rxhttp.wrapper.utils.Platform
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.exception.ParseException
import toastpkg.ToastUtil
import java.lang.reflect.Type

open class ResParser<T> : TypeParser<T> {

    constructor() : super()

    constructor(type: Type) : super(type)

    override fun onParse(response: Response): T? {
        // 组装 ApiRes<types...> 的泛型类型,最内层的基本类型换成包装类型
        var index = types.size - 1
        var dataType: Type = types[index]
        if (dataType is Class<*> && dataType.isPrimitive) {
            dataType = when (dataType.name) {
                "double" -> Double::class.javaObjectType
                "int" -> Int::class.javaObjectType
                "byte" -> Byte::class.javaObjectType
                "char" -> Char::class.javaObjectType
                "long" -> Long::class.javaObjectType
                "void" -> Void::class.java
                "boolean" -> Boolean::class.javaObjectType
                "float" -> Float::class.javaObjectType
                "short" -> Short::class.javaObjectType
                else -> dataType
            }
        }
        index--
        while (index >= 0) {
            // This wraps from the inside out. For example, types [List, User] start with dataType
            // User and become List<User>, so parseType is ApiRes<List<User>>. A single primitive
            // int becomes ApiRes<Integer>.
            dataType = ParameterizedTypeImpl(types[index], dataType)
            index--
        }
        val parseType: Type = ParameterizedTypeImpl(ApiRes::class.java, dataType)

        val result = response.body
        val parseBean: Any? = if (response.isSuccessful) {
            if (parseType === ResponseBody::class.java) {
                try {
                    OkHttpCompat.buffer(result)
                } finally {
                    result!!.close()
                }
            } else {
                val decoder = Platform.current
                if (decoder is Platform.AndroidPlatform && parseType === Bitmap::class.java) {
                    BitmapFactory.decodeStream(result!!.byteStream())
                } else {
                    val req = response.request
                    // A missing RequestBodyConverter tag makes the !! throw NullPointerException.
                    // Decryption is requested unless the data-decrypt header is exactly "false",
                    // so a request without the header is decrypted.
                    req.tag(RequestBodyConverter::class.java)!!.parseResponse(
                        result,
                        parseType,
                        req.header("data-decrypt") != "false"
                    )
                }
            }
        } else {
            // For non-2xx replies the body is buffered into a copy before the original is closed,
            // so the HttpStatusCodeException still carries a readable body.
            try {
                val body = OkHttpCompat.buffer(result)
                val newResponse = response.newBuilder()
                    .body(body)
                    .build()
                throw HttpStatusCodeException(newResponse)
            } finally {
                result!!.close()
            }
        }
        val apiParser = parseBean as ApiRes<T>
        var data: T? = apiParser.data
        // When data is null and the outermost requested type is String, the envelope's msg is
        // returned in its place.
        if (data == null && types[0] === String::class.java) {
            data = apiParser.msg as T
        }
        if (apiParser.code == NetUrl.NET_CODE_SUCCESS) {

        } else if (apiParser.code == NetUrl.NET_CODE_TOKEN_TIME_OUT) {
            ToastUtil.show(apiParser.msg)
            TokenCallBack.callBack?.invoke()
            AppLog2.logMessage("token 失效导致重新启动app", "anr debug")
            com.blankj.utilcode.util.AppUtils.relaunchApp()
        } else {
            // A null code is passed on as an empty string.
            throw ParseException(apiParser.code ?: "", apiParser.msg, response)
        }
        return data
    }
}
