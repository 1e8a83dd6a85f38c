/*
 * Runnable that gives keyboard focus to the stored negative dialog action button.
 */
package dialog.style

import com.afollestad.materialdialogs.internal.button.DialogActionButton

internal class NegativeButtonFocusTask(
  internal val button: DialogActionButton
) : Runnable {
  override fun run() {
    button.requestFocus()
  }
}
