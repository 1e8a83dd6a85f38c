// Stand-in for Aliyun push (com.alibaba.sdk.android.push), written from its callers: register,
// alias and account calls report success; no message ever arrives from outside. Callbacks are answered on the main looper.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.PushControlService;

import java.util.UUID;

/**
 * One in-process object serves as both push services; register makes a random device id once, and
 * answers are posted to the main looper.
 */
public final class PushServiceFactory {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final LocalPushService SERVICE = new LocalPushService();

    private PushServiceFactory() {
    }

    /**
     * Empty in this stub; the real SDK initializes push here.
     */
    public static void init(PushInitConfig config) {
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }

    public static PushControlService getPushControlService() {
        return SERVICE;
    }

    private static void succeed(CommonCallback callback, String response) {
        if (callback != null) {
            HANDLER.post(() -> callback.onSuccess(response));
        }
    }

    private static final class LocalPushService implements CloudPushService, PushControlService {
        private volatile String deviceId = "";
        private volatile boolean registered;
        private volatile ConnectionChangeListener connectionListener;

        @Override
        public void setLogLevel(int level) {
        }

        @Override
        public void register(Context context, CommonCallback callback) {
            if (!registered) {
                deviceId = UUID.randomUUID().toString().replace("-", "");
                registered = true;
            }
            succeed(callback, "success");
            reportConnected();
        }

        @Override
        public String getDeviceId() {
            return deviceId;
        }

        @Override
        public void addAlias(String alias, CommonCallback callback) {
            succeed(callback, "success");
        }

        @Override
        public void removeAlias(String alias, CommonCallback callback) {
            succeed(callback, "success");
        }

        @Override
        public void bindAccount(String account, CommonCallback callback) {
            succeed(callback, "success");
        }

        @Override
        public void unbindAccount(CommonCallback callback) {
            succeed(callback, "success");
        }

        @Override
        public void setConnectionChangeListener(ConnectionChangeListener listener) {
            connectionListener = listener;
            if (registered) {
                reportConnected();
            }
        }

        @Override
        public void reconnect() {
            reportConnected();
        }

        private void reportConnected() {
            ConnectionChangeListener l = connectionListener;
            if (l != null) {
                HANDLER.post(l::onConnect);
            }
        }
    }
}
