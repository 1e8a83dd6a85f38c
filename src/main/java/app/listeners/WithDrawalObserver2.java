/*
 * Handles three withdrawal-screen results by type. Type 0 follows a completed withdrawal, type 1
 * follows a code sent for the bind-verify dialog and starts its countdown, and any other type does
 * the same for the Zfb bind dialog's phone timer. Types other than 0 ignore the emitted value and
 * show the same toast.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.jz.jzdj.ui.activity.WithDrawalActivity;
import com.jz.jzdj.ui.dialog.WithDrawalBindVerifyDialog;
import com.jz.jzdj.ui.dialog.WithDrawalSuccessedDialog;
import com.jz.jzdj.ui.dialog.ZfbBindDialog;
import com.lib.common.ext.CommExtKt;

public final class WithDrawalObserver2 implements Observer {
    public final int type;
    public final WithDrawalActivity activity;

    /**
     * Takes the activity first and the type second, in the same order as WxBindObserver.
     */
    public WithDrawalObserver2(WithDrawalActivity withDrawalActivity, int type) {
        this.type = type;
        this.activity = withDrawalActivity;
    }

    @Override
    public final void onChanged(Object t) {
        switch (type) {
            case 0:
                WithDrawalActivity withDrawalActivity = activity;
                String str = (String) t;
                int zero = WithDrawalActivity.zero;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(withDrawalActivity, "this$0");
                // The success dialog opens first, and the reload then runs behind it so the
                // figures refresh while it shows (the user info reload also reloads the
                // withdrawal amounts with the new balance).
                new WithDrawalSuccessedDialog(withDrawalActivity).show();
                withDrawalActivity.getViewModel().loadUserInfo();
                return;
            case 1:
                WithDrawalActivity verifyActivity = activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(verifyActivity, "this$0");
                // The toast shows even when no dialog is open to start a countdown.
                CommExtKt.showToast("验证码发送成功");
                WithDrawalBindVerifyDialog withDrawalBindVerifyDialog = verifyActivity.bindVerifyDialog;
                // Without a bind-verify dialog the countdown is not started and the method just
                // returns.
                if (withDrawalBindVerifyDialog != null) {
                    withDrawalBindVerifyDialog.countDownTimer.start();
                    return;
                }
                return;
            default:
                WithDrawalActivity zfbActivity = activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zfbActivity, "this$0");
                CommExtKt.showToast("验证码发送成功");
                ZfbBindDialog zfbBindDialog = zfbActivity.zfbBindDialog;
                // Only the phone timer starts here; WxBindObserver's default branch starts the
                // email timer of the same dialog.
                if (zfbBindDialog != null) {
                    zfbBindDialog.phoneTimer.start();
                    return;
                }
                return;
        }
    }
}
