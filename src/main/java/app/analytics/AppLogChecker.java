/*
 * Checks under a class lock whether AppLog can be loaded, and caches the class after the first
 * success. Any Exception or LinkageError gives false and is not cached, so the next call tries
 * again.
 */
package app.analytics;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.IAppLogInstance;

public final class AppLogChecker {
    
    public static Class<?> appLogClass = null;
    
    public static boolean isAppLogAvailable() {
        boolean result = false;
        try {
            synchronized (AppLogChecker.class) {
                if (appLogClass == null) {
                    // 读取静态字段以触发 AppLog 的类初始化
                    IAppLogInstance instance = AppLog.getInstance();
                    appLogClass = AppLog.class;
                }
                result = appLogClass != null;
            }
        } catch (Exception | LinkageError e) {
            result = false;
        }
        return result;
    }
}
