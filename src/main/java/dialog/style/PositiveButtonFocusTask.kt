/*
 * Runnable that gives keyboard focus to the stored positive dialog action button.
 */
package dialog.style

import com.afollestad.materialdialogs.internal.button.DialogActionButton

internal class PositiveButtonFocusTask(
  internal val button: DialogActionButton
) : Runnable {
  override fun run() {
    button.requestFocus()
  }
}
