/*
 * Reacts to withdrawal-screen LiveData, with caseId choosing the arm. Case 0 shows the user's
 * remaining cash and asks the view model for withdrawal info, passing that amount in cents. Any
 * other caseId closes an open bind dialog, shows a toast and reloads the bind info.
 */
package app.listeners;

import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.Observer;

import com.jz.jzdj.databinding.ActivityWithDrawalBinding;
import com.jz.jzdj.ui.activity.WithDrawalActivity;
import com.jz.jzdj.ui.viewmodel.WithDrawalViewModel;
import com.lib.base_module.user.UserBean;
import com.lib.common.ext.CommExtKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import toastpkg.ToastUtil;

public final class WithDrawalObserver implements Observer {

    public final int caseId;
    public final WithDrawalActivity activity;

    public WithDrawalObserver(WithDrawalActivity activity, int caseId) {
        super();
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        int flags = this.caseId;

        switch(flags) {
            case 0: {
                UserBean user = (UserBean) t;
                WithDrawalActivity withDrawalActivity = this.activity;
                Intrinsics.checkNotNullParameter(withDrawalActivity, "");
                ((ActivityWithDrawalBinding) withDrawalActivity.getBinding()).tvMoneyNum.setText(user.getCash_remain());

                WithDrawalViewModel viewModel = (WithDrawalViewModel) withDrawalActivity.getViewModel();
                String cashRemain = user.getCash_remain();
                int cents = 0;
                // A null or blank amount counts as 0. Otherwise the decimal text is multiplied by
                // 100 and rounded, so "12.34" becomes 1234. Text that is not a number makes
                // parseDouble throw.
                if(!(cashRemain == null || StringsKt.isBlank(cashRemain))) {
                    cents = (int) Math.round(Double.parseDouble(cashRemain) * 100);
                }

                viewModel.loadWithDrawalInfo(cents);
                break;
            }

            default: {
                WithDrawalActivity withDrawalActivity = this.activity;
                Intrinsics.checkNotNullParameter(withDrawalActivity, "");
                AppCompatDialog dialog;
                if(withDrawalActivity.zfbBindDialog != null) {
                    dialog = withDrawalActivity.zfbBindDialog;
                    if(dialog != null) {
                        dialog.dismiss();
                    }
                }

                ToastUtil.showMessage("");
                withDrawalActivity.getViewModel().loadBindInfo();
                break;
            }
        }
    }

}
