/*
 * Handles clicks on a debug screen, with the clickType given at construction picking the action: 0
 * copies the clicked view's text to the clipboard, 1 appends a dHiddenNavi=1 query parameter to
 * the web address field, and any other value launches an image picker for any image type.
 */
package app.listeners

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.net.toUri
import com.jz.jzdj.ui.activity.DebugActivity
import toastpkg.ToastUtil

class DebugClipboardClickListener(
    private val activity: DebugActivity,
    private val clickType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                val clipboard: ClipboardManager =
                    activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // A view that is not a TextView gives null text, and toString then copies the
                // string "null".
                clipboard.text = (v as? TextView)?.text.toString()
                ToastUtil.show("复制完成")
            }

            1 -> {
                val pref = activity.binding.etWeb.text.toString().takeIf { !it.isBlank() }
                pref?.let {
                    val uri = it.toUri()
                    val queryParameterNames = uri.queryParameterNames
                    if (!queryParameterNames.contains("dHiddenNavi")) {
                        // The separator depends on whether a query exists, e.g. "a/b" becomes
                        // "a/b?dHiddenNavi=1" and "a/b?x=1" becomes "a/b?x=1&dHiddenNavi=1"; an
                        // address that already has the parameter is left unchanged.
                        val jumpUrl =
                            if (queryParameterNames.isEmpty()) {
                                "$pref?dHiddenNavi=1"
                            } else {
                                "$pref&dHiddenNavi=1"
                            }
                        activity.binding.etWeb.setText(jumpUrl)
                    }
                }
            }

            else -> {
                activity.imagePickLauncher.launch("image/*")
            }
        }
    }
}
