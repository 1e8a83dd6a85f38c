/*
 * Compresses an image given by Uri into a temporary JPEG, posts it as a multipart form upload and
 * reports the outcome as an event. uploadToOSS is the entry point. It builds the file on the IO
 * dispatcher through getFileFromUri, which delegates to BitmapUtils.compressImageFromUri, then
 * calls upload and deletes the file whatever happens. upload builds the request, awaits it, and
 * turns success and failure alike into an EventMessage with the same code. Listeners can tell the
 * two apart only by the data, which is either the response string or a JSON-serialized FileModel.
 */
package com.lib.base_module.util

import rxhttp.wrapper.requestbody.FileRequestBody
import android.content.Context
import android.net.Uri
import android.util.Log
import app.image.AppHelper
import rxhttp.wrapper.param.RxHttp
import com.alibaba.fastjson.JSON
import com.lib.base_module.api.NetUrl
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseVmActivity
import com.lib.common.ext.mainScope
import eventpkg.EventMessage
import java.io.File
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.URLConnection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import rxhttp.wrapper.coroutines.AwaitImpl
import kotlinx.coroutines.Dispatchers

object UploadOSS {

    /**
     * Compression runs synchronously here, so callers should keep it off the main thread, as
     * uploadToOSS does.
     */
    fun getFileFromUri(context: Context, uri: Uri): File {
        // Every call gets its own new file, so calls do not overwrite each other's image.
        // Compression errors are not reported, so the file may be empty.
        val file = File.createTempFile("feedback_temp_file_compress", ".jpg", context.cacheDir)
        BitmapUtils.compressImageFromUri(context, uri, file);
        return file
    }

    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalStdlibApi::class)
    private suspend fun upload(file: File) {
        // Logs the file's contents read as text, then its path and size.
        file.reader().use { it.readText() }.apply {
            Log.e("file readText ", this)
        }
        Log.e("file toString ", file.toString())
        Log.e("file length ", file.length().toString() + "")
        Log.e("file absoluteFile ", file.absoluteFile.length().toString() + "")

        // Builds a form POST to the relative path client/upload; the upload domain is applied only
        // if the request has none set.
        val request = RxHttp.postForm("client/upload")
        request.setDomainIfAbsent(NetUrl.DEV_UPLOAD_URL)
        // multipart form with the file as part "file"
        val formType = MultipartBody.FORM
        (request.param as rxhttp.wrapper.param.FormParam).multiType = formType
        val fileName = file.name
        // Only the text after the last dot is passed for guessing, and a null guess leaves
        // mediaType null.
        val contentType =
            URLConnection.guessContentTypeFromName(fileName.substring(fileName.lastIndexOf(".") + 1))
        val mediaType: MediaType? = contentType?.toMediaTypeOrNull()
        // The file is sent under the form field name file, with the temp file's own name.
        val part = MultipartBody.Part.createFormData("file", fileName, FileRequestBody(file, 0L, mediaType))
        val param = request.param as rxhttp.wrapper.param.FormParam
        // The part is appended to param.partList, which is created here if it is still null.
        if (param.partList == null) {
            param.partList = ArrayList()
            if (param.multiType == null) {
                param.multiType = formType
            }
        }
        param.partList.add(part)

        // unwrap the response wrapper type, if any, before parsing
        val type = typeOf<String>().javaType
        var actualType: Type = type
        if (type is ParameterizedType && type.rawType == rxhttp.wrapper.entity.OkResponse::class.java) {
            actualType = type.actualTypeArguments[0]
        }
        val parser = ResParser<Any>(actualType)
        // The parser is cast to Parser<String>, so await yields the String that becomes the
        // success event's data.
        val responseParser = (if (actualType != type) rxhttp.wrapper.parse.OkResponseParser(parser) else parser) as rxhttp.wrapper.parse.Parser<String>

        // runCatching turns any failure of the request or the parsing into a result, instead of
        // letting it escape to uploadToOSS.
        val rs = runCatching {
            AwaitImpl(request, responseParser).await()
        }
        rs.onSuccess {
            // Success and failure both post event code 1111; listeners tell them apart only by
            // data.
            val event = EventMessage<String>(1111)
            event.data = it
            ad.feed.AppHelper.postEvent(event)
        }
        rs.onFailure {
            // The failure is reported as a FileModel carrying the code from toErrorCode and the
            // exception message, serialized to JSON as the event data.
            val response: FileModel = FileModel()
            response.code = ad.feed.AppHelper.toErrorCode(it)
            response.msg = it.message

            val event = EventMessage<String>(1111)
            event.data = JSON.toJSONString(response)
            ad.feed.AppHelper.postEvent(event)
        }
    }

    @JvmStatic
    fun uploadToOSS(context: BaseVmActivity<*>, uri: Uri) {
        mainScope.launch {
            // Compression reads and writes files, so it runs on the IO dispatcher and finishes
            // before the upload starts.
            val file = withContext(Dispatchers.IO) {
                getFileFromUri(context, uri)
            }

            try {
                upload(file)
            } finally {
                file.delete()
            }
        }
    }
}
