package minead

/**
 * Callbacks of the mine page's bottom ad views (MineAdViews): each is told when the user taps the
 * ad's close view, and the page decides what to hide.
 */
interface MineAdCallbacks {
    fun interface ImageActionCallback {
        fun onAction()
    }

    fun interface VideoActionCallback {
        fun onAction()
    }
}
