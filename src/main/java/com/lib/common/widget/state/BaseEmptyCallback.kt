/*
 * Load-state callback whose view is the empty-state layout resource returned from onCreateView.
 */
package com.lib.common.widget.state

import com.lib.common.R
import com.lib.common.loadsir.callback.Callback

/**
 * Description: 加载状态
 */
class BaseEmptyCallback: Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_empty;
    }
}
