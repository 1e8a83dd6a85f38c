/*
 * Hooks a dialog style implements to react to a MaterialDialog being created, shown and dismissed,
 * and to style its background and window.
 */
package dialog.style

import android.content.Context
import android.view.Window
import androidx.annotation.ColorInt
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.internal.main.DialogLayout

interface DialogCallbacks {
  fun onShow(dialog: MaterialDialog)

  fun applyBackground(
    view: DialogLayout,
    @ColorInt backgroundColor: Int,
    radius: Float
  )

  fun adjustWindow(
    context: Context,
    window: Window,
    view: DialogLayout
  )

  fun onCreate(dialog: MaterialDialog)

  fun onDismiss()
}
