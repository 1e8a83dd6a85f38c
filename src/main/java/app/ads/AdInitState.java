package app.ads;

/**
 * 广告 SDK 初始化状态管理。
 *
 * 集中管理初始化流程相关的状态和回调。
 */
public final class AdInitState {

    public static boolean initStarted = false;

    /** 标记初始化是否成功完成 */
    public static volatile boolean initSuccess = false;

    /** 初始化上下文：存储初始化完成后的回调 */
    public static volatile InitListener pendingCallback;

    /**
     * SDK 初始化结果回调接口。
     */
    public interface InitListener {
        /**
         * 处理初始化结果。
         */
        void onResult(boolean success);
    }
}
