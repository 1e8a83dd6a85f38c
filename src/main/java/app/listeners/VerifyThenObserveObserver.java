/*
 * Serves two observers chosen by type. Type 0 is the withdrawal verification step: a valid code
 * starts the account bind through the view model with the captured name and phone and observes the
 * result with a WithDrawalObserver of type 1, while an invalid code shows a toast. Any other type
 * wraps an inner observer so that a ProtectedUnPeekLiveDataV5 value reaches it at most once per
 * integer key, using the flag map read from that LiveData.
 */
package app.listeners;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.jz.jzdj.data.response.VerifyData;
import com.jz.jzdj.ui.activity.WithDrawalActivity;
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveDataV5;
import com.lib.common.ext.CommExtKt;
import toastpkg.ToastUtil;

public final class VerifyThenObserveObserver implements Observer {
    public final int type;
    public final Object owner;
    public final Object name;
    public final Object phone;

    /**
     * For the default branch owner is the LiveData, name the Integer key and phone the inner
     * Observer; the field names only fit type 0.
     */
    public VerifyThenObserveObserver(int type, Object owner, Object name, Object phone) {
        this.type = type;
        this.owner = owner;
        this.name = name;
        this.phone = phone;
    }

    @Override
    public final void onChanged(Object t) {
        int kind = this.type;
        Object third = phone;
        Object second = name;
        Object first = owner;
        switch (kind) {
            case 0:
                WithDrawalActivity withDrawalActivity = (WithDrawalActivity) first;
                String nameValue = (String) second;
                String phoneValue = (String) third;
                VerifyData verifyData = (VerifyData) t;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(withDrawalActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nameValue, "$name");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneValue, "$phone");
                if (verifyData.is_valid()) {
                    LiveData bindResult = withDrawalActivity.getViewModel().bindWithdrawalAccount(nameValue, phoneValue);
                    // A null result from bindWithdrawalAccount ends the step silently, with
                    // nothing observed.
                    if (bindResult != null) {
                        bindResult.observe(withDrawalActivity, new WithDrawalObserver(withDrawalActivity, 1));
                        return;
                    }
                    return;
                }
                ToastUtil.show("验证码错误，请重新填写");
                return;
            default:
                ProtectedUnPeekLiveDataV5 liveData = (ProtectedUnPeekLiveDataV5) first;
                Integer key = (Integer) second;
                Observer observer = (Observer) third;
                // Deliver the value only once per observer key
                java.util.Map<Integer, Boolean> delivered = deliveredFlags(liveData);
                if (!delivered.get(key)) {
                    // The flag is set before the inner call, so an emission triggered during that
                    // call is not delivered again for this key.
                    delivered.put(key, Boolean.TRUE);
                    // A null value still uses up the key's one delivery without ever reaching the
                    // inner observer.
                    if (t != null) {
                        observer.onChanged(t);
                    }
                }
                return;
        }
    }

    /** The served library keeps the per-key delivery flags in its private field "observers". */
    @SuppressWarnings("unchecked")
    private static java.util.Map<Integer, Boolean> deliveredFlags(ProtectedUnPeekLiveDataV5 liveData) {
        try {
            // The lookup runs on every emission; getDeclaredField sees only fields declared on
            // that exact class, not inherited ones.
            java.lang.reflect.Field field = ProtectedUnPeekLiveDataV5.class.getDeclaredField("observers");
            field.setAccessible(true);
            return (java.util.Map<Integer, Boolean>) field.get(liveData);
        } catch (ReflectiveOperationException e) {
            // A missing or unreadable field becomes an unchecked IllegalStateException that
            // carries the cause, so the emission fails loudly rather than skipping delivery.
            throw new IllegalStateException(e);
        }
    }
}
