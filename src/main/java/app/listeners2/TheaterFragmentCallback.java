package app.listeners2;

import callback.TheaterCallback;
import com.jz.jzdj.ui.fragment.TheaterFragment;

/**
 * Only holds the fragment reference; this class adds no behaviour of its own.
 */
public final class TheaterFragmentCallback implements TheaterCallback {
    public final /* synthetic */ TheaterFragment fragment;

    public /* synthetic */ TheaterFragmentCallback(TheaterFragment theaterFragment) {
        this.fragment = theaterFragment;
    }
}
