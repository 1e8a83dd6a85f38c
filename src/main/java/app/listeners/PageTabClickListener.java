/*
 * Switches a pager to a fixed page when a tab view is clicked. Type 0 targets the pager of a
 * LikeItAppointmentActivity, any other type the viewPager of a MineIncomeActivity, and position is
 * the page index fixed at construction.
 */
package app.listeners;

import android.view.View;

import com.jz.jzdj.app.BaseActivity;
import com.jz.jzdj.databinding.ActivityLikeitAppointmentBinding;
import com.jz.jzdj.databinding.ActivityMineIncomeBinding;
import com.jz.jzdj.ui.activity.LikeItAppointmentActivity;
import com.jz.jzdj.ui.activity.MineIncomeActivity;

public final class PageTabClickListener implements View.OnClickListener {
    public final int type;
    public final BaseActivity activity;
    public final int position;

    /**
     * Each tab gets its own instance with its own position; for example position 2 moves the pager
     * to its third page.
     */
    public PageTabClickListener(BaseActivity activity, int position, int type) {
        this.type = type;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                BaseActivity baseActivity = activity;
                // The pager jumps straight to this index, with smooth scrolling turned off.
                int tab = position;
                LikeItAppointmentActivity likeItAppointmentActivity = (LikeItAppointmentActivity) baseActivity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(likeItAppointmentActivity, "this$0");
                ((ActivityLikeitAppointmentBinding) likeItAppointmentActivity.getBinding()).pager.setCurrentItem(tab, false);
                return;
            default:
                BaseActivity incomeBase = activity;
                // Same instant jump, without animation, for the income pager.
                int page = position;
                MineIncomeActivity mineIncomeActivity = (MineIncomeActivity) incomeBase;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mineIncomeActivity, "this$0");
                ((ActivityMineIncomeBinding) mineIncomeActivity.getBinding()).viewPager.setCurrentItem(page, false);
                return;
        }
    }
}
