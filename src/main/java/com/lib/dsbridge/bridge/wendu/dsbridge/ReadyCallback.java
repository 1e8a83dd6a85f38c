/*
 * Callback interface with a single no-argument onReady notification.
 */
package com.lib.dsbridge.bridge.wendu.dsbridge;

public interface ReadyCallback<T> {
    void onReady();
}
