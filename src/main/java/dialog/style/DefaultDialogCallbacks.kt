/*
 * Gives a MaterialDialog its default look and window behaviour through the DialogCallbacks hooks.
 * onShow moves the first focus to an action button, applyBackground paints the layout, and
 * adjustWindow limits height and width by display size minus margin dimensions; onCreate and
 * onDismiss do nothing.
 */
package dialog.style

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.annotation.ColorInt
import app.image.AppHelper
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.R
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.internal.main.DialogLayout
import ad.feed.AppHelper.isVisibleWithText

object DefaultDialogCallbacks : DialogCallbacks {
  override fun onShow(dialog: MaterialDialog) {
    val button = AppHelper.getActionButton(dialog, WhichButton.NEGATIVE)
    // The negative button wins when it is visible with text; otherwise the positive one is tried,
    // and if neither qualifies nothing gets focus. Posting delays requestFocus until the button's
    // queue runs it.
    if (isVisibleWithText(button)) {
      button.post(NegativeButtonFocusTask(button))
    } else {
      val positiveButton =
        AppHelper.getActionButton(dialog, WhichButton.POSITIVE)
      if (isVisibleWithText(positiveButton)) {
        positiveButton.post(PositiveButtonFocusTask(positiveButton))
      }
    }
  }

  override fun applyBackground(
    view: DialogLayout,
    @ColorInt backgroundColor: Int,
    radius: Float
  ) {
    view.cornerRadii = floatArrayOf(
        radius, radius,
        radius, radius,
        0f, 0f,
        0f, 0f
    )
    view.background = GradientDrawable()
        .apply {
          cornerRadius = radius
          setColor(backgroundColor)
        }
  }

  override fun adjustWindow(
    context: Context,
    window: Window,
    view: DialogLayout
  ) {
    window.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
    // Without a window manager the method stops here, with only the soft input mode applied.
    val wm = window.windowManager ?: return

    val res = context.resources
    val (width, height) = Point()
        .apply { wm.defaultDisplay.getSize(this) }
        .let { p -> p.x to p.y }

    // For example, a 2400 px tall display and a 24 px vertical margin give maxHeight 2400 - 48 =
    // 2352.
    view.maxHeight = height - (res.getDimensionPixelSize(R.dimen.md_dialog_vertical_margin) * 2)

    val windowParams = WindowManager.LayoutParams()
    windowParams.copyFrom(
        window.attributes
    )
    // Takes the smaller of the max width and the display width minus both margins: a 1080 px
    // display, margin 32 and max 560 give min(560, 1016) = 560.
    windowParams.width = Math
        .min(
            res.getDimensionPixelSize(R.dimen.md_dialog_max_width),
            width -
                (res.getDimensionPixelSize(R.dimen.md_dialog_horizontal_margin) * 2)
        )
    window.attributes = windowParams
  }

  @SuppressLint("InflateParams")
  fun createView(
    creatingContext: Context,
    window: Window,
    layoutInflater: LayoutInflater,
    dialog: MaterialDialog
  ): ViewGroup {
    return layoutInflater.inflate(
        R.layout.md_dialog_base, null, false
    ) as ViewGroup
  }

  fun getThemeStyle(isDark: Boolean): Int {
    return if (isDark) R.style.MD_Dark else R.style.MD_Light
  }

  override fun onCreate(dialog: MaterialDialog) {
  }

  override fun onDismiss() {
  }
}
