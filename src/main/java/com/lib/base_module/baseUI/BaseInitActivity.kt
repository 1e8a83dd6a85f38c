package com.lib.base_module.baseUI

import androidx.appcompat.app.AppCompatActivity

/**
 * 该类继承自androidX的androidx.appcompat.app.AppCompatActivity类
 */
abstract class BaseInitActivity : AppCompatActivity() {
    /**
     * 所有的界面都必须提供一个默认布局
     * @return Int
     */
    abstract fun getLayoutId(): Int
}
