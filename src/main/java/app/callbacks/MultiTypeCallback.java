/*
 * One callback object serves four SDK listener interfaces, with valueObj holding the owner each
 * one acts on. For activity results, type 0 treats the result as a permission map and reports
 * all-granted to the BaseActivity's permissionCallback, while any other type treats it as an image
 * Uri for a SystemPickImage. As a login-UI click listener it casts valueObj to CustomUiConfig, as
 * a download listener to WebActivity, and as a preload listener to StrategyPreload. An instance
 * therefore works only for the interfaces whose owner type matches valueObj.
 */
package app.callbacks;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import app.ad.AppUtils2;

import com.jz.jzdj.app.BaseActivity;
import com.jz.jzdj.ui.activity.LoginPrivacyActivity;
import com.lib.base_module.util.UploadOSS;
import com.lib.common.ext.CommExtKt;
import com.lib.dsbridge.pickimage.SystemPickImage;
import com.lib.dsbridge.ui.WebActivity;
import com.ss.ttvideoengine.strategy.preload.PreloadListener;
import com.ss.ttvideoengine.strategy.preload.StrategyPreload;
import com.tencent.smtt.sdk.DownloadListener;
import com.umeng.umverify.listener.UMAuthUIControlClickListener;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import login.CustomUiConfig;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiTypeCallback implements ActivityResultCallback, UMAuthUIControlClickListener, DownloadListener, PreloadListener {
    /**
     * Picks the onActivityResult branch, 0 for permission results and anything else for image
     * picking; the other callbacks ignore it.
     */
    public final int type;
    /**
     * Owner cast separately in each callback, so invoking an interface whose owner type differs
     * throws ClassCastException.
     */
    public final Object valueObj;

    public MultiTypeCallback(int type, Object valueObj) {
        this.type = type;
        this.valueObj = valueObj;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.type) {
            case 0: {
                BaseActivity baseActivity = (BaseActivity) this.valueObj;
                Map map = (Map) result;
                Set entrySet = map.entrySet();
                // Reports success only when every requested permission was granted.
                // An empty map (a cancelled request) grants nothing.
                boolean allGranted = !map.isEmpty();
                if (!(entrySet instanceof Collection) || !entrySet.isEmpty()) {
                    Iterator it = entrySet.iterator();
                    while (it.hasNext()) {
                        // Each value is unboxed from Boolean and the first false ends the scan;
                        // for example {CAMERA=true, STORAGE=false} yields false.
                        if (!((Boolean) ((Map.Entry) it.next()).getValue()).booleanValue()) {
                            allGranted = false;
                            break;
                        }
                    }
                }
                // Both branches call the same nullable callback and differ only in the Boolean
                // they pass.
                boolean granted = allGranted;
                if (granted) {
                    kotlin.jvm.functions.Function1 callback = baseActivity.permissionCallback;
                    if (callback != null) {
                        callback.invoke(Boolean.TRUE);
                    }
                } else {
                    kotlin.jvm.functions.Function1 callback = baseActivity.permissionCallback;
                    if (callback != null) {
                        callback.invoke(Boolean.FALSE);
                    }
                }
                return;
            }
            default: {
                SystemPickImage pickImage = (SystemPickImage) this.valueObj;
                Uri uri = (Uri) result;
                Log.i("jdoe", "img-pick-uri = " + uri);
                // Nothing is uploaded when no Uri came back or the picker holds no callback.
                if (uri == null || pickImage.pickCallback == null) {
                    return;
                }
                pickImage.pickCallback.invoke(uri);
                return;
            }
        }
    }

    @Override
    public final void onClick(String code, Context context, String jsonString) {
        // The branches use this config's TAG, authHelper and activity.
        CustomUiConfig customUiConfig = (CustomUiConfig) this.valueObj;
        JSONObject json;
        try {
            // Empty or null text leaves json null, and malformed text falls back to an empty
            // object, on which optBoolean gives false and optString an empty string.
            if (!TextUtils.isEmpty(jsonString)) {
                json = new JSONObject(jsonString);
            } else {
                json = null;
            }
        } catch (JSONException e) {
            json = new JSONObject();
        }
        // A null code returns here, since a switch on a null String throws NullPointerException.
        if (code == null) {
            return;
        }
        switch (code) {
            case "700000":
                Log.e(customUiConfig.TAG, "点击了授权页默认返回按钮");
                // Closes the SDK login page first, then finishes the activity held by the config.
                customUiConfig.authHelper.quitLoginPage();
                customUiConfig.activity.finish();
                return;
            case "700001":
                Log.e(customUiConfig.TAG, "点击了授权页默认切换其他登录方式");
                return;
            case "700002":
                // Opens the privacy screen only when the checkbox reports unchecked; a missing
                // isChecked key also counts as unchecked.
                if (!json.optBoolean("isChecked")) {
                    CommExtKt.startActivity(LoginPrivacyActivity.class);
                }
                return;
            case "700003":
                Log.e(customUiConfig.TAG, "checkbox状态变为" + json.optBoolean("isChecked"));
                return;
            case "700004":
                Log.e(customUiConfig.TAG, "点击协议，name: " + json.optString("name") + ", url: " + json.optString("url"));
                return;
            case "700006":
                Log.e(customUiConfig.TAG, "点击授权页一键登录按钮拉起了授权页协议二次弹窗");
                return;
            case "700007":
                Log.e(customUiConfig.TAG, "授权页协议二次弹窗已关闭");
                return;
            case "700008":
                Log.e(customUiConfig.TAG, "授权页协议二次弹窗点击同意并继续");
                return;
            case "700009":
                Log.e(customUiConfig.TAG, "点击授权页协议二次弹窗协议");
                return;
            // Codes not listed, 700005 among them, are ignored.
            default:
                return;
        }
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        WebActivity webActivity = (WebActivity) this.valueObj;
        int defaultValue = WebActivity.defaultValue;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.allowScanningByMediaScanner();
        // Visibility 1 shows the notification while running and after completion; downloads are
        // refused on metered networks but allowed while roaming.
        request.setNotificationVisibility(1);
        request.setAllowedOverMetered(false);
        request.setVisibleInDownloadsUi(true);
        request.setAllowedOverRoaming(true);
        // The name guessed from the URL, Content-Disposition and MIME type serves as the title,
        // the log text and the file name in the public Downloads directory.
        String guessFileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
        request.setTitle(guessFileName);
        Log.e("fileName:{}", guessFileName);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, guessFileName);
        ((DownloadManager) webActivity.getSystemService("download")).enqueue(request);
        Toast.makeText(AppUtils2.getAppContext(), "开始下载" + guessFileName, 0).show();
    }

    @Override
    public final void onResult(int code, String message) {
        // Forwards the preload result code and message to the static handler together with the
        // StrategyPreload owner.
        StrategyPreload.onPreloadResult((StrategyPreload) this.valueObj, code, message);
    }
}
