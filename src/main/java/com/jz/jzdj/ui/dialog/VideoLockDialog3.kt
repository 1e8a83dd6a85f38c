/*
 * A full-screen lock overlay for a video, offering an ad unlock or a paid unlock. show() requests
 * the price and starts a countdown that ends in onCountdownFinish. The ad button reports
 * onAdClick. The price title opens UnlockDetailPayDialog, which creates a VIP order, and a vipPay
 * emission dismisses the overlay and also reports onAdClick. Every dismissal cancels the timer and
 * detaches both ShortVideoViewModel observers.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jz.htdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailUnlockPrice
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.databinding.DialogVideoLock3Binding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.ui.activity.LoginOneKeyUtil
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import ext.setDebouncedClickListener
import app.image.PageSourceTracker

class VideoLockDialog3(activity: BaseActivity<*,*>, theaterDetail: TheaterDetailBean) : Dialog(activity, R.style.unLockDialogTrans) {
    var unlockCallback: UnlockCallback? = null
    /**
     * This is assigned in onCreate, which Dialog runs during the first show(), so reading it
     * before show() throws.
     */
    lateinit var binding: DialogVideoLock3Binding
    var theaterDetail: TheaterDetailBean = theaterDetail
    val activity: BaseActivity<*,*> = activity
    var countDownTimer: CountDownTimer? = null
    var payDialog: UnlockDetailPayDialog? = null
    /**
     * The rename keeps the property getter's JVM signature from clashing with the explicit
     * getOrderId() below.
     */
    @get:JvmName("orderIdField")
    lateinit var orderId: String
    /**
     * When this equals "from_theater_detail", closeDialog also finishes a ShortVideoActivity2
     * host.
     */
    var source = ""
    var lastAction = ""

    /**
     * The view model is scoped to the activity, so its LiveData is shared with the player screen.
     */
    val viewModel: ShortVideoViewModel by lazy {
        ViewModelProvider(activity).get(ShortVideoViewModel::class.java)
    }

    /**
     * The observers are held in fields so that dismiss() can remove these exact instances.
     */
    private val unlockPriceObserver = Observer<TheaterDetailUnlockPrice> {
        bindUnlockPrice(this, it)
    }

    /**
     * A completed VIP payment is reported through the same onAdClick callback as an ad tap, with
     * the ad button as the view.
     */
    private val vipPayObserver = Observer<VipPayBean> {
        dismiss()
        unlockCallback?.onAdClick(binding.linearLayout)
    }

    interface UnlockCallback {
        fun onAdClick(view: View)
        fun onCountdownFinish()
        fun onCancel()
    }

    fun getOrderId(): String {
        return orderId
    }

    /**
     * For unlock=4 and ad_unlock_number=1 the text is "5". For ad_unlock_number=3 it is "5－7", the
     * episode range one ad unlocks.
     */
    fun updateUnlockText() {
        if (theaterDetail.ad_unlock_number == 1) {
            binding.actionText.text = "${theaterDetail.unlock + 1}"
        } else {
            binding.actionText.text =
                "${theaterDetail.unlock + 1}－${theaterDetail.unlock + theaterDetail.ad_unlock_number}"
        }
        binding.toolbar.setNavigationOnClickListener {
            closeDialog()
        }
    }

    /**
     * The back key and the toolbar both close through here, so onCancel fires before the
     * dismissal.
     */
    fun closeDialog() {
        unlockCallback?.onCancel()
        dismiss()
        // When opened from the theater detail page, leave the player as well
        if (source == "from_theater_detail" && activity is ShortVideoActivity2) {
            activity.finish()
            activity.overridePendingTransition(0, 0)
            source = ""
        }
    }

    /**
     * Cancelling the timer stops a pending onCountdownFinish. Removing the observers stops later
     * price or payment emissions from touching a closed dialog.
     */
    override fun dismiss() {
        countDownTimer?.cancel()
        viewModel.unlockPrice.removeObserver(unlockPriceObserver)
        viewModel.vipPay.removeObserver(vipPayObserver)
        super.dismiss()
    }

    override fun onBackPressed() {
        closeDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_video_lock_3, null, false);
        setContentView(binding.root);
        // The later calls below override this one, so the dialog ends up cancelable. An outside
        // tap cancels through Dialog itself, without closeDialog or onCancel.
        this.setCancelable(false)
        val window: Window? = this.window
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            );
            window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
            );
        }
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        // vipPay is observed once per onCreate, while unlockPrice is observed on every show().
        viewModel.vipPay.observe(activity, vipPayObserver)

        // Cancelling the countdown here stops it from also firing onCountdownFinish after a manual
        // ad tap.
        binding.linearLayout.setDebouncedClickListener {
            EventReporter.report("page_unlock_watching_ads_click", "page_unlock", ActionType.EVENT_TYPE_CLICK) {
                putParam(theaterDetail.id, "theater_id")
            }
            countDownTimer?.cancel();
            binding.contentText.visibility = View.INVISIBLE

            unlockCallback?.onAdClick(it)
        }
        // This leaves the dialog open while navigating to main tab 2.
        binding.imageView.setDebouncedClickListener {
            countDownTimer?.cancel();
            EventReporter.report(
                "player_page_welfare_click",
                PageSourceTracker.getFirstPageSource(),
                ActionType.EVENT_TYPE_CLICK,
                null
            )
            RouterJump.toMainTab(context, 2)
        }
        updateUnlockText()
    }

    companion object {
        const val DEFAULT_FLAG = 0
        /**
         * This runs on every price emission. It fills in and shows the title, and it rebinds the
         * click handler so that handler uses this price's good_id.
         */
        fun bindUnlockPrice(
            dialog: VideoLockDialog3,
            price: TheaterDetailUnlockPrice
        ) {
            dialog.binding.titleText.text = """${price.price}元解锁全集"""
            dialog.binding.titleText.visibility = View.VISIBLE
            dialog.binding.titleText.setDebouncedClickListener {
                dialog.countDownTimer?.cancel();
                EventReporter.report(
                    "player_page_unlock_click",
                    PageSourceTracker.getFirstPageSource(),
                    ActionType.EVENT_TYPE_CLICK,
                    null
                )
                dialog.binding.contentText.visibility = View.INVISIBLE
                val user = User.get()
                if (user != null && user.isLogin()) {
                    // The pay sheet is created once and reused across clicks, but its callback is
                    // replaced each time.
                    if (dialog.payDialog == null) {
                        dialog.payDialog = UnlockDetailPayDialog(dialog.activity)
                    }

                    // A code of 1 maps to "wechat", and any other code maps to "alipay".
                    dialog.payDialog?.payCallback = {
                        dialog.viewModel.createVipOrder(
                            if (it == 1) "wechat" else "alipay",
                            price.good_id,
                            dialog.theaterDetail.id
                        )
                    }
                    // This avoids showing a window on an activity that is already finishing.
                    if (!dialog.activity.isFinishing) {
                        dialog.payDialog?.show()
                    }
                } else {
                    // A user who is not logged in is sent through the login check, whose callback
                    // then dismisses this overlay.
                    LoginOneKeyUtil.checkLogin(dialog.activity) {
                        val reset = { dialog.dismiss() }
                        reset()
                    }
                }
            }
        }
    }


    /**
     * super.show() comes first because it triggers onCreate, which creates the binding used below.
     */
    override fun show() {
        super.show()
        viewModel.getUnlockPrice(theaterDetail.id)
        viewModel.unlockPrice.observe(activity, unlockPriceObserver)
        // The title stays hidden until bindUnlockPrice receives a price.
        binding.titleText.visibility = View.GONE
        EventReporter.report("page_unlock_show", "page_unlock", ActionType.EVENT_TYPE_SHOW) {
            putParam(theaterDetail.id, "theater_id")
        }
        // Auto-plays the unlock ad once the countdown runs out
        countDownTimer = object : CountDownTimer(3500, 1000) {
            override fun onFinish() {
                // This reports the same event as a manual ad tap, so both entry points are counted
                // alike.
                EventReporter.report("page_unlock_watching_ads_click", "page_unlock", ActionType.EVENT_TYPE_CLICK) {
                    putParam(theaterDetail.id, "theater_id")
                }

                binding.contentText.visibility = View.INVISIBLE
                unlockCallback?.onCountdownFinish()
            }

            override fun onTick(millisUntilFinished: Long) {

                binding.contentText.text = "${millisUntilFinished / 1000}s自动播放"
            }
        }
        binding.contentText.visibility = View.VISIBLE
        countDownTimer?.start()
    }

}
