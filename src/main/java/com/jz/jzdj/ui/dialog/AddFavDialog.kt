/*
 * A centred, full-width dialog that asks the user to turn on notifications and reports each step
 * to EventReporter, using the first page source from PageSourceTracker. Showing the dialog reports
 * a view event. The close and later buttons each report their own click event and dismiss. The
 * open button reports, dismisses, then runs the activity's checkNotificationPermission(true) in a
 * coroutine on the activity's lifecycleScope.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.jz.htdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.DialogAddFavBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import app.image.PageSourceTracker
import app.ad.AppUtils2
import ext.setDebouncedClickListener

class AddFavDialog(val activity: BaseActivity<*, *>) : Dialog(activity, R.style.MyDialog) {
    /**
     * The binding is inflated in onCreate, so it is usable only after the dialog has first been
     * shown.
     */
    private lateinit var binding: DialogAddFavBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_add_fav, null, false)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        val params: WindowManager.LayoutParams = window!!.attributes // 获取window的参数
        params.width = WindowManager.LayoutParams.MATCH_PARENT // 宽度尽可能大
        window?.setAttributes(params) // 生效
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding.ivClose.setDebouncedClickListener {
            // The page source is looked up at click time, not when the dialog was built.
            val page = PageSourceTracker.getFirstPageSource()
            EventReporter.report("pop_push_permission_guide_click_cancle", page, ActionType.EVENT_TYPE_CLICK, null)
            dismiss()
        }
        binding.tvCancle.setDebouncedClickListener {
            val page = PageSourceTracker.getFirstPageSource()
            EventReporter.report("pop_push_permission_guide_click_later", page, ActionType.EVENT_TYPE_CLICK, null)
            dismiss()
        }
        binding.tvNotice.setDebouncedClickListener {
            val page = PageSourceTracker.getFirstPageSource()
            EventReporter.report("pop_push_permission_guide_click_open", page, ActionType.EVENT_TYPE_CLICK, null)
            dismiss()
            // This runs on the activity's scope rather than the dialog's, so the check continues
            // after the dialog is gone and is tied to the activity's lifetime.
            AppUtils2.launchCoroutine(activity.lifecycleScope) {
                activity.checkNotificationPermission(true)
            }
        }
    }

    override fun show() {
        // The view event is reported after super.show(), so it fires on every show call, including
        // repeats while the dialog is already visible.
        super.show()
        val page = PageSourceTracker.getFirstPageSource()
        EventReporter.report("pop_push_permission_guide_view", page, ActionType.EVENT_TYPE_SHOW, null)
    }
}
