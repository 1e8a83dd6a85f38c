// Stands in for material-dialogs' "lifecycle" module (com.afollestad.material-dialogs:lifecycle),
// which is not on the class path: MaterialDialog.lifecycleOwner only.
package com.afollestad.materialdialogs.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.afollestad.materialdialogs.MaterialDialog

/**
 * Dismisses the dialog when [owner] (or, when null, the dialog's window context if it is a
 * LifecycleOwner) is destroyed.
 */
fun MaterialDialog.lifecycleOwner(owner: LifecycleOwner? = null): MaterialDialog {
    val lifecycleOwner = owner ?: (windowContext as? LifecycleOwner)
        ?: throw IllegalStateException("$windowContext is not a LifecycleOwner.")
    lifecycleOwner.lifecycle.addObserver(DialogLifecycleObserver(this))
    return this
}

internal class DialogLifecycleObserver(private val dialog: MaterialDialog) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        dialog.dismiss()
    }
}
