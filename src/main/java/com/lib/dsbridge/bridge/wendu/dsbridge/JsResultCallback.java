package com.lib.dsbridge.bridge.wendu.dsbridge;

public interface JsResultCallback<T> {
    /**
     * 成功时调用
     * @param message 结果
     */
    void onSuccess(String message);

    /**
     * 失败时调用
     * @param error 错误信息
     */
    void onFailure(String error);

    /**
     * 完成时调用 如请求结束
     */
    void complete();
}
