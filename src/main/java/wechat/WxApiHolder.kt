package wechat

import com.tencent.mm.opensdk.openapi.IWXAPI

/** Holds the WeChat API registered at start-up. */
class WxApiHolder private constructor() {

    /** null until the start-up registers it. */
    var api: IWXAPI? = null

    object Holder {
        @JvmField
        val instance = WxApiHolder()
    }
}
