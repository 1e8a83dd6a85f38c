/*
 * Handles two click actions chosen by type: type 0 is the submit click on the logoff screen, and
 * any other type closes a TheaterHotTopActivity. The stored activity must be of the class its
 * branch casts to, or the click throws ClassCastException.
 */
package app.listeners;

import android.view.View;

import com.jz.jzdj.app.BaseActivity;
import com.jz.jzdj.databinding.ActivityLogoffBinding;
import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventReporter;
import com.jz.jzdj.ui.activity.LogoffActivity;
import com.jz.jzdj.ui.activity.TheaterHotTopActivity;
import com.lib.common.ext.CommExtKt;
import dialog.LogoffDialog;

public final class LogoffClickListener implements View.OnClickListener {
    public final int type;
    public final BaseActivity activity;

    /**
     * Takes the activity first and the type second.
     */
    public LogoffClickListener(BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                BaseActivity baseActivity = activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((LogoffActivity) baseActivity, "this$0");
                // Proceeds only when the agreement check button is selected; otherwise a toast
                // asks the user to agree, and nothing is reported or opened.
                if (((ActivityLogoffBinding) ((LogoffActivity) baseActivity).getBinding()).checkBtn.isSelected()) {
                    boolean initialized = EventReporter.initialized;
                    // The click is reported before the confirmation dialog opens, so it is logged
                    // even if the user then cancels.
                    EventReporter.report("page_write_off_click_write_off", "page_write_off", ActionType.EVENT_TYPE_CLICK, null);
                    LogoffDialog logoffDialog = new LogoffDialog((LogoffActivity) baseActivity);
                    // The dialog's listener is a LogoffClickListener2 built with the same
                    // activity; what happens after the user answers is left to it.
                    logoffDialog.setListener(new LogoffClickListener2((LogoffActivity) baseActivity));
                    logoffDialog.show();
                    return;
                }
                CommExtKt.showToast("请阅读并选择同意注销协议");
                return;
            default:
                BaseActivity hotTopActivity = activity;
                int defaultType = TheaterHotTopActivity.DEFAULT_TYPE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((TheaterHotTopActivity) hotTopActivity, "this$0");
                ((TheaterHotTopActivity) hotTopActivity).finish();
                return;
        }
    }
}
