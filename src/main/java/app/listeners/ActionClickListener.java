/*
 * Routes a view click to one of several actions chosen by the integer type given at construction,
 * casting the stored target to the class that action needs. Type 0 finishes a
 * LikeItAppointmentActivity, type 1 toggles a BindingAdapter, type 2 hands a
 * TheaterHotPlayFragment to its first-item click handler, and any other value asks a StatusView
 * for its retry listener.
 */
package app.listeners;

import android.view.View;

import app.navigation.NavigationCallback2;
import com.drake.brv.BindingAdapter;
import com.jz.jzdj.ui.activity.LikeItAppointmentActivity;
import com.jz.jzdj.ui.activity.MineCollectActivity;
import com.jz.jzdj.ui.fragment.TheaterHotPlayFragment;
import com.jz.jzdj.ui.view.statusview.StatusView;

/**
 * The target must match the type: a mismatch throws ClassCastException only when the view is
 * clicked, not when the listener is built.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ActionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                LikeItAppointmentActivity activity = (LikeItAppointmentActivity) target;
                int i = LikeItAppointmentActivity.DEFAULT_TAB;
                // Fails fast if the target is null, before the activity is finished.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 1: {
                BindingAdapter bindingAdapter = (BindingAdapter) target;
                int i = MineCollectActivity.INITIAL_PAGE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bindingAdapter, "$adapter");
                bindingAdapter.toggle();
                return;
            }
            case 2:
                TheaterHotPlayFragment.onFirstItemClick((TheaterHotPlayFragment) target);
                return;
            default:
                StatusView statusView = (StatusView) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statusView, "$this_run");
                NavigationCallback2 navigationCallback = statusView.getMRetryListener();
                // With no retry listener set on the status view, the click does nothing.
                if (navigationCallback != null) {
                    navigationCallback.onRetry();
                    return;
                }
                return;
        }
    }
}
