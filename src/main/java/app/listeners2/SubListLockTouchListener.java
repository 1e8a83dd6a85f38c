/*
 * Touch listener for the theater sub-list that sets the recycler view's
 * lock-parent-disallow-intercept flag on down and move events, while up and cancel events leave
 * the flag as it is here.
 */
package app.listeners2;

import android.view.MotionEvent;
import android.view.View;

import com.jz.jzdj.databinding.FragmentTheaterSubListBinding;
import com.jz.jzdj.ui.fragment.TheaterSubListFragment;

public final class SubListLockTouchListener implements View.OnTouchListener {
    public final /* synthetic */ TheaterSubListFragment fragment;

    public /* synthetic */ SubListLockTouchListener(TheaterSubListFragment theaterSubListFragment) {
        this.fragment = theaterSubListFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Lock the parent's intercept state while the list is pressed or dragged.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            ((FragmentTheaterSubListBinding) this.fragment.getBinding()).rv.setLockParentDisallowIntercept(true);
        }
        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still run after the flag is set.
        return false;
    }
}
