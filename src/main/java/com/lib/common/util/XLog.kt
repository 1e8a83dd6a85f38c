/*
 * Writes log lines to Android Log, labelled with the calling frame's file, line and method read
 * from the current thread's stack trace. log picks the tag and message from its arguments and
 * calls printLog, which turns the message into text with Gson unless it is already a String,
 * builds a "[ (File.kt:line)#method ] " prefix, and dispatches on type. Type 7 pretty-prints JSON,
 * 8 indents XML, and every other type goes to AppHelper.logChunked. The JSON and XML paths write
 * each line with a leading box character, between setBoxed(true) and setBoxed(false) for the same
 * tag. showTag and logEnabled are shared switches read on every call.
 */
package com.lib.common.util

import android.util.Log
import app.image.AppHelper
import app.image.AppLog2
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import textutil.LineSeparator
import java.io.StringReader
import java.io.StringWriter
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.stream.StreamResult
import javax.xml.transform.stream.StreamSource

/**
 * @Description XLog
 */
object XLog {

    private val gsonHolder = lazy { Gson() }

    var showTag = true
    var logEnabled = true

    private fun printLog(tag: String?, type: Int, position: Int, message: Any?) {
        if (!logEnabled) return

        val elements = Thread.currentThread().stackTrace
        // position indexes the stack trace from its top, so it depends on how many frames lie
        // between the caller and this line; log passes it one lower when a tag is given.
        val element = elements[position]
        var className = element.className
        val fileName = element.fileName
        val suffix = if (fileName.endsWith(".java")) ".java" else ".kt"

        // Keeps the last dotted segment and then cuts at the first "$", so "com.x.Foo$bar" becomes
        // "Foo.kt"; the suffix is ".java" only when the frame's file name ends in ".java".
        val splits = className.split(".").toTypedArray()
        if (splits.isNotEmpty()) {
            className = splits[splits.size - 1] + suffix
        }
        if (className.contains("$")) {
            className = className.split("$")[0] + suffix
        }

        val methodName = element.methodName
        var lineNumber = element.lineNumber

        if (lineNumber < 0) {
            lineNumber = 0
        }

        var logTag = tag ?: className
        var xTag: String? = null
        // When showTag is false, xTag stays null and Log receives a null tag.
        if (showTag && logTag.isNullOrEmpty()) {
            xTag = "XLog"
        } else if (showTag) {
            xTag = logTag
        }

        val result: String = when (message) {
            null -> "Log with null object"
            is String -> message
            else -> gsonHolder.value.toJson(message)
        }

        val threadInfo = "[ ($className:$lineNumber)#$methodName ] "
        val fullLog = "$threadInfo$result"

        when (type) {
            // JSON
            7 -> {
                var body = result
                try {
                    if (body.startsWith("{")) {
                        val jsonObject = JSONObject(body)
                        // Indents with four spaces; text that does not start with "{" or "[", or
                        // fails to parse, is logged unchanged.
                        body = jsonObject.toString(4)
                    } else if (body.startsWith("[")) {
                        val jsonArray = JSONArray(body)
                        body = jsonArray.toString(4)
                    }
                } catch (e: JSONException) {
                    // Ignore parse error
                }
                AppLog2.setBoxed(xTag, true)
                val lines = (threadInfo + LineSeparator.LINE + body).split(LineSeparator.LINE.toRegex())
                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                for (line in lines) {
                    Log.d(xTag, "\u2551 $line")
                }
                AppLog2.setBoxed(xTag, false)
            }

            // XML
            8 -> {
                val body = if (result != null) {
                    val xml = try {
                        val xmlInput = StringReader(result)
                        val source = StreamSource(xmlInput)
                        val stringWriter = StringWriter()
                        val xmlOutput = StreamResult(stringWriter)
                        val transformer = TransformerFactory.newInstance().newTransformer()
                        transformer.setOutputProperty(OutputKeys.INDENT, "yes")
                        transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2")
                        transformer.transform(source, xmlOutput)
                        // Puts a newline after the first ">", which normally ends the XML
                        // declaration; on any transform failure the raw text is logged instead.
                        xmlOutput.writer.toString().replaceFirst(">", ">\n")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        result
                    }
                    "$threadInfo\n$xml"
                } else {
                    threadInfo + "Log with null object"
                }
                AppLog2.setBoxed(xTag, true)
                for (line in body.split(LineSeparator.LINE)) {
                    // Empty and whitespace-only lines are skipped so the box has no blank rows.
                    if (line.isNotEmpty() && line != "\n" && line != "\t" && line.trim().isNotEmpty()) {
                        Log.d(xTag, "\u2551 $line")
                    }
                }
                AppLog2.setBoxed(xTag, false)
            }

            1, 2, 3, 4, 5, 6 -> AppHelper.logChunked(type, xTag, fullLog)
            else -> AppHelper.logChunked(type, xTag, fullLog)
        }
    }

    fun log(tag: String?, type: Int, position: Int, any: Any?) {
        // An empty tag counts as none. With a tag and a message, the tag is used and the frame
        // index drops by one. A tag alone becomes the message under the class-name tag, and with
        // neither "execute" is logged.
        if ((tag.isNullOrEmpty()) && any != null) {
            printLog(null, type, position, any)
        } else if (!tag.isNullOrEmpty() && any != null) {
            printLog(tag, type, position - 1, any)
        } else if (!tag.isNullOrEmpty() && any == null) {
            printLog(null, type, position, tag)
        } else {
            printLog(null, type, position, "execute")
        }
    }
}
