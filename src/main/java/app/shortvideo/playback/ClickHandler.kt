/*
 * One click listener shared by several screens. The kind number picks which type the stored owner
 * is cast to and what a click does: close the recommendation intro, dismiss the delete dialog,
 * submit a score, or leave the update screen.
 */
package app.shortvideo.playback

import android.app.ActivityManager
import android.content.Context
import android.view.View
import com.jz.jzdj.ui.activity.shortvideo.VideoRecommendAdapter
import com.jz.jzdj.ui.dialog.DeleteDialog
import com.jz.jzdj.ui.dialog.ScoreDialogFragment
import com.jz.jzdj.ui.dialog.ScoreSimpleDialogFragment
import app.ad.AppUtils2
import ui.UpdateAppActivity

/**
 * 按 kind 分发的点击监听，ownerRef 为对应的适配器、弹窗或页面。
 */
class ClickHandler(private val kind: Int, owner: Any) : View.OnClickListener {
    private val ownerRef = owner
    override fun onClick(v: View?) {
        // The kind must match the owner's real type, or the cast throws ClassCastException. Any
        // kind other than 0 to 3 is handled as the update screen.
        when (kind) {

            0 -> { val owner = ownerRef as VideoRecommendAdapter
                owner. actionListener?.onDismiss()
                owner. hideIntroduction()   }
            1 -> { val dialog = ownerRef as DeleteDialog; dialog.dismiss() }
            2 -> { ScoreDialogFragment.submitScore(ownerRef as ScoreDialogFragment) }
            3 -> { ScoreSimpleDialogFragment.submitScore(ownerRef as ScoreSimpleDialogFragment) }
            else -> { val a = ownerRef as UpdateAppActivity
                val finishTasks = a.updateConfig.force
                // When updateConfig.force is set, every task of the app is finished and removed;
                // otherwise only this activity finishes.
                if (finishTasks) {
                    // 结束应用的全部任务栈
                    val am = AppUtils2.getAppContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    for (task in am.appTasks) { task.finishAndRemoveTask() }
                }
                if (!finishTasks) a.finish()
            }
        }
    }

}
