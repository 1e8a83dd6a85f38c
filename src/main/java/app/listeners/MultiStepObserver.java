/*
 * Serves two observers chosen by type. Type 0 marks a list item's theater as collected: it posts a
 * FollowChangeEvent with true, sets the collect flag to 1 and redraws the whole adapter. Any other
 * type takes a verification result on the withdrawal screen; when it is valid it asks the view
 * model to bind the withdrawal account with the captured name and phone and observes that request
 * with a WithDrawalBindObserver of type 1. An invalid code only shows a toast.
 */
package app.listeners;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.data.response.SimpleTheaterBean;
import com.jz.jzdj.data.response.VerifyData;
import com.jz.jzdj.ui.activity.WithDrawalActivity;
import com.lib.common.ext.CommExtKt;
import event.FollowChangeEvent;
import toastpkg.ToastUtil;

public final class MultiStepObserver implements Observer {
    public final int type;
    public final Object owner;
    public final Object second;
    public final Object third;

    /**
     * owner, second and third become the first, second and third captured values of the chosen
     * branch, so their types differ per type: bean, holder and adapter for type 0, activity, name
     * and phone otherwise.
     */
    public MultiStepObserver(int type, Object owner, Object second, Object third) {
        this.type = type;
        this.owner = owner;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onChanged(Object t) {
        Object thirdArg = third;
        Object secondArg = second;
        Object ownerArg = owner;
        switch (type) {
            case 0:
                SimpleTheaterBean simpleTheaterBean = (SimpleTheaterBean) ownerArg;
                BindingAdapter.BindingViewHolder bindingViewHolder = (BindingAdapter.BindingViewHolder) secondArg;
                BindingAdapter bindingAdapter = (BindingAdapter) thirdArg;
                String str = (String) t;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(simpleTheaterBean, "$item");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bindingViewHolder, "$this_onBind");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bindingAdapter, "$this_setup");
                FollowChangeEvent followChangeEvent = new FollowChangeEvent(simpleTheaterBean.getTheater_parent_id(), true);
                org.greenrobot.eventbus.EventBus.getDefault().post(followChangeEvent);
                simpleTheaterBean.set_collect(1);
                // The full list is redrawn so the row picks up the new flag.
                bindingAdapter.notifyDataSetChanged();
                return;
            default:
                WithDrawalActivity withDrawalActivity = (WithDrawalActivity) ownerArg;
                String nameValue = (String) secondArg;
                String phoneValue = (String) thirdArg;
                VerifyData verifyData = (VerifyData) t;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(withDrawalActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nameValue, "$name");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneValue, "$phone");
                if (verifyData.is_valid()) {
                    // The name is passed before the phone, matching the constructor's argument
                    // order for this branch.
                    LiveData bindResult = withDrawalActivity.getViewModel().bindWithdrawalAccount(nameValue, phoneValue);
                    // bindWithdrawalAccount may return null; nothing is then observed and the
                    // click flow ends here without a message.
                    if (bindResult != null) {
                        // The new observer is tied to the activity's lifecycle, so it stops
                        // receiving values once the activity is destroyed.
                        bindResult.observe(withDrawalActivity, new WithDrawalBindObserver(withDrawalActivity, 1));
                        return;
                    }
                    return;
                }
                ToastUtil.show("验证码错误，请重新填写");
                return;
        }
    }
}
