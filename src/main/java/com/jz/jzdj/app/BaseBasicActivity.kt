/*
 * Simpler base activity on a fixed simple layout. Its onCreate, which subclasses cannot override,
 * always posts a frame callback before the parent runs, and onResume records the page source on
 * every resume.
 */
package com.jz.jzdj.app

import android.os.Bundle
import android.view.Choreographer
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import app.callbacks.BaseBasicActivityFrameCallback
import app.exposure.CacheKeyProvider
import app.image.PageSourceTracker
import com.jz.htdj.R
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.baseUI.BaseViewModelActivity

abstract class BaseBasicActivity<VM : BaseViewModel, V : ViewDataBinding> :
    BaseViewModelActivity<VM, V>(R.layout.activity_simple), CacheKeyProvider {

    private var isFirstResume = true

    init {
        // Registers a multiple-permission contract at construction, before the activity starts;
        // the callback discards the results.
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        Choreographer.getInstance().postFrameCallback(
            BaseBasicActivityFrameCallback(this)
        )
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        PageSourceTracker.addPageSource(this)
        super.onResume()
        if (isFirstResume) {
            isFirstResume = false
        }
    }

    /**
     * Final and fixed, so pages on this base all share the default key.
     */
    final override fun getCacheKey(): String = "not set"

    final override fun setViewModelID(): Int = 4
}
