/*
 * Checks a verification result from the Zfb bind dialog: a valid code dismisses that dialog and
 * opens the Zfb confirm dialog with true and the captured phone and name. An invalid code shows a
 * toast and keeps the dialog open; ZfbBindVerifyObserver has the same body.
 */
package app.listeners;

import androidx.appcompat.app.AppCompatDialog;

import com.jz.jzdj.data.response.VerifyData;
import com.jz.jzdj.ui.activity.WithDrawalActivity;
import com.lib.common.ext.CommExtKt;
import toastpkg.ToastUtil;

public final class PhoneBindVerifyObserver implements androidx.lifecycle.Observer {
    public final WithDrawalActivity activity;
    public final String phone;
    public final String name;

    /**
     * The constructor takes phone before name, and showZfbSureDialog receives them in that same
     * order.
     */
    public PhoneBindVerifyObserver(WithDrawalActivity withDrawalActivity, String phone, String name) {
        this.activity = withDrawalActivity;
        this.phone = phone;
        this.name = name;
    }

    @Override
    public final void onChanged(Object t) {
        WithDrawalActivity withDrawalActivity = activity;
        String phoneValue = phone;
        String nameValue = name;
        VerifyData verifyData = (VerifyData) t;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(withDrawalActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneValue, "$phone");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nameValue, "$name");
        if (verifyData.is_valid()) {
            AppCompatDialog appCompatDialog = withDrawalActivity.zfbBindDialog;
            // A null dialog field only skips the dismissal; the confirm dialog still opens.
            if (appCompatDialog != null) {
                appCompatDialog.dismiss();
            }
            WithDrawalActivity.showZfbSureDialog(withDrawalActivity, true, phoneValue, nameValue);
            return;
        }
        ToastUtil.show("验证码错误，请重新填写");
    }
}
