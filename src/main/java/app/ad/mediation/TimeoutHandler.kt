/*
 * When its delayed message is handled, reports the pending load as failed with code -1 and "time
 * out", then clears the listener so the caller gets no later callbacks.
 */
package app.ad.mediation

import adcore.AdRequest2
import android.os.Handler
import android.os.Looper
import android.os.Message

class TimeoutHandler(
    val owner: AdRequest,
    val pendingRequest: AdRequest2,
    looper: Looper
) :
    Handler(looper) {
    override fun handleMessage(msg: Message) {
        owner.listener?.onAdFailed(pendingRequest, -1, "time out")
        owner.listener = null
    }
}
