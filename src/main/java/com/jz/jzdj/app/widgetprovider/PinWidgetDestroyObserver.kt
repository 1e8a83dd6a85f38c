/*
 * Drops the pending pin-widget callback when the observed owner is destroyed, so a late broadcast
 * finds nothing to answer.
 */
package com.jz.jzdj.app.widgetprovider

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class PinWidgetDestroyObserver : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        PinWidgetCallbackReceiver.pendingCallback = null
    }
}
