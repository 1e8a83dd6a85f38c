/*
 * Handles two withdrawal-screen results by type. Type 0 receives a WxOpenIdBean, stores its openid
 * as the activity's wxPayAccount, closes the Wx bind dialog if it is showing and opens the Wx
 * confirm dialog. Any other type, after a code is sent, shows a toast and starts the Zfb bind
 * dialog's email timer.
 */
package app.listeners;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.Observer;

import com.jz.jzdj.data.response.WxOpenIdBean;
import com.jz.jzdj.ui.activity.WithDrawalActivity;
import com.jz.jzdj.ui.dialog.ZfbBindDialog;
import com.lib.common.ext.CommExtKt;

public final class WxBindObserver implements Observer {
    public final int type;
    public final WithDrawalActivity activity;

    public WxBindObserver(WithDrawalActivity withDrawalActivity, int type) {
        this.type = type;
        this.activity = withDrawalActivity;
    }

    @Override
    public final void onChanged(Object t) {
        switch (type) {
            case 0:
                WithDrawalActivity withDrawalActivity = activity;
                WxOpenIdBean wxOpenIdBean = (WxOpenIdBean) t;
                int zero = WithDrawalActivity.zero;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(withDrawalActivity, "this$0");
                // The openid is written first, so it is already set on the activity when
                // showWxSureDialog runs.
                withDrawalActivity.wxPayAccount = wxOpenIdBean.getOpenid();
                Dialog dialog = withDrawalActivity.wxBindDialog;
                // notShowing is true when the dialog is null or hidden, so dismiss runs only for a
                // dialog that is on screen; one the user already closed is left alone.
                boolean notShowing = dialog == null || !dialog.isShowing();
                if (!notShowing) {
                    AppCompatDialog appCompatDialog = withDrawalActivity.wxBindDialog;
                    if (appCompatDialog != null) {
                        appCompatDialog.dismiss();
                    }
                }
                // The confirm dialog opens whether or not a bind dialog was showing.
                withDrawalActivity.showWxSureDialog();
                return;
            default:
                WithDrawalActivity zfbActivity = activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zfbActivity, "this$0");
                CommExtKt.showToast("验证码发送成功");
                ZfbBindDialog zfbBindDialog = zfbActivity.zfbBindDialog;
                // Without a Zfb bind dialog no timer starts, though the toast has already shown.
                if (zfbBindDialog != null) {
                    zfbBindDialog.emailTimer.start();
                    return;
                }
                return;
        }
    }
}
