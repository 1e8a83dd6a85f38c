// Stand-in for androidx.core:core-splashscreen's SplashScreen (the served AAR's values-v31
// resources cannot be compiled by aapt v1, so there are no splash theme attributes to draw from).
// installSplashScreen() puts an empty splash view over the activity's content; when the first
// frame is drawn it is handed to the exit-animation listener, or removed when there is none.
package androidx.core.splashscreen

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

class SplashScreen private constructor(private val activity: Activity) {

    fun interface OnExitAnimationListener {
        fun onSplashScreenExit(splashScreenViewProvider: SplashScreenViewProvider)
    }

    private var exitListener: OnExitAnimationListener? = null

    fun setOnExitAnimationListener(listener: OnExitAnimationListener) {
        exitListener = listener
    }

    private fun install() {
        val decor = activity.window.decorView as ViewGroup
        val splashView = FrameLayout(activity)
        decor.addView(splashView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        decor.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                decor.viewTreeObserver.removeOnPreDrawListener(this)
                val provider = SplashScreenViewProvider(splashView)
                val listener = exitListener
                if (listener != null) listener.onSplashScreenExit(provider) else provider.remove()
                return true
            }
        })
    }

    companion object {
        /** Creates the splash screen for this activity; call it before super.onCreate. */
        @JvmStatic
        fun Activity.installSplashScreen(): SplashScreen {
            val splashScreen = SplashScreen(this)
            splashScreen.install()
            return splashScreen
        }
    }
}

/** The splash view handed to the exit listener; the listener removes it when done. */
class SplashScreenViewProvider internal constructor(val view: View) {
    fun remove() {
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
