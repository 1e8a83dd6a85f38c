/*
 * Shows a centered, full-width treasure-box dialog with a coin reward, built from the data of a
 * JSCoinDialogConfigBean. If the remark is blank, only the title and the close icon remain.
 * Otherwise the dialog adds a watch-ad offer and a quit button that appears after a delay. Clicks
 * pass the dialog to onLookAdClick or onCloseClick, and show() reports a view event.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.jz.htdj.R
import com.jz.jzdj.data.response.JSCoinDialogConfigBean
import com.jz.jzdj.databinding.DialogCoinBoxBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import ext.setDebouncedClickListener
import app.image.PageSourceTracker

/**
 * onCloseClick is a public JVM field, and both the close icon and the quit button invoke it.
 */
class CoinBoxDialog(
    context: Context,
    private val config: JSCoinDialogConfigBean,
    private val onLookAdClick: (dialog: Dialog) -> Unit,
    @JvmField val onCloseClick: (dialog: Dialog) -> Unit,
) :
    Dialog(context, R.style.MyDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogCoinBoxBinding.inflate(layoutInflater)
        //初始化title
        val config = this.config.data
        // The coin's text cuts the title into the parts around the number. For example, "Box: 20
        // coins" with coin 20 gives ["Box: ", " coins"], and tvTitleTips2 gets null if the number
        // is absent.
        val titleData = config.title.split(config.coin.toString())
        binding.tvTitleTips1.text = titleData.getOrNull(0)
        binding.tvCoinCount.text = config.coin.toString()
        binding.tvCoinCount.typeface = Typeface.createFromAsset(context.assets, "fonts/Number_Bold.ttf")
        binding.tvTitleTips2.text = titleData.getOrNull(1)
        // This click is neither debounced nor reported. It dismisses first and then calls back.
        binding.ivClose.setOnClickListener {
            dismiss()
            onCloseClick.invoke(this)
        }
        // A null or blank remark means there is no extra offer, so the watch-ad button, the quit
        // button and the bonus count are all removed from the layout.
        if (config.remark.isNullOrBlank()) {
            listOf(
                binding.tvImproveBtn,
                binding.tvGiveUp,
                binding.tvImproveCount
            ).forEach { it.visibility = View.GONE }
        } else {
            binding.tvImproveBtn.text = config.buttonTitle
            // The remark is shown with a leading plus, so "50" becomes "+50".
            binding.tvImproveCount.text = "+${config.remark}"
            binding.tvImproveCount.typeface = Typeface.createFromAsset(context.assets, "fonts/Number_Bold.ttf")
            binding.tvGiveUp.text = config.subButtonTitle
            // 延迟显示放弃按钮
            binding.tvGiveUp.postDelayed({
                binding.tvGiveUp.visibility = View.VISIBLE
            }, 2000)
            //点击埋点
            binding.tvGiveUp.setDebouncedClickListener {
                // Unlike the close icon, quitting does not dismiss, so onCloseClick has to close
                // the dialog.
                EventReporter.report(
                    "pop_treasure_box_click_quit",
                    PageSourceTracker.getFirstPageSource(),
                    ActionType.EVENT_TYPE_CLICK,
                    null
                )
                onCloseClick.invoke(this)
            }
            binding.tvImproveBtn.setDebouncedClickListener {
                EventReporter.report(
                    "pop_treasure_box_click_look_ad",
                    PageSourceTracker.getFirstPageSource(),
                    ActionType.EVENT_TYPE_CLICK,
                    null
                )
                onLookAdClick.invoke(this)
            }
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
        setCancelable(false)
    }

    override fun show() {
        super.show()
        // Reported on each show() call, after the window is displayed.
        EventReporter.report(
            "pop_treasure_box_view",
            PageSourceTracker.getFirstPageSource(),
            ActionType.EVENT_TYPE_SHOW,
            null
        )
    }

    companion object  {
        const val DEFAULT_VALUE = 0
    }
}
