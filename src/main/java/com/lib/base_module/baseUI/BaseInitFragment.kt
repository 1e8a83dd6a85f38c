package com.lib.base_module.baseUI

import androidx.fragment.app.Fragment

/**
 * 作用同 [BaseInitActivity]
 * 该类继承自androidX的androidx.fragment.app.Fragment类
 */
abstract class BaseInitFragment : Fragment() {

    /**
     * 所有的界面都必须提供一个默认布局
     * @return Int
     */
    abstract fun getLayoutId(): Int
}
