/*
 * A Runnable that passes its stored view and script to DWebView.runJavascript when it runs.
 */
package com.lib.dsbridge.bridge.wendu.dsbridge;

public final class JsEvalTask implements Runnable {
    public final DWebView webView;
    public final String script;

    public JsEvalTask(DWebView webView, String script) {
        this.webView = webView;
        this.script = script;
    }

    @Override
    public final void run() {
        DWebView.runJavascript(this.webView, this.script);
    }
}
