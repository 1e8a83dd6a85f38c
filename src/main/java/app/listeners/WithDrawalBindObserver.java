/*
 * Reacts to withdrawal-screen LiveData, with caseId choosing the arm. Case 0 walks the bound payee
 * list and writes the WeChat and Alipay binding state into fields on the activity. For an Alipay
 * entry it also shows the masked account label. Any other caseId handles a finished bind: it
 * closes the bind dialog if one is open, shows a toast, and asks the view model to reload the bind
 * info, which comes back into case 0.
 */
package app.listeners;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.Observer;

import app.text.AgreementTextHelper;
import com.jz.jzdj.data.response.WithDrawalBindInfo;
import com.jz.jzdj.data.response.WithDrawalInfo;
import com.jz.jzdj.databinding.ActivityWithDrawalBinding;
import com.jz.jzdj.ui.activity.WithDrawalActivity;
import com.lib.common.ext.CommExtKt;
import kotlin.jvm.internal.Intrinsics;
import toastpkg.ToastUtil;

import java.util.Iterator;

public final class WithDrawalBindObserver implements Observer {

    /**
     * Value 0 expects WithDrawalBindInfo. Any other value ignores the received value.
     */
    public final int caseId;
    public final WithDrawalActivity activity;

    public WithDrawalBindObserver(WithDrawalActivity activity, int caseId) {
        super();
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        int flags = this.caseId;

        switch(flags) {
            case 0: {
                WithDrawalBindInfo bindInfo = (WithDrawalBindInfo) t;
                WithDrawalActivity withDrawalActivity = this.activity;
                Intrinsics.checkNotNullParameter(withDrawalActivity, "");

                // Entries of types other than 1 and 2 are skipped. When a type repeats, the last
                // entry of that type wins.
                Iterator<WithDrawalInfo> iterator = bindInfo.getInfo().iterator();

                while(iterator.hasNext()) {
                    String maskedAccount = "";
                    WithDrawalInfo info = iterator.next();

                    // Type 1 only stores name and id on the activity and changes no views.
                    if(info.getType() == 1) {
                        withDrawalActivity.wxBound = true;
                        withDrawalActivity.wxAccountName = info.getPayee_name();
                        withDrawalActivity.wxPayAccount = info.getPayee_id();
                        continue;
                    }

                    if(info.getType() == 2) {
                        withDrawalActivity.zfbBound = true;
                        withDrawalActivity.zfbAccountName = info.getPayee_name();

                        // The raw payee id is stored on the activity, and only the label below
                        // shows a masked form.
                        withDrawalActivity.account = info.getPayee_id();
                        ((ActivityWithDrawalBinding) withDrawalActivity.getBinding()).tvChange.setText("");
                        ((ActivityWithDrawalBinding) withDrawalActivity.getBinding()).tvAccountInfo.setVisibility(0);
                        // Stores whether the user may change this binding.
                        withDrawalActivity.canChange = info.getChange_bind();
                        TextView accountText = ((ActivityWithDrawalBinding) withDrawalActivity.getBinding()).tvAccountInfo;
                        String accountLabel;
                        // 判断为邮箱
                        if(kotlin.text.StringsKt.contains(info.getPayee_id(), "@", false)) {
                            withDrawalActivity.accountType = 1;
                            StringBuilder builder = new StringBuilder("")
                                    .append(withDrawalActivity.zfbAccountName).append(' ');
                            String account = withDrawalActivity.account;
                            if(!TextUtils.isEmpty(account)) {
                                maskedAccount = !TextUtils.isEmpty(account)
                                        ? account.substring(0, 1) + "****@" + account.split("@")[1] : account;
                            }
                            accountLabel = builder.append(maskedAccount).toString();
                        } else {
                            // Other ids are treated as phone numbers, and the helper does the
                            // masking.
                            withDrawalActivity.accountType = 0;
                            accountLabel = new StringBuilder("").append(withDrawalActivity.zfbAccountName).append(' ')
                                    .append(AgreementTextHelper.maskPhoneNumber(withDrawalActivity.account)).toString();
                        }

                        accountText.setText(accountLabel);
                    }
                }

                // The zfbBound flag is only ever set to true here and is not cleared first. So
                // once an Alipay entry has been seen, a later update without one does not clear
                // the label.
                if(!withDrawalActivity.zfbBound) {
                    ((ActivityWithDrawalBinding) withDrawalActivity.getBinding()).tvChange.setText("");
                    ((ActivityWithDrawalBinding) withDrawalActivity.getBinding()).tvAccountInfo.setText("");
                    ((ActivityWithDrawalBinding) withDrawalActivity.getBinding()).tvAccountInfo.setVisibility(4);
                }
                break;
            }

            default: {
                WithDrawalActivity withDrawalActivity = this.activity;
                Intrinsics.checkNotNullParameter(withDrawalActivity, "");
                AppCompatDialog dialog;
                // The dialog may not exist if binding did not start from it.
                if(withDrawalActivity.zfbBindDialog != null) {
                    dialog = withDrawalActivity.zfbBindDialog;
                    if(dialog != null) {
                        dialog.dismiss();
                    }
                }

                ToastUtil.showMessage("");
                // Reloading the bind info sends fresh data back through case 0, which updates the
                // account label.
                withDrawalActivity.getViewModel().loadBindInfo();
                break;
            }
        }
    }

}
