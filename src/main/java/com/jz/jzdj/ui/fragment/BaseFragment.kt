/*
 * Base fragment for this package that reports how long a page stayed visible. onResume registers
 * the fragment with PageSourceTracker and stores the resume time in epoch seconds. onPause reads
 * that time back and reports the difference, but only for subclasses that override getCacheKey
 * with a real key. Event-bus registration is switched on only for HomeVideoAllFragment instances.
 */
package com.jz.jzdj.ui.fragment

import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.baseUI.BaseViewModelFragment
import app.exposure.CacheKeyProvider
import app.image.PageSourceTracker

abstract class BaseFragment<VM: BaseViewModel, VB: ViewDataBinding>(layoutId: Int) :
    BaseViewModelFragment<VM, VB>(layoutId), CacheKeyProvider {
    final override fun setViewModelID(): Int = 4
    /**
     * Epoch seconds of the last onResume; it stays 0 until the first resume.
     */
    var resumeTimeSeconds: Long = 0
    override fun onPause() {
        super.onPause()
        // The default key "not set" makes the base class report nothing, so only subclasses that
        // override getCacheKey send durations.
        if (!TextUtils.isEmpty(getCacheKey()) && getCacheKey() != "not set") {
            val stayContentTime = (System.currentTimeMillis() / 1000 - resumeTimeSeconds).toInt()
            // Keeps only stays from 1 second up to, but not including, one day (86400 s); for
            // example, resume at 1000 and pause at 1030 reports 30.
            if (stayContentTime > 0 && stayContentTime < 60 * 60 * 24) {
                EventReporter.report(
                    "action_page_duration",
                    PageSourceTracker.getFirstPageSource(),
                    ActionType.EVENT_TYPE_ACTION
                ) {
                    putParam(getCacheKey(), "page")
                    putParam(stayContentTime, "page_duration")
                }
            }

        }
    }
    override fun onResume() {
        PageSourceTracker.addPageSource(this)
        resumeTimeSeconds = System.currentTimeMillis() / 1000
        super.onResume()
    }
    override fun getCacheKey(): String = "not set"
    override fun registerEventBus(): Boolean {
        // Returns true only for the home tab host, so it is the only subclass that receives its
        // @Subscribe events.
        return this is HomeVideoAllFragment
    }
}
