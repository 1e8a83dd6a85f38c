/*
 * Shows a three-column grid of theater items, and every tap on the top area, the bottom area or an
 * item opens a privacy dialog. Each dialog gets a listener built from the dialog and this
 * activity. Data loading starts in initData through the view model, and the resulting list is
 * observed in initObserver. A lifecycle observer keeps a shared alive flag current. Once the
 * preference check reports consent, agreePolicy persists it, initializes the SDKs and hands off to
 * SplashActivity.
 */
package com.jz.jzdj.ui.activity

import android.util.Log
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.htdj.R
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.BaseBasicActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.response.SimplePageTheaterBean
import com.jz.jzdj.databinding.ActivitySimpleBinding
import com.jz.jzdj.databinding.LayoutSimpleTheaterItemBinding
import com.jz.jzdj.ui.viewmodel.SimpleViewModel
import com.lib.common.ext.startActivity
import com.umeng.commonsdk.UMConfigure
import app.callbacks.ObserverDispatcher
import ext.setDebouncedClickListener
import ext.loadImage
import ext.setGridLayout
import ext.setupBindingAdapter
import app.listeners.SimpleActivityDialogListener
import dialog.PrivacyDialog

@Route(path = "/app/simple/page")
class SimpleActivity :
    BaseBasicActivity<SimpleViewModel, ActivitySimpleBinding>() {
    override fun initView() {
        mToolbar.visibility = View.GONE
        // The flag lives in the companion object, so every instance shares it and any one instance
        // being destroyed clears it.
        lifecycle.addObserver(object : DefaultLifecycleObserver{
            override fun onCreate(owner: LifecycleOwner) {
                activityAlive = true
            }

            override fun onPause(owner: LifecycleOwner) {
                // A pause or stop only clears the flag when the activity is finishing; a plain
                // background pause leaves it true.
                if(isFinishing){
                    activityAlive = false
                }
            }

            override fun onStop(owner: LifecycleOwner) {
                if(isFinishing){
                    activityAlive = false
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                activityAlive = false
            }
        })
        binding.topContainer.setDebouncedClickListener {
            // Every tap creates a fresh dialog, and the listener receives both that dialog and the
            // activity.
            PrivacyDialog(this).apply {
                callback = SimpleActivityDialogListener(this,this@SimpleActivity)
            }.show()
        }
        binding.bottomContainer.setDebouncedClickListener {
            PrivacyDialog(this).apply {
                callback = SimpleActivityDialogListener(this,this@SimpleActivity)
            }.show()
        }
        binding.theaterRecycler.setGridLayout(3)
        binding.theaterRecycler.setupBindingAdapter{
            addType<SimplePageTheaterBean>(R.layout.layout_simple_theater_item)
            onBind {
                val item = getBinding<LayoutSimpleTheaterItemBinding>()
                val data = getModel<SimplePageTheaterBean>()
                item.cover.loadImage(data.cover_url)
                item.title.text = data.title
                // An is_over of exactly 2 selects the first label and any other value selects the
                // second, so a total of 40 shows 40 episodes in either form.
                item.num.text = if (data.is_over == 2) "已完结·共${data.total}集" else "更新中·共${data.total}集"
            }
            R.id.item_root.onClick {
                PrivacyDialog(this@SimpleActivity).apply {
                    callback = SimpleActivityDialogListener(this,this@SimpleActivity)
                }.show()
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.theaterList.observe(this, ObserverDispatcher(8, this))
    }

    override fun registerEventBus(): Boolean {
        return false
    }

    override fun initData() {
        // The list request and the model report both run on each initData call, and the list
        // result arrives through the theaterList observer.
        viewModel.theaterSimpleList()
        viewModel.reportModel(ConfigPresenter.getUuid())
    }

    companion object {
        /** Whether a SimpleActivity instance is currently alive. */
        var activityAlive = false
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so returning to this screen after consent was recorded forwards
        // straight away.
        if(ConfigPresenter.isUmInit()){
            agreePolicy()
        }
    }

    fun agreePolicy() {
        // The "uminit" flag is written before the SDKs start, so the stored consent is in place
        // before any SDK initialization runs.
        ConfigPresenter.kv.encode("uminit", true)
        UMConfigure.submitPolicyGrantResult(applicationContext, true)
        Log.e("logintest55", "" + System.currentTimeMillis())
        AppInitHelper.instance.initSdks()
        // Finishing right after starting the splash screen removes this activity from the back
        // stack.
        startActivity(SplashActivity::class.java)
        finish()
    }
}
