/*
 * Gives page script access to native operations through @JavascriptInterface methods, each of
 * which takes a message object and answers through a JsResultCallback. getHttpParam gathers
 * device, user and app fields into H5HttpParam, serializes them with fastjson, and also shows or
 * hides the host page's title bar. jsHttpRequest passes requests to HttpRequestHandler, and
 * pageFinish closes a hosting WebActivity. pickImage works across classes: it keeps the callback
 * in a static field and posts event 1110, which WebActivity turns into a picker dialog and later
 * answers with event 1111.
 */
package com.lib.dsbridge.bridge.api;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jz.jzdj.app.config.ConfigPresenter;
import com.lib.base_module.User;
import com.lib.base_module.api.WebUAUtils;
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView;
import com.lib.dsbridge.bridge.wendu.dsbridge.JsResultCallback;
import com.lib.dsbridge.model.H5HttpParam;
import com.lib.dsbridge.ui.WebActivity;

import ad.feed.AppHelper;

import eventpkg.EventMessage;

import app.service.ServiceHolder;
import app.service.HttpRequestHandler;

import webpage.TitleBarListener;

import org.json.JSONObject;

public class JsAsyncApi {
    private final String TAG="JsAsyncApi";
    public DWebView webView;
    private final int hashCode;
    /**
     * Holds only the latest pickImage callback; a second request made before the result arrives
     * replaces the first.
     */
    public static JsResultCallback<String> handlerPickImage;

    public JsAsyncApi(int hashCode, DWebView webView) {
        this.hashCode = hashCode;
        this.webView = webView;
    }

    @JavascriptInterface
    public void getHttpParam(Object msg, final JsResultCallback<String> handler) throws Exception {
        H5HttpParam api = new H5HttpParam();
        api.setUser(User.INSTANCE.get());
        api.setManufacturer(Build.MANUFACTURER);
        String oaid;
        // With no registered service, the oaid falls back to an empty string instead of asking
        // ConfigPresenter.
        if (ServiceHolder.service != null) {
            oaid = ConfigPresenter.INSTANCE.getOaid();
        } else {
            oaid = "";
        }
        api.setOaid(oaid);
        api.setPlatform("1");
        api.setUser_agent(WebUAUtils.INSTANCE.getWebSettingUa());
        api.setVersion_name(AppUtils.getAppVersionName());
        api.setX_App_Id("15");
        String paramData = JSON.toJSONString(api);
        // msg must be an org.json JSONObject that contains showTitleBar; otherwise the cast or the
        // lookup throws, and the handler is never answered.
        boolean data = ((JSONObject) msg).getBoolean("showTitleBar");
        if (webView != null) {
            if (webView.titleBarListener != null) {
                ((TitleBarListener) webView.titleBarListener).activity.titleBar.setVisibility(data ? View.VISIBLE : View.GONE);
            }
        }
        handler.onSuccess(paramData);
    }

    @JavascriptInterface
    public void jsHttpRequest(Object msg, final JsResultCallback<String> handler) throws Exception {
        new HttpRequestHandler().handle(msg, handler);
    }

    @JavascriptInterface
    public void pageFinish(Object msg, final JsResultCallback<String> handler) {
        try {
            LogUtils.dTag(TAG, "pageFinish" + msg.toString());
            if (webView.getContext() instanceof WebActivity) {
                Activity activity = (Activity) webView.getContext();
                activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 通知页面打开图片选择
    @JavascriptInterface
    public void pickImage(Object msg, final JsResultCallback<String> handler) {
        handlerPickImage = handler;
        AppHelper.postEvent(new EventMessage<>(1110));
    }

}
