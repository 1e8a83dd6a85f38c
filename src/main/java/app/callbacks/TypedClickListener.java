/*
 * Dispatches a view click by type to an owner stored as value, casting it back to the concrete
 * class the branch expects. Branches send a login code, report and close the logoff dialog, notify
 * the privacy callback, close either score dialog, or start an app update download; type 1 only
 * casts its AboutUsActivity. Any type outside 1 to 6 takes the update branch, so value must then
 * be an UpdateAppActivity.
 */
package app.callbacks;

import android.view.View;
import android.widget.TextView;

import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventReporter;
import com.jz.jzdj.ui.activity.AboutUsActivity;
import com.jz.jzdj.ui.activity.LoginActivity;
import com.jz.jzdj.ui.dialog.ScoreDialogFragment;
import com.jz.jzdj.ui.dialog.ScoreSimpleDialogFragment;

import app.image.PageSourceTracker;

import dialog.LogoffDialog;
import dialog.PrivacyDialog;

import ui.UpdateAppActivity;

import update.DownloadAppUtils;

public final class TypedClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Kept under the listener interface the owners are passed as; a mismatched type and value pair
     * throws ClassCastException at the cast.
     */
    public final View.OnCreateContextMenuListener value;

    public TypedClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int type) {
        this.type = type;
        this.value = onCreateContextMenuListener;
    }

    @Override
    public final void onClick(View view) {
        View.OnCreateContextMenuListener listener = this.value;
        switch (this.type) {
            case 1:
                AboutUsActivity aboutUsActivity = (AboutUsActivity) listener;
                return;
            case 2:
                LoginActivity.onSendCodeClick((LoginActivity) listener);
                return;
            case 3:
                LogoffDialog logoffDialog = (LogoffDialog) listener;
                int logoffCode = LogoffDialog.defaultCode;
                String pageSource = PageSourceTracker.getFirstPageSource();
                boolean reportEnabled = EventReporter.initialized;
                // The click event is reported with the first page source before the optional
                // logoff listener runs, and the dialog is dismissed whether or not a listener is
                // set.
                EventReporter.report("pop_write_off_click_write_off", pageSource, ActionType.EVENT_TYPE_CLICK, null);
                LogoffDialog.LogoffListener logoffListener = logoffDialog.getListener();
                if (logoffListener != null) {
                    logoffListener.onClick();
                }
                logoffDialog.dismiss();
                return;
            case 4:
                PrivacyDialog privacyDialog = (PrivacyDialog) listener;
                int privacyCode = PrivacyDialog.defaultCode;
                PrivacyDialog.PrivacyCallback callback = privacyDialog.getCallback();
                if (callback != null) {
                    // Passes true to the callback; with no callback this click does nothing
                    // further.
                    callback.onChecked(true);
                    return;
                }
                return;
            case 5:
                ScoreDialogFragment scoreDialog = (ScoreDialogFragment) listener;
                int levelIndex = ScoreDialogFragment.DEFAULT_LEVEL;
                scoreDialog.dismiss();
                return;
            case 6:
                ScoreSimpleDialogFragment scoreSimpleDialog = (ScoreSimpleDialogFragment) listener;
                int initialLevel = ScoreSimpleDialogFragment.INITIAL_LEVEL;
                // Skips the saved-state check that dismiss() performs, so it does not throw after
                // the host has saved its state.
                scoreSimpleDialog.dismissAllowingStateLoss();
                return;
            default:
                UpdateAppActivity updateAppActivity = (UpdateAppActivity) listener;
                int updateDefault = UpdateAppActivity.defaultValue;
                // Starts the download unless one is already running.
                if (DownloadAppUtils.isDownloading) {
                    return;
                }
                // The label changes to the config's downloading text only when updateButton is a
                // TextView; other views keep their content.
                View button = updateAppActivity.updateButton;
                if (button instanceof TextView) {
                    TextView textView = button instanceof TextView ? (TextView) button : null;
                    if (textView != null) {
                        textView.setText(updateAppActivity.getUiConfig().downloadingText);
                    }
                }
                // The download starts whether or not the label could be changed.
                updateAppActivity.startDownload();
                return;
        }
    }
}
