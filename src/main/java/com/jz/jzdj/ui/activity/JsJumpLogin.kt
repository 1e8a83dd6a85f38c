/*
 * Supplies a function object over Activity whose invoke does nothing.
 */
package com.jz.jzdj.ui.activity

import android.app.Activity

object JsJumpLogin : (Activity)->Unit{
    override fun invoke(activity: Activity) {
        //空实现
    }

}
