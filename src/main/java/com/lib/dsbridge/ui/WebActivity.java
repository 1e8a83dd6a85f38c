/*
 * Shows a web page in a DWebView and wires up its script bridge, navigation and image-picking
 * flow. initView builds the view tree, registers JsAsyncApi under the asyn namespace and applies
 * WebSettings, and only then loads the url extra; onDestroy undoes that wiring before it destroys
 * the view. Image picking runs as a loop of events: pickImage posts 1110, receiveEvent shows
 * PickerDialog, the camera or album choice goes through SystemPickImage, the chosen uri goes to
 * UploadOSS, and event 1111 returns a result to the stored script callback. Back handling walks
 * the web history before it leaves the activity.
 */
package com.lib.dsbridge.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lib.base_module.baseUI.BaseActivity;
import com.lib.base_module.baseUI.BaseViewModel;
import com.lib.base_module.router.RouterJumpKt;
import com.lib.common.databinding.ActivityBaseBinding;
import com.lib.common.picker.PickerDialog;
import com.lib.common.widget.CustomTitleBar;
import com.lib.dsbridge.R;
import com.lib.dsbridge.bridge.api.JsAsyncApi;
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView;
import com.lib.dsbridge.pickimage.SystemPickImage;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebSettings;

import app.callbacks.MultiTypeCallback;

import app.contracts.ClickHandler;

import ad.feed.AppHelper;

import eventpkg.EventMessage;

import app.ui.listener.ViewClickListener;

import statusbar.ActivityStatusHelper;

import webpage.ChromeClient;
import webpage.PageWebViewClient;
import webpage.ScrollListener;
import webpage.TitleBarListener;

@Route(path = "/app/web")
public class WebActivity extends BaseActivity<BaseViewModel, ActivityBaseBinding> implements View.OnClickListener, PickerDialog.PickerCallback {

    public CustomTitleBar titleBar;
    public LinearLayout webContainer;
    public String url = "";
    public DWebView mWebView;
    public PageWebViewClient pageClient;
    public ProgressBar progressBar;
    /**
     * Set by onBackPressed just before it calls the base class.
     */
    public boolean backPressed = false;
    /**
     * Identity of this activity instance; it is shared with JsAsyncApi and forms part of the
     * per-page navigation event key.
     */
    public int pageId;
    public static final int defaultValue = 0;
    public int maxWidthPx;
    public SystemPickImage pickImageHelper;
    public View rootView;

    public View titleBarBg;
    public ImageView leftIcon;
    public ImageView closeIcon;

