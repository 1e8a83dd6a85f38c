/*
 * Shares one View.OnClickListener class among several screens. The constructor fixes a clickType
 * and two objects, and onClick casts them to the types that branch expects, so a mismatched
 * pairing fails with ClassCastException. Case 0 shares a link to WEI_XIN_PYQ. Case 1 toggles
 * select-all on the history list. Case 2 checks a password worked out from today's date. Every
 * other value handles a welfare dialog button.
 */
package app.ui.listener;

import android.view.View;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.data.response.WelfareJSBean;
import com.jz.jzdj.databinding.ActivityMineHistoryBinding;
import com.jz.jzdj.databinding.DialogDebugPwdInputBinding;
import com.jz.jzdj.databinding.DialogShareBinding;
import com.jz.jzdj.share.ShareDialog;
import com.jz.jzdj.share.SharePlatform;
import com.jz.jzdj.share.ShareUtils;
import com.jz.jzdj.ui.activity.MineHistoryActivity;
import com.jz.jzdj.ui.activity.PwdDialog;
import com.jz.jzdj.ui.dialog.WelfareAdDialog;

import java.text.DecimalFormat;
import java.text.Format;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import toastpkg.ToastUtil;

// 按 clickType 分发多个点击事件的 View.OnClickListener，带两个参数
public final class MultiClickListener implements View.OnClickListener {
    /**
     * Any value other than 0, 1 and 2 goes to the default branch.
     */
    public final int clickType;
    /**
     * Depends on clickType: the ShareDialog for 0, the activity for 1, the input binding for 2,
     * and the clicked WelfareJSBean otherwise.
     */
    public final Object target;
    /**
     * Depends on clickType: the share binding for 0, the list adapter for 1, the PwdDialog for 2,
     * and the WelfareAdDialog otherwise.
     */
    public final Object argument;

    public MultiClickListener(int clickType, Object target, Object argument) {
        this.clickType = clickType;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int clickType = this.clickType;

        switch (clickType) {
            case 0:
                // ShareDialog - 分享到微信朋友圈
                {
                    ShareDialog dialog = (ShareDialog) target;
                    DialogShareBinding binding = (DialogShareBinding) argument;
                    ShareParams params = dialog.getParams();
                    // Without share params no share is attempted, and success stays false.
                    boolean success = false;
                    if (params != null) {
                        SharePlatform platform = SharePlatform.WEI_XIN_PYQ;
                        success = ShareUtils.INSTANCE.shareLink(platform, params);
                    }
                    // The outcome is stored on the dialog before it is dismissed, and the listener
                    // hears of the platform only when shareLink returned true.
                    dialog.selected = success;
                    dialog.dismiss();
                    if (dialog.selected) {
                        ShareDialog.ShareListener listener = dialog.getListener();
                        if (listener != null) {
                            listener.onPlatformSelected(SharePlatform.WEI_XIN_PYQ);
                        }
                    }
                }
                break;

            case 1:
                // MineHistoryActivity - 全选/取消全选按钮点击事件
                {
                    MineHistoryActivity activity = (MineHistoryActivity) target;
                    BindingAdapter adapter = (BindingAdapter) argument;
                    // The label shows what the next click will do, and the new state is also
                    // passed to adapter.checkedAll.
                    if (activity.isAllSelected) {
                        ((ActivityMineHistoryBinding) activity.getBinding()).tvCheckedAll.setText("全选");
                        activity.isAllSelected = false;
                        adapter.checkedAll(false);
                    } else {
                        ((ActivityMineHistoryBinding) activity.getBinding()).tvCheckedAll.setText("取消全选");
                        activity.isAllSelected = true;
                        adapter.checkedAll(true);
                    }
                }
                break;

            case 2:
                // PwdDialog - 确认按钮点击事件，密码由当前月份和日期算出
                {
                    DialogDebugPwdInputBinding binding = (DialogDebugPwdInputBinding) target;
                    PwdDialog dialog = (PwdDialog) argument;
                    // Surrounding whitespace is trimmed so padded input still matches.
                    String input = kotlin.text.StringsKt.trim((CharSequence) binding.pwdInput.getText().toString()).toString();
                    Calendar calendar = Calendar.getInstance(Locale.CHINA);
                    // Field 2 is Calendar.MONTH, which counts from zero, hence the +1; field 5 is
                    // Calendar.DAY_OF_MONTH.
                    int month = calendar.get(2) + 1;
                    int day = calendar.get(5);
                    Format format = new DecimalFormat("00");
                    // Both parts are padded to two digits. Month 3, day 15 gives 06 and 45, so
                    // "0645"; month 12, day 31 gives "2493".
                    String passwordText = format.format(Integer.valueOf(month * 2)) + format.format(Integer.valueOf(day * 3));
                    if (Objects.equals(passwordText, input)) {
                        // On a match the dialog closes before the confirm callback runs. On a
                        // mismatch it stays open and a toast is shown.
                        dialog.dismiss();
                        dialog.onConfirmCallback.invoke();
                    } else {
                        ToastUtil.show("密码错误");
                    }
                }
                break;

            default:
                // WelfareAdDialog - 福利按钮点击事件
                {
                    WelfareJSBean data = (WelfareJSBean) target;
                    WelfareAdDialog dialog = (WelfareAdDialog) argument;
                    // Type 1 goes to showRewardAd. Any other type sets handle type 2 on
                    // the dialog's data, passes it to secondaryCallback and closes. The data must then be
                    // non-null.
                    if (data.getButton_type() == 1) {
                        // showRewardAd receives the clicked data, while the other branch works on
                        // the dialog's own data.
                        dialog.showRewardAd(data);
                    } else {
                        WelfareJSBean currentData = dialog.getData();
                        Objects.requireNonNull(currentData);
                        currentData.setHandle_type(2);
                        Function1<WelfareJSBean, Unit> callback = dialog.getSecondaryCallback();
                        WelfareJSBean updatedData = dialog.getData();
                        Objects.requireNonNull(updatedData);
                        callback.invoke(updatedData);
                        // Dismissed only after the callback has received handle type 2.
                        dialog.dismiss();
                    }
                }
                break;
        }
    }
}
