/*
 * Runs the same check as BindVerifyObserver: on a valid code it closes the bind-verify dialog and
 * opens the Zfb bind dialog with the checked flag from construction. An invalid code shows a toast
 * instead.
 */
package app.listeners;

import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.Observer;

import com.jz.jzdj.data.response.VerifyData;
import com.jz.jzdj.ui.activity.WithDrawalActivity;
import com.lib.common.ext.CommExtKt;
import toastpkg.ToastUtil;

public final class ZfbVerifyObserver implements Observer {
    public final WithDrawalActivity activity;
    public final boolean checked;

    public ZfbVerifyObserver(WithDrawalActivity withDrawalActivity, boolean checked) {
        this.activity = withDrawalActivity;
        this.checked = checked;
    }

    @Override
    public final void onChanged(Object t) {
        WithDrawalActivity withDrawalActivity = activity;
        // checked is fixed when the observer is built, so later changes in the caller's state do
        // not reach this result.
        boolean isChecked = checked;
        VerifyData verifyData = (VerifyData) t;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(withDrawalActivity, "this$0");
        if (verifyData.is_valid()) {
            AppCompatDialog appCompatDialog = withDrawalActivity.bindVerifyDialog;
            // If the dialog field is null the Zfb bind dialog still opens.
            if (appCompatDialog != null) {
                appCompatDialog.dismiss();
            }
            WithDrawalActivity.showZfbBindDialog(withDrawalActivity, isChecked);
            return;
        }
        ToastUtil.show("验证码错误，请重新填写");
    }
}