    public int statusBarHeight;

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void receiveEvent(@NonNull EventMessage event) {
        super.receiveEvent(event);
        switch (event.code) {
            // Posted by JsAsyncApi.pickImage; the dialog reports back through onCameraPick or
            // onAlbumPick.
            case 1110: // 打开图片选择
                PickerDialog fragment = new PickerDialog();
                fragment.show(getSupportFragmentManager(),"PickerDialog");
                break;
            case 1111: // 回传选择的图片
                try {
                    // Returns the event data, as a string, to the script callback stored by the
                    // latest pickImage; if no callback is stored, the exception is caught and
                    // logged.
                    JsAsyncApi.handlerPickImage.onSuccess(event.data.toString());
                } catch (Exception ex) {
                    Log.e("JsCallback",ex.getMessage());
                }
                break;
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.web_page);
        // hashCode gives a per-instance key, so two open web pages observe different navigation
        // entries.
        pageId = this.hashCode();
        AppHelper.INSTANCE.getOrCreateEntry(new StringBuilder("event_navigation_push").append(pageId).toString())
                .observe(this, new Observer() {
                    @Override
                    public void onChanged(Object o) {
                        // Only non-empty strings count as routes; each one opens that destination
                        // through routerBy, with this activity as context.
                        if (o != null && !TextUtils.isEmpty((String) o)) {
                            RouterJumpKt.routerBy((String) o, WebActivity.this);
                        }
                    }
                });
        Bundle bundle = getIntent().getBundleExtra("WEB_BUNDLE");
        if (bundle == null) {
            bundle = new Bundle();
        }
        url = getIntent().getStringExtra("url");
        String needPWeb = null;
        if (TextUtils.equals("1", needPWeb)) {
            maxWidthPx = getResources().getDimensionPixelSize(com.lib.common.R.dimen.qb_px_460);
        }

        webContainer = findViewById(R.id.web_container);
        if (TextUtils.equals("1", needPWeb)) {
            LayoutInflater.from(this).inflate(R.layout.web_page_style_2, webContainer, true);
            titleBar = findViewById(R.id.web_bar);

            titleBarBg = findViewById(R.id.title_bar_bg);
            leftIcon = findViewById(R.id.black_left_icon);
            closeIcon = findViewById(R.id.black_close_icon);
            closeIcon.setVisibility(View.GONE);
            rootView = findViewById(R.id.web_bar_parent);
            View blackLeft = findViewById(R.id.black_left_btn);
            View blackClose = findViewById(R.id.black_close_btn);
            blackLeft.setOnClickListener(this);
            blackClose.setOnClickListener(this);
            int height;
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            height = 0;
            if (resourceId > 0) {
                height = getResources().getDimensionPixelSize(resourceId);
            }
            statusBarHeight = height;

            // 导航栏加上状态栏, 增加高度
            ViewGroup.LayoutParams titleBgLayoutParam = titleBarBg.getLayoutParams();
            titleBarBg.setLayoutParams(new RelativeLayout.LayoutParams(titleBgLayoutParam.width, titleBgLayoutParam.height + statusBarHeight));

            // 导航栏头部增加
            ViewGroup.LayoutParams lps = rootView.getLayoutParams();
            int height1 = lps.height + statusBarHeight;
            Log.d("TAG", "height : " + height1);
            rootView.setLayoutParams(new RelativeLayout.LayoutParams(lps.width, height1));
            titleBar.setLayoutParams(new RelativeLayout.LayoutParams(titleBar.getLayoutParams().width, height1));
        } else {
            LayoutInflater.from(this).inflate(R.layout.web_page_style_1, webContainer, true);
            titleBar = findViewById(R.id.web_bar);
        }
        progressBar = findViewById(R.id.web_view_progress_bar);

        mWebView = findViewById(R.id.webview);
        titleBar.setLeftClickListener(new ClickHandler(6, this));
        // Gives the view a TitleBarListener for this activity; JsAsyncApi.getHttpParam reaches
        // titleBar through it to show or hide the bar.
        mWebView.setVisiableTitleBar(new TitleBarListener(this));
        titleBar.setCloseListener(new ViewClickListener(4, this));
        ChromeClient webChromeClient = new ChromeClient(this);
        pageClient = new PageWebViewClient();

        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        //设置允许webview使用第三方cookie
        CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);

        mWebView.setWebViewClient(pageClient);

        JsAsyncApi jsAsyncApi = new JsAsyncApi(pageId, mWebView);
        // Registers the bridge in the view's namespace map under asyn; onDestroy removes the same
        // key, so both places must change together.
        mWebView.javascriptNamespaces.put("asyn", jsAsyncApi);
        mWebView.setWebChromeClient(webChromeClient);

        WebSettings webSetting = mWebView.getSettings();

