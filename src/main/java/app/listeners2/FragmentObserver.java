/*
 * Dispatches observed values to one of three fragments by type code. Type 0 refreshes MeFragment's
 * VIP state, type 1 ends the appointment list's refresh, and any other type fills the hot-play
 * list. The fragment is stored as BaseFragment and cast in each branch, so the type and the
 * fragment class must match. Otherwise the first delivered value fails with a ClassCastException.
 */
package app.listeners2;

import androidx.lifecycle.Observer;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.databinding.FragmentMineAppointmentBinding;
import com.jz.jzdj.databinding.FragmentTheaterHotPlayBinding;
import com.jz.jzdj.ui.fragment.BaseFragment;
import com.jz.jzdj.ui.fragment.MeFragment;
import com.jz.jzdj.ui.fragment.MineAppointmentFragment;
import com.jz.jzdj.ui.fragment.TheaterHotPlayFragment;

import java.util.List;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentObserver implements Observer {
    public final BaseFragment fragment;
    /**
     * Chooses the branch. Values other than 0 and 1 all take the hot-play list path.
     */
    public final int type;

    public FragmentObserver(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                MeFragment meFragment = (MeFragment) this.fragment;
                int i = MeFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(meFragment, "this$0");
                // Only a false value triggers the VIP update. True is ignored, and a null value
                // fails when it is unboxed.
                if (!((Boolean) obj).booleanValue()) {
                    meFragment.updateVipState();
                    return;
                }
                return;
            }
            case 1: {
                MineAppointmentFragment appointmentFragment = (MineAppointmentFragment) this.fragment;
                Pair pair = (Pair) obj;
                int i2 = MineAppointmentFragment.startPage;
                // When the pair's first flag is true, both flags go to finish. When it is false,
                // the refresh is ended as a success through finishRefresh(true), whatever the
                // second flag holds.
                Intrinsics.checkNotNullParameter(appointmentFragment, "this$0");
                // Pair components are unboxed and must be non-null. Both paths clear isRefreshing.
                if (((Boolean) pair.getFirst()).booleanValue()) {
                    ((FragmentMineAppointmentBinding) appointmentFragment.getBinding()).refresh.finish((boolean) (Boolean) pair.getFirst(), (boolean) (Boolean) pair.getSecond());
                    appointmentFragment.isRefreshing = false;
                    return;
                }
                ((FragmentMineAppointmentBinding) appointmentFragment.getBinding()).refresh.finishRefresh(true);
                appointmentFragment.isRefreshing = false;
                return;
            }
            default: {
                TheaterHotPlayFragment hotPlayFragment = (TheaterHotPlayFragment) this.fragment;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(hotPlayFragment, "this$0");
                // The status view shows the content for any non-empty list, even when adapter is null
                // and the list is then dropped. A null or empty list leaves the views untouched.
                if ((list == null || list.isEmpty()) ? false : true) {
                    ((FragmentTheaterHotPlayBinding) hotPlayFragment.getBinding()).statusView.showSuccess();
                    BindingAdapter bindingAdapter = hotPlayFragment.adapter;
                    if (bindingAdapter == null) {
                        return;
                    }
                    bindingAdapter.setModels(list);
                    return;
                }
                return;
            }
        }
    }
}
