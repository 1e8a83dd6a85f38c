/*
 * Shows a centered, full-width dialog for new users with a coin offer and one action button, built
 * from the data of a JSCoinDialogConfigBean. Clicking close reports an event, while the action
 * button reports nothing. Both buttons pass the dialog to their callback without dismissing it,
 * and show() reports a view event. The dialog cannot be cancelled by the back key or an outside
 * touch.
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
import com.jz.jzdj.databinding.DialogCoinNewUserBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import ext.setDebouncedClickListener
import app.image.PageSourceTracker

//新人快速赚金币
class CoinNewUserDialog(
    context: Context,
    private val config: JSCoinDialogConfigBean,
    private val onLookAdClick: (dialog: Dialog) -> Unit,
    private val onCloseClick: (dialog: Dialog) -> Unit,
) : Dialog(context, R.style.MyDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogCoinNewUserBinding.inflate(layoutInflater)
        //初始化title
        val config = this.config.data
        // When coin is 0, the whole title goes into tvTitleTips1, and the count and second title
        // part keep whatever the layout defines.
        if (config.coin == 0) {
            binding.tvTitleTips1.text = config.title
        } else {
            // For example, "Earn 200 coins fast" with coin 200 gives ["Earn ", " coins fast"],
            // with the number shown between the two parts.
            val titleData = config.title.split(config.coin.toString())
            binding.tvTitleTips1.text = titleData.getOrNull(0)
            binding.tvCoinCount.text = config.coin.toString()
            binding.tvCoinCount.typeface = Typeface.createFromAsset(context.assets, "fonts/Number_Bold.ttf")
            binding.tvTitleTips2.text = titleData.getOrNull(1)
        }
        binding.tvImproveBtn.text = config.buttonTitle
        //点击埋点
        binding.ivClose.setDebouncedClickListener {
            EventReporter.report("pop_newer_guide_click_close", PageSourceTracker.getFirstPageSource(), ActionType.EVENT_TYPE_CLICK, null)
            // The dialog stays open, so onCloseClick must dismiss it.
            onCloseClick.invoke(this)
        }
        binding.tvImproveBtn.setDebouncedClickListener {
            // No click event is reported for this button; only the callback runs.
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
        setCancelable(false)
    }

    override fun show() {
        super.show()
        EventReporter.report("pop_newer_guide_view", PageSourceTracker.getFirstPageSource(), ActionType.EVENT_TYPE_SHOW, null)
    }
}
