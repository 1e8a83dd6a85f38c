/*
 * Launches RemoteConfigCallback.fetch on mainScope through AppUtils2.launchCoroutine.
 */
package com.jz.jzdj.app.config

import app.ad.AppUtils2
import com.lib.common.ext.mainScope
import remoteconfig.RemoteConfigCallback

/**
 * 启动远程配置获取
 */
object RemoteConfigLauncher {
    fun startRemoteConfig() {
        AppUtils2.launchCoroutine(mainScope) {
           RemoteConfigCallback.fetch()
        }
    }
}
