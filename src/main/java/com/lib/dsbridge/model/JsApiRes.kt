/*
 * Holds nullable data and a method name; code, declared in the body, is left out of equals and
 * copy.
 */
package com.lib.dsbridge.model

data class JsApiRes<T>(var data:T?, var method:String = "")
{
    var code:String ="200"
}
