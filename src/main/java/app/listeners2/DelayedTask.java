/*
 * Runnable that holds one of three deferred actions, picked by kind. Its two arguments are stored
 * as plain objects and cast only when run. Kind 0 hides a view and marks the theater bottom view
 * hidden. Kind 1 hands an engine and a looper to TTVideoEngineImpl.runOnLooper, and any other kind
 * passes a strategy manager and an engine to StrategyManager.runForEngine.
 */
package app.listeners2;

import android.os.Looper;
import android.view.View;

import app.image.AppHelper;
import com.jz.jzdj.ui.fragment.TheaterFragment;
import com.jz.jzdj.ui.viewmodel.TheaterViewModel;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.TTVideoEngineImpl;
import com.ss.ttvideoengine.strategy.StrategyManager;

public final class DelayedTask implements Runnable {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;

    public /* synthetic */ DelayedTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every kind other than 0 and 1 falls to the default branch, so the argument types must
        // match the kind given at construction or the casts throw ClassCastException.
        switch (this.kind) {
            case 0:
                View view = (View) this.first;
                TheaterFragment theaterFragment = (TheaterFragment) this.second;
                AppHelper.setViewVisible(view, false);
                ((TheaterViewModel) theaterFragment.getViewModel()).bottomViewVisible.setValue(Boolean.FALSE);
                return;
            case 1:
                TTVideoEngineImpl.runOnLooper((TTVideoEngineImpl) this.first, (Looper) this.second);
                return;
            default:
                StrategyManager.runForEngine((StrategyManager) this.first, (TTVideoEngine) this.second);
                return;
        }
    }
}
