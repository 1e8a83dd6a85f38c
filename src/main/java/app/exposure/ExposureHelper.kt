/*
 * Tracks whether one view counts as exposed and fires a callback each time it changes from not
 * exposed to exposed. A view is exposed when it is attached and shown, the lifecycle is at least
 * RESUMED, and at least minVisibleRatio of its area is visible. The attach, global layout, scroll
 * and lifecycle listeners all feed into checkVisibility, which recomputes the state through
 * VisibilityChecker and passes it to setExposed. A view tag links each view to a single helper.
 * Calling attach again or calling detach unregisters everything and resets the state.
 */
package app.exposure

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.jz.htdj.R

class ExposureHelper {
    private var view: View? = null
    private var lifecycle: Lifecycle? = null
    private var exposureCallback: (() -> Unit)? = null
    private var exposed = false

    /**
     * This is a fraction of the view's area. For a 100x200 view, at least 14000 visible pixels are
     * needed.
     */
    val minVisibleRatio = 0.7f

    private val visibleRect = Rect()

    fun attach(target: View, lifecycle: Lifecycle, exposureCallback: () -> Unit) {
        // Re-attaching the same view is a no-op, so listeners are not registered twice.
        if (this.view == target) return

        // The helper first releases its previous view, then detaches any other helper tagged on
        // the target, so each view keeps at most one helper.
        if (this.view != null) detach()

        (target.getTag(R.id.viewExposureHelperListenerHolder) as? ExposureHelper)?.detach()

        this.view = target
        this.lifecycle = lifecycle
        this.exposureCallback = exposureCallback

        target.setTag(R.id.viewExposureHelperListenerHolder, this)

        // Reset to not exposed, so the first check after attach can fire the callback.
        this.setExposed(false)

        target.addOnAttachStateChangeListener(attachListener)
        // A view that is already attached would get no attach event, so the check is run right
        // away.
        if (target.isAttachedToWindow)
            attachListener.onViewAttachedToWindow(target)

        target.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        target.viewTreeObserver.addOnScrollChangedListener(scrollListener)

        lifecycle.addObserver(lifecycleObserver)
    }

    /**
     * The callback runs only on a false-to-true change. Repeated checks while the view stays
     * visible, and changes back to false, do not invoke it.
     */
    fun setExposed(exposed: Boolean) {
        if (this.exposed == exposed) return

        if (!this.exposed && exposed) this.exposureCallback?.invoke()

        this.exposed = exposed
    }

    private val attachListener = AttachListener(this)

    private val layoutListener = LayoutListener(this)

    private val scrollListener = ScrollListener(this)

    private val lifecycleObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            checkVisibility(this@ExposureHelper)
        }
    }

    fun detach() {
        // Clearing exposed means a later attach can fire the callback again. Passing false never
        // invokes the callback.
        this.setExposed(false)
        this.view?.removeOnAttachStateChangeListener(attachListener)
        this.view?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        this.view?.viewTreeObserver?.removeOnScrollChangedListener(scrollListener)
        this.view?.setTag(R.id.viewExposureHelperListenerHolder, null)
        this.view = null
        this.lifecycle?.removeObserver(lifecycleObserver)
        this.lifecycle = null
        this.exposureCallback = null
    }

    companion object {
        fun checkVisibility(helper: ExposureHelper) =
            helper.setExposed(
                VisibilityChecker.isExposed(
                    helper.view,
                    helper.minVisibleRatio,
                    helper.lifecycle,
                    helper.visibleRect
                )
            )
    }

    object VisibilityChecker {
        // 视图已显示、页面至少处于 RESUMED,且可见面积占比不低于 minRatio 时视为曝光
        fun isExposed(
            view: View?,
            minRatio: Float,
            lifecycle: Lifecycle?,
            visibleRect: Rect?,
        ): Boolean {
            if (view == null) return false

            if (!view.isAttachedToWindow) return false
            if (!view.isShown) return false

            if (lifecycle != null && !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
                return false

            // The helper passes its own Rect so every check reuses it. A null Rect creates a new
            // one.
            val rect = visibleRect ?: Rect()
            if (!view.getLocalVisibleRect(rect)) return false

            val w = rect.right - rect.left
            val h = rect.bottom - rect.top

            // Visible area divided by full area. For example, a 100x200 view with a visible rect
            // of 100x150 gives 15000/20000 = 0.75, which is at least 0.7, so the view counts as
            // exposed.
            val ratio = (w * h).toFloat() / (view.width * view.height).toFloat()
            return ratio >= minRatio
        }
    }
}
