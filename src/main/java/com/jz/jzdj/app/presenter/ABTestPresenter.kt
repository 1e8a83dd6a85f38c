/*
 * Turns the A/B test ad style letter into a numeric style index. A global forced override supplies
 * the letter when it is set; otherwise it comes from an ABTestConfigBean read once from MMKV. The
 * index is computed on the first resolveAdStyle call and then cached for the life of the process.
 */
package com.jz.jzdj.app.presenter

import android.text.TextUtils
import app.image.AppLog2
import com.jz.jzdj.data.response.ABTestConfigBean
import com.lib.common.util.SPUtils
import com.tencent.mmkv.MMKV

/**
 * AB测试配置，决定广告样式序号
 */
object ABTestPresenter {

    val abTestForce by lazy { SPUtils.getGlobalValue("", "ab_test_force") as String? }

    val kv by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MMKV.mmkvWithID("ab_test")
    }

    var abTestConfig: ABTestConfigBean? = null
    private var styleIndex = -1

    fun resolveAdStyle(): Int {
        var adStyle = getAbTestBean()?.ad_style
        // 这里是程序运行段时间，除非被回收才需要重新给styleIndex赋值初始化
        if (!TextUtils.isEmpty(abTestForce)) {
            adStyle = abTestForce
        }
        //A类型 和AB测试下发的key，都设置styleIndex = 0
        if (styleIndex < 0) {
            // For example, "C" gives 2, while "A", any unknown letter or a null style gives 0.
            styleIndex = adStyle?.let { style ->
                when (style) {
                    "B" -> 1
                    "C" -> 2
                    "D" -> 3
                    else -> 0
                }
            } ?: 0
        }

        return styleIndex
    }

    var beanLoaded = true
    fun getAbTestBean(): ABTestConfigBean? {
        // While beanLoaded is true, the bean is read from MMKV. After that first read, later calls
        // return the cached value, even when it is null.
        return if (beanLoaded) {
            AppLog2.log("by lazy 获取getABTestBean", "ABTestPresenter")
            abTestConfig = kv.decodeParcelable("ab_test_config", ABTestConfigBean::class.java)
            beanLoaded = false
            abTestConfig
        } else {
            abTestConfig
        }
    }
}
