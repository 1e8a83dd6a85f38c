package dialog

/**
 * Implemented by a host (the activity a score dialog attaches to) that wants to know when the
 * dialog has gone.
 */
interface DialogCallback {
    fun onDismissed()
}
