/*
 * Shows the account-and-security screen with its own toolbar in place of the shared one. Data
 * comes from the view model's user-info source, which is observed through an ObserverDispatcher
 * with code 1. The logoff entry reports a click event and then routes to the logoff page. Each
 * resume reports a page view event tagged with the page source.
 */
package com.jz.jzdj.ui.activity

import android.view.View
import app.callbacks.ObserverDispatcher
import app.image.PageSourceTracker
import ext.setDebouncedClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.jz.htdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityAccountSafeBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.ui.viewmodel.AccountSafeViewmodel

@Route(path = "/app/user/accountInfo")
class AccountSafeActivity : BaseActivity<AccountSafeViewmodel, ActivityAccountSafeBinding>(R.layout.activity_account_safe) {
    override fun initData() {
        // fetchUserInfo may return null, and then nothing is observed.
        viewModel.fetchUserInfo()?.observe(this, ObserverDispatcher(1, this))

    }

    override fun initView() {
        // The shared toolbar is hidden because the layout supplies customToolbar, which is styled
        // below.
        mToolbar.setVisibility(View.GONE)
        binding.customToolbar.setCenterTitle("账号与安全")
        binding.customToolbar.setCenterTitleColor(ColorUtils.getColor(R.color.black))
        binding.customToolbar.setBackTintColor(ColorUtils.getColor(R.color.black))
        binding.logoffText.setDebouncedClickListener {
            EventReporter.report(
                "page_account_security_click_write_off",
                "page_account_security",
                ActionType.EVENT_TYPE_CLICK,
                null
            )
            // The click event is reported before navigation, so it is sent even if the route
            // fails.
            ARouter.getInstance().build("/app/user/logOff").navigation()

        }
    }
    /**
     * The cache key is the same page name used as the page field in both reports.
     */
    override fun getCacheKey(): String {
        return "page_account_security"
    }


    override fun onResumeSafely() {
        super.onResumeSafely()
        EventReporter.report(
            "page_account_security_view",
            "page_account_security",
            ActionType.EVENT_TYPE_SHOW
        ) {
            // The view event carries the second page source together with the from_page label.
            putParam(PageSourceTracker.getSecondPageSource(), "from_page")
        }
    }

    override fun registerEventBus(): Boolean {
        return false
    }
}
