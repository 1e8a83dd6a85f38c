package com.lib.base_module.baseUI

import androidx.lifecycle.LifecycleOwner
import com.gyf.immersionbar.ImmersionBar

/**
 * 沉浸栏协议代理
 */
interface ImmersionBarInterface {
    /**
     * 初始化
     */
    fun initImmersionBarHolder(host: LifecycleOwner)

    /**
     * 沉浸栏
     */
    val immersionBar: ImmersionBar

    /**
     * @param isStatusBarLightFontDark       相应状态栏文字颜色深浅
     * @param overrideLightFont   不为空时替代 isStatusBarLightFontDark 决定背景颜色与图标深浅
     */
    fun setStatusBarNavColorMode(
        isStatusBarLightFontDark: Boolean,
        overrideLightFont: Boolean? = null
    )

}
