/*
 * Feeds a WebActivity's progressBar and titleBar fields from its WebView; if either field is null,
 * that update is skipped.
 */
package webpage;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.lib.dsbridge.ui.WebActivity;

/**
 * A WebActivity's chrome client: the progress bar follows the page load and the title bar shows
 * the page's title.
 */
public final class ChromeClient extends WebChromeClient {
    private final WebActivity activity;

    public ChromeClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (activity.progressBar != null) {
            activity.progressBar.setProgress(newProgress);
            // The bar hides once progress reaches 100 and shows again when a new load reports
            // less.
            activity.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // Titles beginning with "http", such as a bare URL, are ignored, and the title bar keeps
        // its text.
        if (activity.titleBar != null && title != null && !title.startsWith("http")) {
            activity.titleBar.setTitle(title);
        }
    }
}
