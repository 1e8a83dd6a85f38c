/*
 * When the recommendation popup is dismissed, cancels the activity's recommendation coroutine if
 * one exists and clears both references.
 */
package app.shortvideo.playback;

import android.widget.PopupWindow;

import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;

import kotlinx.coroutines.Job;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final ShortVideoActivity2 activity;

    public PopupDismissListener(ShortVideoActivity2 shortVideoActivity2) {
        this.activity = shortVideoActivity2;
    }

    @Override
    public final void onDismiss() {
        ShortVideoActivity2 activity = this.activity;
        Job job = activity.recommendJob;
        if (job != null) {
            job.cancel(null);
        }
        // Both fields are cleared even when no job was set, so no stale popup or job is kept.
        activity.recommendJob = null;
        activity.recommendPopup = null;
    }
}
