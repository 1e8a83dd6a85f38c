package app.callbacks

import app.ads.AdInitState
import z7.i_2
import z7.j_2

// ==================== 自定义回调封装 ====================

// 封装 Boolean 回调
class BoolContinuationCallback(
    continuation: j_2<Boolean>
) : AdInitState.InitListener {
    private val continuation: i_2<Boolean> = continuation

    override fun onResult(success: Boolean) {
        // A false result is delivered as a normal value, not as a failure.
        continuation.resumeWith(Result.success(success))
    }
}
