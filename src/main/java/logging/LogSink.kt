package logging

import app.image.LogInfo

/** Where a stat event goes once reported: kept locally, or kept and uploaded. */
interface LogSink {
    fun store(info: LogInfo)
}
