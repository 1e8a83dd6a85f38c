package remoteconfig

import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.response.ConfigBean
import com.lib.base_module.api.NetUrl
import com.lib.base_module.api.ResParser
import rxhttp.wrapper.coroutines.AwaitImpl
import rxhttp.wrapper.param.RxHttp

/**
 * Fetches the app's remote config (init page, ad timing, log strategy...) and keeps it where
 * ConfigPresenter reads it: in memory and in its store under "key_config".
 */
object RemoteConfigCallback {

    /** A failed request leaves the stored config as it was. */
    suspend fun fetch() {
        try {
            val request = RxHttp.get(NetUrl.APP_CONFIG)
            val bean = AwaitImpl(request, ResParser<ConfigBean>(ConfigBean::class.java)).await()
            ConfigPresenter.kv.encode("key_config", bean)
            ConfigPresenter.config = bean
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
