/*
 * Shows a centered, full-width dialog that offers coins for watching an ad, filled from the data
 * of a JSCoinDialogConfigBean. onCreate builds the view once, and each of its three buttons
 * reports a click event and then passes the dialog to one of the two callbacks. show() reports a
 * view event. Only the quit button dismisses the dialog itself; the close and watch-ad paths leave
 * dismissal to the callbacks.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.jz.htdj.R
import com.jz.jzdj.data.response.JSCoinDialogConfigBean
import com.jz.jzdj.databinding.DialogCoinBagBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import ext.setDebouncedClickListener
import app.image.PageSourceTracker

//看视频赚金币
class CoinBagDialog(
    context: Context,
    private val config: JSCoinDialogConfigBean,
    private val onLookAdClick: (dialog: Dialog) -> Unit,
    private val onCloseClick: (dialog: Dialog) -> Unit,
) :
    Dialog(context, R.style.MyDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogCoinBagBinding.inflate(layoutInflater)
        //初始化title
        val config = this.config.data
        // The coin's text cuts the title around the big number. For example, the title "You got
        // 100 coins" with coin 100 gives ["You got ", " coins"]. If the number is not in the
        // title, the whole title goes to tvTitleTips1 and tvTitleTips2 gets null.
        val titleData = config.title.split(config.coin.toString())
        binding.tvTitleTips1.text = titleData.getOrNull(0)
        binding.tvCoinCount.text = config.coin.toString()
        binding.tvCoinCount.typeface = Typeface.createFromAsset(context.assets, "fonts/Number_Bold.ttf")
        binding.tvTitleTips2.text = titleData.getOrNull(1)
        // Cuts the remark off the end of the button title so the remark can be shown on its own in
        // the number font. For example, "Watch ad +50" with remark "+50" gives "Watch ad ". A null
        // remark, or one that is not a suffix, leaves the title unchanged.
        binding.tvImproveCountTip.text = config.buttonTitle.removeSuffix(config.remark ?: "")
        binding.tvImproveCount.text = config.remark
        binding.tvImproveCount.typeface = Typeface.createFromAsset(context.assets, "fonts/Number_Bold.ttf")
        binding.tvGiveUp.text = config.subButtonTitle
        //点击埋点
        binding.tvGiveUp.setDebouncedClickListener {
            // The dialog is dismissed before the event is reported, so onCloseClick receives a
            // dialog that is already closed.
            dismiss()
            EventReporter.report(
                "pop_first_look_ad_revenue_click_quit",
                PageSourceTracker.getFirstPageSource(),
                ActionType.EVENT_TYPE_CLICK,
                null
            )
            onCloseClick.invoke(this)
        }
        binding.ivClose.setDebouncedClickListener {
            EventReporter.report(
                "pop_first_look_ad_revenue_click_close",
                PageSourceTracker.getFirstPageSource(),
                ActionType.EVENT_TYPE_CLICK,
                null
            )
            // Does not dismiss, so onCloseClick must close the dialog.
            onCloseClick.invoke(this)
        }
        binding.llImproveBtn.setDebouncedClickListener {
            EventReporter.report(
                "pop_first_look_ad_revenue_click_look_ad",
                PageSourceTracker.getFirstPageSource(),
                ActionType.EVENT_TYPE_CLICK,
                null
            )
            onLookAdClick.invoke(this)
        }
        //弹窗功能定制
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        // 设置窗口大小
        val params = window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT  // 宽度填满父容器
        // 应用新的 LayoutParams
        window?.setAttributes(params)
        setCanceledOnTouchOutside(false)
        // Neither an outside touch nor the back key closes the dialog, so its buttons are the only
        // way out.
        setCancelable(false)
    }

    override fun show() {
        super.show()
        // Runs on every show() call, while onCreate builds the view only on the first one, so each
        // display is counted.
        EventReporter.report(
            "pop_first_look_ad_revenue_view",
            PageSourceTracker.getFirstPageSource(),
            ActionType.EVENT_TYPE_SHOW,
            null
        )
    }
}
