/*
 * Shows an about screen with a transparent toolbar, the installed app's version name and several
 * tappable entries, each given its own click listener; initData is empty and event bus
 * registration is declined.
 */
package com.jz.jzdj.ui.activity

import android.graphics.Color
import app.callbacks.TypedClickListener
import app.listeners.OpenBlankWebClickListener
import app.listeners.OpenSecondTitledWebClickListener
import app.listeners.OpenTitledWebClickListener
import app.listeners.OpenWebClickListener
import com.blankj.utilcode.util.AppUtils
import com.jz.htdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityAboutUsBinding
import com.lib.base_module.baseUI.BaseViewModel

class AboutUsActivity : BaseActivity<BaseViewModel, ActivityAboutUsBinding>(R.layout.activity_about_us) {

    override fun initView() {
        mToolbar.setCenterTitle("关于我们")
        mToolbar.setToolbarBackGround(Color.parseColor("#00000000"))
        // The version name gets a leading "V", so version name 2.3.0 is shown as "V2.3.0".
        binding.versionText.text = "V${AppUtils.getAppVersionName()}"
        // The logo listener is given this activity and the type value 1.
        binding.logoImage.setOnClickListener(TypedClickListener(this@AboutUsActivity, 1))
        binding.aboutUsItem.setOnClickListener(OpenWebClickListener())
        binding.privacyItem.setOnClickListener(OpenBlankWebClickListener())
        binding.aboutUs2.setOnClickListener(OpenTitledWebClickListener())
        binding.aboutUs3.setOnClickListener(OpenSecondTitledWebClickListener())
    }

    override fun initData() {


    }

    override fun registerEventBus(): Boolean {
        return false
    }

}
