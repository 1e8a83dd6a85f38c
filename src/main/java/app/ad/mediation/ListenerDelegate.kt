package app.ad.mediation

import android.view.View
import app.ad.listener.AdListener

/**
 * Forwards events to the request's listener; failure and close also cancel the pending timeout
 * message 1.
 */
class ListenerDelegate(val timeoutHandler: TimeoutHandler, val request: AdRequest) :
    AdListener {
    override fun onLoaded(adRequest: app.ad.mediation.AdRequest) {
        request.listener?.onLoaded(adRequest)
    }

    override fun onFailed(adRequest: app.ad.mediation.AdRequest?, code: Int, msg: String) {
        timeoutHandler.removeMessages(1)
        request.listener?.onFailed(adRequest, code, msg)
        // Once the listener is cleared, later callbacks for this request reach nobody.
        request.listener = null
    }

    override fun onShown(adRequest: app.ad.mediation.AdRequest) =
        request.listener?.onShown(adRequest) ?: Unit

    override fun onClicked(adRequest: app.ad.mediation.AdRequest) =
        request.listener?.onClicked(adRequest) ?: Unit

    override fun onRendered(adRequest: app.ad.mediation.AdRequest?, view: View?) =
        request.listener?.onRendered(adRequest, view) ?: Unit

    override fun onClosed(adRequest: app.ad.mediation.AdRequest) {
        timeoutHandler.removeMessages(1)
        request.listener?.onClosed(adRequest)
    }

}
