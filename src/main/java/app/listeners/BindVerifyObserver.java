/*
 * Reacts to a verification result on the withdrawal screen: a valid code dismisses the bind-verify
 * dialog and opens the Zfb bind dialog, passing on the checked flag captured at construction. An
 * invalid code shows a toast and leaves the dialog open for another try.
 */
package app.listeners;

import androidx.appcompat.app.AppCompatDialog;

import com.jz.jzdj.data.response.VerifyData;
import com.jz.jzdj.ui.activity.WithDrawalActivity;
import com.lib.common.ext.CommExtKt;
import toastpkg.ToastUtil;

public final class BindVerifyObserver implements androidx.lifecycle.Observer {
    public final WithDrawalActivity activity;
    public final boolean checked;

    public BindVerifyObserver(WithDrawalActivity withDrawalActivity, boolean checked) {
        this.activity = withDrawalActivity;
        this.checked = checked;
    }

    @Override
    public final void onChanged(Object t) {
        WithDrawalActivity withDrawalActivity = activity;
        boolean isChecked = checked;
        VerifyData verifyData = (VerifyData) t;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(withDrawalActivity, "this$0");
        if (verifyData.is_valid()) {
            AppCompatDialog appCompatDialog = withDrawalActivity.bindVerifyDialog;
            // The dialog field may be null; dismissal is then skipped, but the next dialog still
            // opens.
            if (appCompatDialog != null) {
                appCompatDialog.dismiss();
            }
            WithDrawalActivity.showZfbBindDialog(withDrawalActivity, isChecked);
            return;
        }
        ToastUtil.show("验证码错误，请重新填写");
    }
}
