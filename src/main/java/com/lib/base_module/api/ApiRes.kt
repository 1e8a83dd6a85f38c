package com.lib.base_module.api

/**
 * The server's response envelope: {"code": "...", "msg": "...", "data": ...}. code is
 * NetUrl.NET_CODE_SUCCESS ("ok") on success and NetUrl.NET_CODE_TOKEN_TIME_OUT ("Unauthorized")
 * when the token has expired; msg is the text shown to the user; data the payload (may be absent).
 */
class ApiRes<T> {
    var code: String? = null
    var msg: String? = null
    var data: T? = null
}
