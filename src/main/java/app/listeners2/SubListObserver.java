/*
 * Observer for TheaterSubListFragment with two branches picked by type. Type 0 reacts to a refresh
 * flag by asking the fragment's view model to reload. Any other type appends a delivered list to
 * the adapter of the fragment's recycler view.
 */
package app.listeners2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import app.image.AppHelper;
import com.drake.brv.BindingAdapter;
import com.jz.jzdj.databinding.FragmentTheaterSubListBinding;
import com.jz.jzdj.ui.fragment.TheaterSubListFragment;
import com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView;

import java.util.List;

public final class SubListObserver implements Observer {
    public final /* synthetic */ int type;
    public final /* synthetic */ TheaterSubListFragment fragment;

    /**
     * The constructor takes the fragment first and the type second, the reverse of the other
     * observers here.
     */
    public /* synthetic */ SubListObserver(TheaterSubListFragment theaterSubListFragment, int type) {
        this.type = type;
        this.fragment = theaterSubListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int type = this.type;
        TheaterSubListFragment theaterSubListFragment = this.fragment;
        switch (type) {
            case 0:
                // A false value, or a view lifecycle below RESUMED, skips the reload, and a null
                // value would throw when unboxed.
                Boolean bool = (Boolean) obj;
                // Only reload while the fragment's view is resumed.
                if (bool && theaterSubListFragment.getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    theaterSubListFragment.getViewModel().refreshData();
                }
                return;
            default:
                List list = (List) obj;
                DirectionPreferenceRecyclerView rv = ((FragmentTheaterSubListBinding) theaterSubListFragment.getBinding()).rv;
                // Models are added after those already shown rather than replacing them, so each
                // delivery grows the list.
                AppHelper.getBindingAdapter(rv).addModels(list);
                return;
        }
    }
}
