/*
 * Route target for "/app/welfare" that shows a WelfareWebFragment inside the layout's container.
 * ARouter fills in the auto_sign and page_source route parameters, and they become the fragment's
 * arguments. A new intent replaces the fragment so that it uses the current values.
 */
package com.jz.jzdj.ui.activity

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.htdj.R
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.databinding.ActivityWelfareWebBinding
import com.jz.jzdj.ui.fragment.WelfareWebFragment
import com.jz.jzdj.ui.viewmodel.WelfareWebVM

@Route(path = "/app/welfare")
class WelfareWebActivity : BaseFloatViewActivity<WelfareWebVM
        , ActivityWelfareWebBinding>(R.layout.activity_welfare_web) {

    override fun showToolBar(): Boolean {
        return false
    }

    override fun registerEventBus(): Boolean {
        return false
    }

    // Only the exact value "1" turns on auto sign for the fragment.
    @Autowired(name = "auto_sign")
    @JvmField
    var autoSign: String = ""

    @Autowired(name = "page_source")
    @JvmField
    var pageSource: String = ""

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored activity gets its page back from the fragment manager.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(
                binding.container.id,
                WelfareWebFragment.newInstance(false, autoSign == "1", pageSource),
                "tab_welfare"
            )
            .commitAllowingStateLoss()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent runs first so that handleIntent works with the new intent and not the one that
        // started the activity.
        setIntent(intent)
        handleIntent()
        // replace rather than add, so only one fragment with the tag "tab_welfare" stays in the
        // container.
        supportFragmentManager.beginTransaction()
            .replace(
                binding.container.id,
                WelfareWebFragment.newInstance(false, autoSign == "1", pageSource),
                "tab_welfare"
            )
            .commitAllowingStateLoss()
    }

}
