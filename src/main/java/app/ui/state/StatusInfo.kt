package app.ui.state

import android.view.View

/**
 * Mutable pair of a state view and an optional tag attached to it.
 */
data class StatusInfo(var view: View, var tag: Any?)
