package webpage;

import com.lib.dsbridge.ui.WebActivity;

/**
 * What a WebActivity hands its DWebView (setVisiableTitleBar): the bridge's getHttpParam shows or
 * hides this activity's title bar as the page asks.
 */
public final class TitleBarListener {
    public final WebActivity activity;

    public TitleBarListener(WebActivity activity) {
        this.activity = activity;
    }
}
