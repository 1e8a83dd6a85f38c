package app.process

/** The current process's name, found once and kept; null or empty until found. */
object ProcessState {
    @JvmStatic
    var name: String? = null
}
