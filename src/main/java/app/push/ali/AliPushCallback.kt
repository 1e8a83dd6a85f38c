/*
 * Callback for an account-binding call: it logs the error message on failure and the bound account
 * on success. As a Gson object constructor, its construct always throws a JsonIOException carrying
 * the account string.
 */
package app.push.ali

import app.image.AppLog2
import com.alibaba.sdk.android.push.CommonCallback
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor

class AliPushCallback(private val account: String?) : CommonCallback, ObjectConstructor<Any> {

    override fun construct(): Any {
        throw JsonIOException(account)
    }

    override fun onFailed(errorCode: String?, errorMessage: String?) {
        AppLog2.D(errorMessage, "AliPushConfig")
    }

    override fun onSuccess(response: String?) {
        AppLog2.D("bindAccount success,account = $account", "AliPushConfig")
    }
}
