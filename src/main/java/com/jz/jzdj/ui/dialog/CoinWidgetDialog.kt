/*
 * Shows a centered, full-width dialog for a widget coin reward, with a title around a "+coin"
 * amount and a watch-ad button whose label is split around the remark. Both buttons only pass the
 * dialog to their callback; nothing is dismissed or reported here. The dialog cannot be cancelled
 * by the back key or an outside touch.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.jz.htdj.R
import com.jz.jzdj.data.response.JSWidgetRewardDialogBean
import com.jz.jzdj.databinding.DialogCoinWidgetBinding
import ext.setDebouncedClickListener

class CoinWidgetDialog(
    context: Context,
    private val configBean: JSWidgetRewardDialogBean,
    private val onLookAdClick: (dialog: Dialog) -> Unit,
    private val onCloseClick: (dialog: Dialog) -> Unit,
) :
    Dialog(context, R.style.MyDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogCoinWidgetBinding.inflate(layoutInflater)
        //初始化title
        val currentCoin = "+${configBean.coin}"
        val titleData = configBean.title.split(currentCoin)
        binding.tvTitleTips1.text = titleData.getOrNull(0)
        binding.tvCoinCount.text = currentCoin
        binding.tvTitleTips2.text = titleData.getOrNull(1)
        // Cuts the button title around the remark so the remark sits between the two labels. For
        // example, "Watch ad for 50 more" with remark "50" gives "Watch ad for " and " more".
        val buttonData = configBean.buttonTitle.split(configBean.remark.orEmpty())
        binding.tvImproveCountTip.text = buttonData.getOrNull(0) ?: "看广告赚"
        binding.tvImproveCountTip2.text = buttonData.getOrNull(1) ?: ""
        binding.tvImproveCount.text = configBean.remark
        //点击埋点
        binding.ivClose.setDebouncedClickListener {
            // Neither button closes the dialog; the callbacks decide.
            onCloseClick.invoke(this)
        }
        binding.llImproveBtn.setDebouncedClickListener {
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
}
