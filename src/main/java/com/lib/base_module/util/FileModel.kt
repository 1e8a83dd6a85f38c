package com.lib.base_module.util

/**
 * The reply of a failed upload as UploadOSS hands it to the web page (as JSON): the error's code
 * and message.
 */
class FileModel {
    var code: String? = null
    var msg: String? = null
}
