/*
 * Holds an optional hook that ResParser invokes when the server reports an expired token.
 */
package com.lib.base_module.api

object TokenCallBack {
    var callBack:(()->Unit)? = null
}
