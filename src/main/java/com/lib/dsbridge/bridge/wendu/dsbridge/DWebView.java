package com.lib.dsbridge.bridge.wendu.dsbridge;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A WebView with a JS bridge. Java objects are registered by namespace in {@link #javascriptNamespaces};
 * their {@code @JavascriptInterface} methods taking {@code (Object arg, JsResultCallback<String> handler)}
 * are called by the page through one injected object, {@code window._dsbridge}:
 * <pre>
 *   dsBridge.call("asyn.getDeviceId", arg, function (result, error) { ... });
 * </pre>
 * The method name is "namespace.method" (a name without a dot is looked up in the "" namespace).
 * The handler's onSuccess/onFailure reach the page's callback (any number of times); complete() drops
 * the callback. {@link #callHandler} calls a handler the page registered with
 * {@code dsBridge.register(name, fn)}. The {@code dsBridge} helper object is put into each page when it
 * has loaded.
 */
public class DWebView extends WebView {
    private static final String TAG = "DWebView";
    /** Name of the single Java object the page sees. */
    static final String BRIDGE_NAME = "_dsbridge";

    /** The page-side helper: dsBridge.call / dsBridge.register, and the entry point of callHandler. */
    static final String PAGE_SCRIPT = "(function(){if(window.dsBridge)return;var seq=0,handlers={};"
            + "window.dsBridge={"
            + "call:function(method,arg,cb){if(typeof arg=='function'){cb=arg;arg=null;}"
            + "var p={data:arg===undefined?null:arg};"
            + "if(typeof cb=='function'){var n='_dscb'+(seq++);window[n]=cb;p._dscbstub=n;}"
            + "var r=JSON.parse(window." + BRIDGE_NAME + ".call(method,JSON.stringify(p))||'{}');"
            + "return r.data;},"
            + "register:function(name,fn){handlers[name]=fn;},"
            + "_invoke:function(name,args){var h=handlers[name];if(h)h.apply(null,args);}"
            + "};})();";

    /** Objects whose {@code @JavascriptInterface} methods the page may call, by namespace. */
    public final Map<String, Object> javascriptNamespaces = new ConcurrentHashMap<>();

    /** Set by the hosting page through {@link #setVisiableTitleBar}; bridge objects that show or hide the title bar cast it. */
    public Object titleBarListener;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnScrollChangedListener scrollListener;
    private final ViewTreeObserver.OnScrollChangedListener treeScrollListener = this::onTreeScrolled;
    private int lastScrollX;
    private int lastScrollY;

    /** Told the scroll position of the page whenever it changes. */
    public interface OnScrollChangedListener {
        void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new PageBridge(), BRIDGE_NAME);
        setWebViewClient(new WebViewClient());
    }

    /** The object the page calls: {@code window._dsbridge.call(method, argsJson)}. */
    public final class PageBridge {
        @JavascriptInterface
        public String call(String method, String args) {
            return DWebView.this.call(method, args);
        }
    }

    /**
     * What the page's {@code window._dsbridge.call(method, args)} does. args is the JSON text
     * {@code {"data": <argument>, "_dscbstub": "<name of the page's callback function>"}} (both parts
     * optional). Returns {@code {"code":0}} when the method was found, or {@code {"code":-1,"data":"<why>"}}.
     */
    public String call(String method, String args) {
        Object data = null;
        String callbackName = null;
        if (args != null && !args.isEmpty()) {
            try {
                JSONObject json = new JSONObject(args);
                data = json.opt("data");
                if (data == JSONObject.NULL) {
                    data = null;
                }
                callbackName = json.optString("_dscbstub", null);
            } catch (JSONException e) {
                return error("bad arguments: " + e.getMessage());
            }
        }
        JsResultCallback<String> handler = callbackName == null ? null : new PageCallback(callbackName);
        return call(method, data, handler);
    }

    /**
     * Calls a registered bridge method as the page would: {@code method} is "namespace.method", {@code arg}
     * what the page passed (a JSONObject, JSONArray, String, Number, Boolean or null) and {@code handler}
     * receives the answer (null: the answer is dropped). The method runs on the main thread: directly when
     * called there, else posted to it. Returns {@code {"code":0}} or {@code {"code":-1,"data":"<why>"}}.
     */
    public String call(String method, Object arg, JsResultCallback<String> handler) {
        if (method == null) {
            return error("no method");
        }
        int dot = method.lastIndexOf('.');
        String namespace = dot < 0 ? "" : method.substring(0, dot);
        String name = dot < 0 ? method : method.substring(dot + 1);
        Object target = javascriptNamespaces.get(namespace);
        if (target == null) {
            return error("no namespace " + namespace);
        }
        Method found = null;
        for (Method m : target.getClass().getMethods()) {
            Class<?>[] types = m.getParameterTypes();
            if (m.getName().equals(name) && m.isAnnotationPresent(JavascriptInterface.class)
                    && types.length == 2 && types[1].isAssignableFrom(JsResultCallback.class)) {
                found = m;
                break;
            }
        }
        if (found == null) {
            return error("no method " + method);
        }
        final Method toCall = found;
        final JsResultCallback<String> answer = handler != null ? handler : new DroppedCallback();
        Runnable invoke = () -> {
            try {
                toCall.invoke(target, arg, answer);
            } catch (Exception e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                Log.e(TAG, "bridge method " + method + " failed", cause);
                answer.onFailure(String.valueOf(cause.getMessage()));
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            invoke.run();
        } else {
            mainHandler.post(invoke);
        }
        return "{\"code\":0}";
    }

    private static String error(String why) {
        return "{\"code\":-1,\"data\":" + JSONObject.quote(why) + "}";
    }

    /** Calls the page's handler registered as {@code name}, with the given arguments. */
    public void callHandler(String name, Object... args) {
        JSONArray list = new JSONArray(args == null ? Arrays.asList() : Arrays.asList(args));
        evaluateJavascript("window.dsBridge&&window.dsBridge._invoke(" + JSONObject.quote(name) + "," + list + ");");
    }

    /** Runs the script in the page, on the main thread. */
    public void evaluateJavascript(String script) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runJavascript(this, script);
        } else {
            mainHandler.post(new JsEvalTask(this, script));
        }
    }

    static void runJavascript(DWebView webView, String script) {
        webView.evaluateJavascript(script, null);
    }

    public void setVisiableTitleBar(Object listener) {
        titleBarListener = listener;
    }

    /** Reports the page's scroll position to the listener (null: stop reporting). */
    public void setScrollListener(OnScrollChangedListener listener) {
        scrollListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(treeScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(treeScrollListener);
        super.onDetachedFromWindow();
    }

    /** The page scrolls inside the frame: its first child is the scrolled view. */
    private void onTreeScrolled() {
        View page = getChildCount() > 0 ? getChildAt(0) : this;
        int x = page.getScrollX();
        int y = page.getScrollY();
        OnScrollChangedListener current = scrollListener;
        if (current != null && (x != lastScrollX || y != lastScrollY)) {
            current.onScrollChanged(x, y, lastScrollX, lastScrollY);
        }
        lastScrollX = x;
        lastScrollY = y;
    }

    /** The client also gets the page helper put into each loaded page. */
    @Override
    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(new PageScriptClient(client == null ? new WebViewClient() : client));
    }

    @Override
    public void destroy() {
        scrollListener = null;
        javascriptNamespaces.clear();
        super.destroy();
    }

    /** Forwards to the caller's client and puts the page helper into the page when it has loaded. */
    private final class PageScriptClient extends WebViewClient {
        private final WebViewClient client;

        PageScriptClient(WebViewClient client) {
            this.client = client;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            client.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            evaluateJavascript(PAGE_SCRIPT);
            client.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return client.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return client.shouldOverrideUrlLoading(view, request);
        }
    }

    /** Sends a bridge method's answers to the page's callback function of the given name. */
    private final class PageCallback implements JsResultCallback<String> {
        private final String function;

        PageCallback(String function) {
            this.function = JSONObject.quote(function);
        }

        @Override
        public void onSuccess(String message) {
            evaluateJavascript("(function(f){f&&f(" + JSONObject.quote(message) + ",null);})(window[" + function + "]);");
        }

        @Override
        public void onFailure(String error) {
            evaluateJavascript("(function(f){f&&f(null," + JSONObject.quote(error) + ");})(window[" + function + "]);");
        }

        @Override
        public void complete() {
            evaluateJavascript("delete window[" + function + "];");
        }
    }

    /** For a call the page made without a callback: the answers go nowhere. */
    private static final class DroppedCallback implements JsResultCallback<String> {
        @Override
        public void onSuccess(String message) {
        }

        @Override
        public void onFailure(String error) {
        }

        @Override
        public void complete() {
        }
    }
}
