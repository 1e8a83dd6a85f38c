/*
 * Runnable that shows the given view and sets the theater view model's bottomViewVisible to true,
 * the reverse of kind 0 in DelayedTask, changing the view and the LiveData flag together so they
 * stay in step.
 */
package app.listeners2;

import android.view.View;

import app.image.AppHelper;
import com.jz.jzdj.ui.fragment.TheaterFragment;
import com.jz.jzdj.ui.viewmodel.TheaterViewModel;

public final class ShowViewRunnable implements Runnable {
    public final /* synthetic */ View view;
    public final /* synthetic */ TheaterFragment fragment;

    public /* synthetic */ ShowViewRunnable(View view, TheaterFragment theaterFragment) {
        this.view = view;
        this.fragment = theaterFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view = this.view;
        TheaterFragment theaterFragment = this.fragment;
        AppHelper.setViewVisible(view, true);
        ((TheaterViewModel) theaterFragment.getViewModel()).bottomViewVisible.setValue(Boolean.TRUE);
    }
}
