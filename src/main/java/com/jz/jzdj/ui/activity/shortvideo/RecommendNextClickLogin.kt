/*
 * A singleton callback that opens WelfareWebActivity through the common startActivity helper and
 * ignores the Activity it is given.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.app.Activity

import com.jz.jzdj.ui.activity.WelfareWebActivity
import com.lib.common.ext.startActivity

internal object RecommendNextClickLogin : (Activity) -> Unit {

    override fun invoke(activity: Activity) {
        startActivity(WelfareWebActivity::class.java)
    }
}
