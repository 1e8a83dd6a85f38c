/*
 * Load-state callback that shows the loading layout and answers every reload event with true,
 * whatever context or view is passed.
 */
package com.lib.common.widget.state

import android.content.Context
import android.view.View
import com.lib.common.R
import com.lib.common.loadsir.callback.Callback

/**
 * Description: 加载状态
 */
class BaseLoadingCallback: Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_loading
    }
    override fun onReloadEvent(context: Context?, view: View?): Boolean {
        return true
    }
}
