/*
 * A debug screen that stays hidden behind a password dialog and lets a tester switch the server
 * environment, the log switches and a forced AB test group, copy IDs, open example web pages and
 * schemes, read channel and ad config data, and pick or take a picture. Four LiveData fields hold
 * the current settings, and observers that take the binding redraw the matching views. Most
 * buttons get listener objects built with this activity and an integer argument. Taking a photo
 * runs from launchImgPick to imgPick to cameraLauncher, and the callback then loads the file into
 * ivPickedImg.
 */
package com.jz.jzdj.ui.activity

import android.Manifest
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.TextView
import android.content.ClipboardManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.view.children
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.jz.htdj.R
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.presenter.ADConfigPresent
import com.jz.jzdj.databinding.ActivityDebugBinding
import com.jz.jzdj.ui.dialog.BaseDialogFragment
import com.lib.base_module.User
import com.lib.base_module.api.NetUrl
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.common.ext.mainScope
import com.lib.common.ext.toJson
import com.lib.common.util.SPUtils
import app.ad.AppUtils2
import ext.setDebouncedClickListener
import app.callbacks.ViewModelObserver
import handlers.ExampleSchemeClickListener
import app.listeners.ActionObserver
import app.listeners.DebugClipboardClickListener
import app.listeners.DebugEnvironmentClickListener
import app.listeners.DebugLogcatClickListener
import app.listeners.DebugMenuClickListener
import app.listeners.DebugViewObserver
import app.listeners.UriImageLoader
import storagepkg.StoragePathHelper
import channel.ChannelUtils
import toastpkg.ToastUtil
import ext.showView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class DebugActivity : BaseFloatViewActivity<BaseViewModel, ActivityDebugBinding>(R.layout.activity_debug) {

    /**
     * Each of these four fields is seeded in initView from its stored setting before its observer
     * is attached, so the first render shows the stored state.
     */
    val isProdLive = MutableLiveData<Boolean>()
    val logcatLogLive = MutableLiveData<Boolean>()
    val adLogcatLogLive = MutableLiveData<Boolean>()
    val abTestLive = MutableLiveData<String>()

    /**
     * Registered in a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires; the picked Uri goes to UriImageLoader.
     */
    val imagePickLauncher = registerForActivityResult(ActivityResultContracts.GetContent(), UriImageLoader(this))

    /**
     * The result is nullable, so only an explicit true loads the file.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { taken: Boolean? ->
        // A taken picture is shown in the same frame as a picked one.
        if (taken == true) com.bumptech.glide.Glide.with(this).load(feedbackImgFile)
            .skipMemoryCache(true)
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
            .into(binding.ivPickedImg)
    }

    /**
     * Builds a new File on each access, but the path in cacheDir is always the same, so each photo
     * replaces the last.
     */
    private val feedbackImgFile: File
        get() = File(cacheDir, "feedbackImg.png")


    override fun showToolBar(): Boolean {
        return true
    }

    override fun initData() {
        binding.root.visibility = View.INVISIBLE
        // The page stays hidden until the password dialog is confirmed; cancelling closes it
        lifecycleScope.launchWhenResumed {
            val pwdDialog: BaseDialogFragment = PwdDialog(
                    {
                        binding.root.showView()
                    },
                    {
                        finish()
                    }
            )
            pwdDialog.show(supportFragmentManager, "pwdInput")
        }
    }

    override fun initView() {

        mToolbar.setCenterTitle("调试")

        isProdLive.value = NetUrl.isProdEnvironment
        isProdLive.observe(this, DebugViewObserver(binding,0))
        val listener0 = DebugEnvironmentClickListener(this,1)
        binding.tvDev.setOnClickListener(listener0)
        binding.tvProd.setOnClickListener(listener0)

        logcatLogLive.value = LogSwitch.logSwitch
        logcatLogLive.observe(this, ViewModelObserver(1,binding))
        val listener1 = DebugMenuClickListener(this,0)
        binding.tvLogOn.setOnClickListener(listener1)
        binding.tvLogOff.setOnClickListener(listener1)

        // Every child of llIds gets its own listener instance.
        binding.llIds.children.forEach { child ->
            child.setOnClickListener(DebugClipboardClickListener(this,0))
        }

        // With no logged-in user the text is set to null and the view shows nothing.
        binding.tvUserId.text = User.get()?.user_id
        binding.tvDeviceId.text = StoragePathHelper.getPath()
        binding.tvOaid.text = ConfigPresenter.getOaid()

        binding.tvJumpWeb.setOnClickListener(DebugEnvironmentClickListener(this,0))
        binding.tvJumpScheme.setOnClickListener(DebugMenuClickListener(this,1))
        binding.tvAppendHideNav.setOnClickListener(DebugClipboardClickListener(this,1))
        binding.tvAppendTitle.setOnClickListener(DebugActivityClickListener(this,0))
        binding.tvAppendStatPageName.setOnClickListener(DebugLogcatClickListener(this,1))

        binding.llExampleWeb.children.forEach { child ->
            if (child is TextView) {
                child.setOnClickListener(ExampleSchemeClickListener(1,this,child))
            }
        }

        binding.llExampleScheme.children.forEach { child ->
            if (child is TextView) {
                child.setOnClickListener(ExampleSchemeClickListener(2,this,child))
            }
        }
        binding.tvPickAlbum.setOnClickListener(DebugClipboardClickListener(this,2))
        binding.tvTakePhoto.setOnClickListener(DebugActivityClickListener(this,1))
        // The `as Boolean` cast throws ClassCastException if the stored value is of another type.
        binding.ivRandomDid.setSelected(SPUtils.getStoredValue("sp_key_new_random_uuid", true, false) as Boolean)
        binding.ivRandomDid.setOnClickListener(DebugActivityClickListener(this,2))

        // Missing channel data falls back to theaterId "0" and channel "default". getChannelInfo
        // is read a second time for infoMap.
        val theaterId = ChannelUtils.getChannelTheater(AppUtils2.getAppContext())?:"0"
        val channelInfo = ChannelUtils.getChannelInfo(AppUtils2.getAppContext())
        val channel = channelInfo?.first ?:"default"
        val infoMap = ChannelUtils.getChannelInfo(AppUtils2.getAppContext())?.second.toJson()
        binding.tvWalleInfo.text = "Walle读取：\n channel = $channel \n theaterId = $theaterId \n infoMap = ${infoMap}"


        abTestLive.value = ABTestPresenter.abTestForce
        abTestLive.observe(this, DebugViewObserver(binding, 1))

        // All four AB buttons share one listener instance.
        val listener2 = DebugEnvironmentClickListener(this,2)

        binding.abA.setOnClickListener(listener2)
        binding.abB.setOnClickListener(listener2)
        binding.abC.setOnClickListener(listener2)
        binding.abD.setOnClickListener(listener2)

        adLogcatLogLive.value = LogSwitch.adLogSwitchLazy.value
        adLogcatLogLive.observe(this,ActionObserver(1,binding))

        val listener3 = DebugLogcatClickListener(this,0)
        binding.adLogOn.setOnClickListener(listener3)
        binding.adLogOff.setOnClickListener(listener3)

        binding.tvGetAdConfig.setDebouncedClickListener {
            mainScope.launch {
                ADConfigPresent.requestAdConfig()
            }
        }

        // Copies whatever tvIsAdConfig currently shows, either the JSON or the empty-config
        // message.
        binding.tvIsAdConfig.setDebouncedClickListener {
            val clipboardManager: ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.text = binding.tvIsAdConfig.text.toString()
            ToastUtil.show("复制完成")
        }

        // A null config shows a fixed message. Otherwise the config is shown as JSON.
        ConfigPresenter.getAdConfigBig().apply {
            if (this == null) {
                binding.tvIsAdConfig.text = "adConfig为空"
            } else {
                binding.tvIsAdConfig.text = toJson()
            }
        }

    }

    /**
     * Asks for the camera permission and stops with a toast if it is refused. Otherwise it makes
     * sure the target file exists and hands its Uri to the TakePicture launcher.
     */
    private suspend fun imgPick() {
        checkPermissions(arrayOf(Manifest.permission.CAMERA), true).apply {
            if (!this) {
                ToastUtil.show("请授权相机权限")
                return
            }
        }

        // File creation runs on the IO dispatcher to keep disk work off the main thread.
        // createNewFile returns false when the file already exists, and the camera then overwrites
        // it.
        withContext(Dispatchers.IO) {
            feedbackImgFile.createNewFile()
        }
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(this@DebugActivity, packageName + ".provider", feedbackImgFile)
        } else {
            Uri.fromFile(feedbackImgFile)
        }
        this@DebugActivity.cameraLauncher.launch(uri)


    }

    /**
     * Returns false, so this page opts out of event bus registration.
     */
    override fun registerEventBus() = false

    /** Starts [imgPick] in the page's lifecycle scope (the take-photo button's click). */
    fun launchImgPick() {
        lifecycleScope.launch { imgPick() }
    }

    companion object {
        const val pickRequestCode = 1
    }
}
