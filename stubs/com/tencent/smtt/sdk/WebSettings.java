// Stand-in for Tencent X5 / TBS (com.tencent.smtt), written from its callers: it hands on to the
// system android.webkit WebView. These settings forward to the system WebView's settings.
package com.tencent.smtt.sdk;

/**
 * Wraps a system android.webkit.WebSettings and forwards most setters to it, mapping the X5 layout
 * enum to the system layout algorithm and the text-size enum to a text zoom percent (SMALLER gives
 * 75); a null enum argument is ignored.
 */
public final class WebSettings {
    public enum LayoutAlgorithm {
        NORMAL(android.webkit.WebSettings.LayoutAlgorithm.NORMAL),
        NARROW_COLUMNS(android.webkit.WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        final android.webkit.WebSettings.LayoutAlgorithm system;

        LayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm system) {
            this.system = system;
        }
    }

    public enum TextSize {
        SMALLER(75),
        NORMAL(100),
        LARGER(150);

        final int zoomPercent;

        TextSize(int zoomPercent) {
            this.zoomPercent = zoomPercent;
        }
    }

    private final android.webkit.WebSettings system;

    WebSettings(android.webkit.WebSettings system) {
        this.system = system;
    }

    public void setJavaScriptEnabled(boolean enabled) {
        system.setJavaScriptEnabled(enabled);
    }

    public void setJavaScriptCanOpenWindowsAutomatically(boolean enabled) {
        system.setJavaScriptCanOpenWindowsAutomatically(enabled);
    }

    public void setLoadsImagesAutomatically(boolean enabled) {
        system.setLoadsImagesAutomatically(enabled);
    }

    public void setBlockNetworkImage(boolean block) {
        system.setBlockNetworkImage(block);
    }

    public void setBuiltInZoomControls(boolean enabled) {
        system.setBuiltInZoomControls(enabled);
    }

    public void setDisplayZoomControls(boolean enabled) {
        system.setDisplayZoomControls(enabled);
    }

    public void setSupportZoom(boolean support) {
        system.setSupportZoom(support);
    }

    public void setLayoutAlgorithm(LayoutAlgorithm algorithm) {
        if (algorithm != null) {
            system.setLayoutAlgorithm(algorithm.system);
        }
    }

    public void setUseWideViewPort(boolean use) {
        system.setUseWideViewPort(use);
    }

    public void setLoadWithOverviewMode(boolean overview) {
        system.setLoadWithOverviewMode(overview);
    }

    public void setDomStorageEnabled(boolean enabled) {
        system.setDomStorageEnabled(enabled);
    }

    public void setDatabaseEnabled(boolean enabled) {
        system.setDatabaseEnabled(enabled);
    }

    /** The system WebView no longer has an application cache; accepted and ignored. */
    public void setAppCacheEnabled(boolean enabled) {
    }

    public void setAllowFileAccess(boolean allow) {
        system.setAllowFileAccess(allow);
    }

    public void setGeolocationEnabled(boolean enabled) {
        system.setGeolocationEnabled(enabled);
    }

    /** The system WebView no longer saves passwords; accepted and ignored. */
    public void setSavePassword(boolean save) {
    }

    public void setTextSize(TextSize size) {
        if (size != null) {
            system.setTextZoom(size.zoomPercent);
        }
    }
}
