/*
 * Holds at most one loading dialog in a singleton and shows confirmation dialogs for an activity
 * or fragment. showLoadingExt always calls dismissLoadingExt first, so a new loading dialog
 * replaces the old one instead of stacking, and dismissLoadingExt clears the stored reference even
 * when dismissal fails. A back-press cancel of the loading dialog goes to DialogCancelListener
 * with the caller's coroutine scope. Both showDialogMessage overloads return without showing
 * anything when no live activity is available.
 */
package com.lib.common.ext

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.util.Log
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.lib.common.R
import kotlinx.coroutines.CoroutineScope
import listener.DialogCancelListener

/**
 * 弹窗
 */
@SuppressLint("StaticFieldLeak")
object DialogUtils {
    /**
     * Keeps a dialog bound to an activity in a static field, hence the StaticFieldLeak
     * suppression; it is set only by showLoadingExt and reset by dismissLoadingExt.
     */
    private var loadingDialog: Dialog? = null
    /**
     * 消除加载中弹窗
     */
    fun dismissLoadingExt() {
        try {
            loadingDialog?.let {
                var realDialog: Dialog? = null
                // Dialogs bound to a finishing activity are left alone, since dismissing them then
                // can raise window errors.
                if (it.context is Activity) {
                    if ((it.context as Activity)?.isFinishing == false && it.isShowing) {
                        realDialog = it
                    }
                } else {
                    realDialog = if (it.isShowing) it else null
                }
                realDialog?.dismiss()
            }
        } catch (e: Exception) {
            // Failures are only logged, so callers never see an exception from dismissal.
            e?.message?.let { Log.e("dismissLoadingExt", it) }
        }
        // Cleared unconditionally, so a skipped or failed dismiss still lets the next show start
        // fresh.
        loadingDialog = null
    }

    /**
     * 对话框
     */
    fun showDialogMessage(
        activity: AppCompatActivity,
        message: String,
        confirmText: String = "确定",
        confirmAction: (() -> Unit) = {},
        cancelText: String = "",
        cancelAction: (() -> Unit) = {}
    ) {
        // A finishing activity can no longer host a new window.
        if (activity.isFinishing) {
            return
        }
        MaterialDialog(activity).show {
            cornerRadius(8f)
            // With no argument, MaterialDialog binds to its own context's lifecycle and dismisses
            // itself when that owner is destroyed.
            lifecycleOwner()
            title(text = "温馨提示")
            message(text = message)
            positiveButton(text = confirmText) {
                confirmAction()
            }
            // With the default empty cancelText only the confirm button appears.
            if (cancelText.isNotEmpty()) {
                negativeButton(text = cancelText) {
                    cancelAction()
                }
            }
        }
    }

    /**
     * 对话框
     */
    fun showDialogMessage(
        fragment: Fragment,
        message: String,
        confirmText: String = "确定",
        confirmAction: (() -> Unit) = {},
        cancelText: String = "",
        cancelAction: (() -> Unit) = {}
    ) {
        // activity is null while the fragment is detached, so nothing is shown then.
        val activity = fragment.activity
        if (activity == null || activity.isFinishing) {
            return
        }
        MaterialDialog(activity).show {
            lifecycleOwner()
            cornerRadius(8f)
            title(text = "温馨提示")
            message(text = message)
            positiveButton(text = confirmText) {
                confirmAction()
            }
            if (cancelText.isNotEmpty()) {
                negativeButton(text = cancelText) {
                    cancelAction()
                }
            }
        }
    }

    fun showLoadingExt(activity: Activity, tips: String,onCancel : CoroutineScope?) {
        // Removes any earlier loading dialog before deciding whether to show a new one, even if
        // the activity is finishing.
        dismissLoadingExt()
        if (activity.isFinishing) {
            return
        }
        val inputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides an open soft keyboard so it does not sit over the loading view.
        if (inputMethodManager.isActive && activity.currentFocus != null) {
            if (activity.currentFocus?.windowToken != null) {
                inputMethodManager.hideSoftInputFromWindow(activity.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
        loadingDialog = Dialog(activity, R.style.loadingDialogTheme)
        // Back press cancels the dialog and fires the cancel listener; touches outside it do not.
        loadingDialog?.setCancelable(true)
        loadingDialog?.setCanceledOnTouchOutside(false)
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_loading_view, null)
        val loading_tips: TextView = view.findViewById(R.id.loading_tips)
        loading_tips.text = tips
        loadingDialog?.setContentView(view)
        // The scope is passed on as given; the fragment overload always passes null.
        loadingDialog?.setOnCancelListener(DialogCancelListener(onCancel))
        loadingDialog?.show()
    }

    /**
     * 根据Fragment显示加载对话框
     */
    fun showLoadingExt(fragment: Fragment,tips: String) {
        var activity = fragment.activity
        if (activity != null) {
            // No cancel scope is available from this overload.
            showLoadingExt(activity = activity,tips, null)
        }
    }
}
