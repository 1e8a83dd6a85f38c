package com.lib.base_module.permission

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import android.content.pm.PackageManager
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Runtime permissions for one activity. It registers its request launcher when built, so it must be
 * built before the activity is STARTED.
 */
class PermissionUseCase(private val activity: AppCompatActivity) {

    val lifecycleScope: LifecycleCoroutineScope
        get() = activity.lifecycleScope

    private var pending: ((Boolean) -> Unit)? = null

    private val launcher: ActivityResultLauncher<Array<String>> =
        activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val callback = pending
            pending = null
            callback?.invoke(result.isNotEmpty() && result.values.all { it })
        }

    /** True when all are granted; otherwise asks for them and answers whether all were then granted. */
    suspend fun checkPermissions(permissions: Array<String>): Boolean = suspendCancellableCoroutine { continuation ->
        val granted = permissions.all {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }
        if (granted) {
            continuation.resume(true)
        } else {
            pending?.invoke(false)
            pending = { continuation.resume(it) }
            launcher.launch(permissions)
        }
    }
}
