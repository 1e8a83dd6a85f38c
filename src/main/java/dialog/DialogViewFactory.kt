package dialog

import android.view.View
import android.widget.ImageView
import android.widget.ViewSwitcher
import androidx.fragment.app.Fragment

/**
 * Makes the views of a dialog's switcher; kind 1 is the score level's emoji image.
 */
class DialogViewFactory(private val fragment: Fragment, private val kind: Int) : ViewSwitcher.ViewFactory {
    override fun makeView(): View = when (kind) {
        1 -> ImageView(fragment.requireContext())
        else -> throw IllegalArgumentException("unknown view kind $kind")
    }
}
