package startup

import android.os.SystemClock

/**
 * Tracks the current cold start: when it began and the stage it has reached (for example 101 once
 * the splash page is being created).
 */
object StartupTracker {

    class StartupInfo {
        /** elapsedRealtime when the start began. */
        var startTime: Long = 0L

        /** The last stage reached; 0 before any. */
        var stage: Int = 0
    }

    var info: StartupInfo = StartupInfo()
        private set

    /** Begins tracking a new start. */
    fun init() {
        info = StartupInfo().apply { startTime = SystemClock.elapsedRealtime() }
    }
}
