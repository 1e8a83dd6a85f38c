package dialog.style

import android.content.Context
import android.graphics.Color
import androidx.annotation.CheckResult
import com.afollestad.materialdialogs.utils.MDUtil

internal object ThemeUtils {
  @CheckResult internal fun isLightTheme(context: Context): Boolean {
    val primaryTextColor =
      MDUtil.resolveColor(context, attr = android.R.attr.textColorPrimary)
    if (primaryTextColor != Color.TRANSPARENT) {
      // Right now, white (text) = dark theme, black (text) = light theme
      // We want a simple boolean value for if we're using the light theme, so we just calculate this
      val shade = 0.299 * Color.red(primaryTextColor) + 0.587 * Color.green(primaryTextColor) + 0.114 * Color.blue(primaryTextColor)
      // Black text gives shade 0 and result 1, so light. White text gives shade 255 and result 0,
      // so dark.
      return 1 - shade / 255 >= 0.5
    }
    // A transparent color means the text color did not resolve, so the theme counts as dark.
    return false
  }
}
