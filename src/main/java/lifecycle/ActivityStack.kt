package lifecycle

import android.app.Activity
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's activities and foreground state, fed by [AppLifecycleCallbacks]: the live activities in
 * creation order, how many are started, and the listeners told when the app enters the foreground
 * or the background.
 */
object ActivityStack {

    /** Created and not yet destroyed, oldest first; the last one is on top. */
    @JvmField
    val activities: MutableList<Activity> = CopyOnWriteArrayList()

    /** Activities started and not stopped; 0 means the app is in the background. */
    @JvmStatic
    var startedCount: Int = 0
        internal set

    /** Told when the app enters the foreground or the background. */
    @JvmField
    val listeners: MutableList<AppStateListener> = CopyOnWriteArrayList()

    /** true while the app is in the foreground. */
    @JvmField
    val foregroundFlow = MutableStateFlow(false)

    /**
     * Told of each activity's lifecycle step: 0 created, 1 started, 2 resumed, 3 paused,
     * 4 stopped, 5 destroyed.
     */
    @JvmStatic
    var callback: ((Activity, Int) -> Unit)? = null

    /** When the app last went to the background, to tell listeners how long it was away. */
    internal var backgroundSince: Long = 0L

    interface AppStateListener {
        /** [backgroundDuration]: ms since the app went to the background (0 on the first start). */
        fun onEnterForeground(activity: Activity, backgroundDuration: Long)

        fun onEnterBackground(activity: Activity)
    }
}
