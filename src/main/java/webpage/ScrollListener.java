package webpage;

import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView;
import com.lib.dsbridge.ui.WebActivity;

/**
 * Fades a WebActivity's title bar in as its page scrolls: the percent passed on is the scrolled
 * distance over the height of the title bar area, at most 1.
 */
public final class ScrollListener implements DWebView.OnScrollChangedListener {
    private final WebActivity activity;

    public ScrollListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int range = activity.rootView != null ? activity.rootView.getHeight() : 0;
        float percent = range <= 0 ? 1f : Math.min(1f, Math.max(0, scrollY) / (float) range);
        activity.updateTitleBarAlpha(percent, scrollY);
    }
}
