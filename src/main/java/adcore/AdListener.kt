package adcore

import android.view.View

/**
 * Events of one ad request, from loading to closing. Each is told the request it belongs to; the
 * request may be null where the failure comes before one was made.
 */
interface AdListener {
    /** The ad has loaded. */
    fun onAdRequested(req: AdRequest2)

    /** The ad failed: code and message tell why (for example -1 time out). */
    fun onAdFailed(req: AdRequest2?, code: Int, msg: String)

    /** The ad is on screen. */
    fun onSplashAdShow(req: AdRequest2)

    /** The ad was clicked. */
    fun onSplashAdClick(req: AdRequest2)

    /** The ad's view is rendered and ready to be placed. */
    fun onAdViewReady(req: AdRequest2?, view: View?)

    /** The ad was closed. */
    fun onAdClosed(req: AdRequest2)
}
