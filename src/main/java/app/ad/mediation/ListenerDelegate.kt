/*
 * Wraps the caller's AdListener so that platform events and the load timeout agree. Clearing
 * request.listener on failure means that later callbacks, including a timeout that fires
 * afterwards, reach nobody.
 */
package app.ad.mediation

import android.view.View
import adcore.AdListener
import adcore.AdRequest2

/**
 * Forwards events to the request's listener; failure, show, view-ready and close also cancel the pending timeout
 * message 1.
 */
class ListenerDelegate(val timeoutHandler: TimeoutHandler, val request: AdRequest) :
    AdListener {
    override fun onAdRequested(adRequest: AdRequest2) {
        request.listener?.onAdRequested(adRequest)
    }

    override fun onAdFailed(adRequest: AdRequest2?, code: Int, msg: String) {
        timeoutHandler.removeMessages(1)
        request.listener?.onAdFailed(adRequest, code, msg)
        request.listener = null
    }

    override fun onSplashAdShow(adRequest: AdRequest2) {
        timeoutHandler.removeMessages(1)
        request.listener?.onSplashAdShow(adRequest)
    }

    /**
     * A click does not cancel the timeout message.
     */
    override fun onSplashAdClick(adRequest: AdRequest2) =
        request.listener?.onSplashAdClick(adRequest) ?: Unit

    override fun onAdViewReady(adRequest: AdRequest2?, view: View?) {
        timeoutHandler.removeMessages(1)
        request.listener?.onAdViewReady(adRequest, view)
    }

    override fun onAdClosed(adRequest: AdRequest2) {
        timeoutHandler.removeMessages(1)
        request.listener?.onAdClosed(adRequest)
    }

}