        webSetting.setLoadsImagesAutomatically(true);

        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);

        //设置是否允许加载图片资源
        webSetting.setBlockNetworkImage(false);
        webSetting.setBuiltInZoomControls(true);          //设置布局缩放
        webSetting.setDisplayZoomControls(false);         //是否显示缩放按钮
        mWebView.setVerticalScrollBarEnabled(false);      // 取消滚动条
        mWebView.setHorizontalScrollBarEnabled(false);    //水平不显示
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setUseWideViewPort(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setAppCacheEnabled(true);

        webSetting.setAllowFileAccess(true);

        webSetting.setLoadWithOverviewMode(false);

        // 显示地点定位提示
        mWebView.getSettings().setGeolocationEnabled(true);

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setSavePassword(true);

        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        // The page is loaded only after the client, the bridge and the settings are in place, so
        // the first load already has JavaScript enabled and the bridge attached.
        mWebView.loadUrl(url);

        // 设置下载监听
        mWebView.setDownloadListener(new MultiTypeCallback(3, this));

        if ("1".equals(needPWeb)) {
            mWebView.setScrollListener(new ScrollListener(this));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base activity's toolbar is hidden, since the page uses the titleBar from the
        // inflated web layout.
        if (mToolbar != null) {
            mToolbar.setVisibility(View.GONE);
        }
        pickImageHelper = new SystemPickImage(this);
        // Each picked or photographed uri is uploaded through UploadOSS with this activity as
        // context. The lambda returns Unit.INSTANCE because the callback is a Kotlin function
        // type.
        pickImageHelper.pickCallback = uri -> {
            com.lib.base_module.util.UploadOSS.uploadToOSS(this, uri);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public void onDestroy() {
        // Clearing the left-button listener drops the handler that initView built around this
        // activity.
        if (titleBar != null) {
            titleBar.setLeftClickListener(null);
        }
        try {
            if (mWebView != null) {
                // The view is taken out of its parent, and its bridge namespace, JavaScript,
                // download listener and scroll listener are all cleared, before destroy is called.
                ViewParent parent = mWebView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(mWebView);
                }
                mWebView.javascriptNamespaces.remove("asyn");
                mWebView.getSettings().setJavaScriptEnabled(false);
                mWebView.setDownloadListener(null);
                mWebView.setScrollListener(null);
                mWebView.destroy();
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        } finally {
            super.onDestroy();
        }


    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.black_left_btn) {
            goBackOrExit();
        } else if (vid == R.id.black_close_btn) {
            // The close button leaves at once, skipping the web history that the left button
            // walks.
            onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Status bar appearance is set up again on every resume.
        ActivityStatusHelper.setupStatusBar(this);
        ActivityStatusHelper.updateStatusBarMode(this);
    }

    @Override
    public void onCameraPick() {
        // Both picker choices end in pickImageHelper, whose pickCallback, set in onCreate, uploads
        // the result.
        pickImageHelper.takePhoto();
    }

    @Override
    public void onAlbumPick() {
        pickImageHelper.pickPhoto();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key always goes through goBackOrExit and never reaches the base handler;
        // returning false reports the key as not handled.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            goBackOrExit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void goBackOrExit() {
        // Web history is used up first; the activity is left only when there is no earlier entry
        // or the earlier entry is about:blank.
        if (mWebView.canGoBack()) {
            WebBackForwardList history = mWebView.copyBackForwardList();
            // The entry before the current one is read before goBack changes the index. For
            // example, history [about:blank, page A] at index 1 gives about:blank, so after
            // stepping back the activity also closes instead of showing a blank page.
            String originalUrl = history.getItemAtIndex(history.getCurrentIndex() - 1).getOriginalUrl();
            mWebView.goBack();
            if ("about:blank".equals(originalUrl)) {
                onBackPressed();
            }
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        backPressed = true;
        super.onBackPressed();
    }

    /****
     * @param percent   滑动距离百分比
     * @param scrollY   滑动距离
     * ***/
    public void updateTitleBarAlpha(float percent, int scrollY) {
        try {
            // At the top of the scroll, the bar and its background are fully transparent and the
            // back icon shows. Otherwise alpha rises linearly as percent goes from 0.5 to 1:
            // percent 0.75 gives (0.75 - 0.5) * 2 = 0.5, and percent 1 gives full opacity.
            if (scrollY == 0) {
                titleBar.setAlpha(0);
                titleBarBg.setAlpha(0);
                leftIcon.setVisibility(View.VISIBLE);
                closeIcon.setVisibility(View.GONE);
                ActivityStatusHelper.setupStatusBar(this);
                ActivityStatusHelper.updateStatusBarMode(this);
            } else {
                float hideTopBarPercent = 0.5f;
                // 透明度百分比从50%到100% , 从0-> 1
                float titleAlphaPercent = (percent - hideTopBarPercent) * 2;
                titleBar.setAlpha(titleAlphaPercent);
                titleBarBg.setBackgroundColor(Color.WHITE);
                titleBarBg.setAlpha(titleAlphaPercent);
                leftIcon.setVisibility(View.GONE);
                closeIcon.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any exception while the views are updated is caught and printed instead of passing
            // to the caller.
            e.printStackTrace();
        }
    }
}
