/*
 * Shows the account removal page, where one button toggles its own selected state and the logoff
 * button hands its clicks to LogoffClickListener with this activity and 0. Each resume reports a
 * page view event, with the second page source sent as from_page.
 */
package com.jz.jzdj.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.htdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityLogoffBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.ui.viewmodel.LoginOffViewModel
import ext.setDebouncedClickListener
import app.listeners.LogoffClickListener
import app.image.PageSourceTracker

@Route(path = "/app/user/logOff")
class LogoffActivity : BaseActivity<LoginOffViewModel, ActivityLogoffBinding>(R.layout.activity_logoff) {

    override fun registerEventBus(): Boolean {
        return false
    }

    override fun initView() {
        mToolbar.setCenterTitle("注销账号")
        binding.checkBtn.setDebouncedClickListener {
            // The tick is kept only as the button's selected flag; this activity never reads it
            // back.
            it.isSelected = !it.isSelected
        }
        binding.logoffBtn.setOnClickListener(LogoffClickListener(this, 0))
    }

    override fun initData() {

    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        // The page name here matches the cache key returned below.
        EventReporter.report("page_write_off_view", "page_write_off", ActionType.EVENT_TYPE_SHOW) {
            putParam(PageSourceTracker.getSecondPageSource(), "from_page")
        }
    }

    override fun getCacheKey(): String {
        return "page_write_off"
    }
}
