package app.log

import java.util.logging.Level

/** Where the event bus writes its log lines, by java.util.logging level. */
interface LogWriter {
    fun logMessage(level: Level, message: String?)

    fun logWithException(level: Level, message: String?, throwable: Exception?)
}
