/*
 * Routes a click by clickType, casting target to the type that branch needs. 0 dismisses a share
 * dialog, 1 logs and closes a treasure-box dialog, 2 closes a video lock dialog, and 3 retries a
 * status view. Any other value acts as back on a web page.
 */
package app.ui.listener;

import android.view.View;

import app.image.PageSourceTracker;

import app.navigation.NavigationCallback2;

import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventReporter;
import com.jz.jzdj.share.ShareDialog;
import com.jz.jzdj.ui.dialog.CoinBoxDialog;
import com.jz.jzdj.ui.dialog.VideoLockDialog3;
import com.jz.jzdj.ui.view.statusview.StatusView;
import com.lib.dsbridge.ui.WebActivity;

// 按 clickType 分发多个点击事件的 View.OnClickListener
public final class ViewClickListener implements View.OnClickListener {
    /**
     * Any value outside 0 to 3 goes to the WebActivity branch.
     */
    public final int clickType;
    public final Object target;

    public ViewClickListener(int clickType, Object target) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0:
                // ShareDialog - 关闭对话框
                {
                    ShareDialog dialog = (ShareDialog) target;
                    dialog.dismiss();
                }
                break;
                
            case 1:
                // CoinBoxDialog - 关闭按钮点击事件
                {
                    CoinBoxDialog dialog = (CoinBoxDialog) target;
                    String pageSource = PageSourceTracker.getFirstPageSource();
                    // The close click is reported, tagged with the first page source, before
                    // onCloseClick runs. The callback receives the dialog itself.
                    EventReporter.report("pop_treasure_box_click_close", pageSource, ActionType.EVENT_TYPE_CLICK, null);
                    dialog.onCloseClick.invoke(dialog);
                }
                break;
                
            case 2:
                // VideoLockDialog3 - 关闭对话框
                {
                    VideoLockDialog3 dialog = (VideoLockDialog3) target;
                    dialog.closeDialog();
                }
                break;
                
            case 3:
                // StatusView - 重试按钮点击事件
                {
                    StatusView dialog = (StatusView) target;
                    NavigationCallback2 callback = dialog.getMRetryListener();
                    // With no retry listener set, the click does nothing.
                    if (callback != null) {
                        callback.onRetry();
                    }
                }
                break;
                
            default:
                // WebActivity - 返回按钮点击事件
                {
                    WebActivity activity = (WebActivity) target;
                    // Takes the same path as the system back key, including any onBackPressed
                    // override.
                    activity.onBackPressed();
                }
                break;
        }
    }
}
