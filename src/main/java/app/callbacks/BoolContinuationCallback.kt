/*
 * Bridges the ad-init listener to a suspended coroutine by resuming the wrapped continuation with
 * whatever success flag is reported. The file-level suppressions allow the internal kotlinx
 * imports.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.callbacks

import app.ads.AdInitState
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellableContinuationImpl

// ==================== 自定义回调封装 ====================

// 封装 Boolean 回调
class BoolContinuationCallback(
    continuation: CancellableContinuation<Boolean>
) : AdInitState.InitListener {
    private val continuation: CancellableContinuation<Boolean> = continuation

    override fun onResult(success: Boolean) {
        // A cancellable continuation cannot be resumed twice, so each wrapper should receive at
        // most one onResult.
        continuation.resumeWith(Result.success(success))
    }
}
