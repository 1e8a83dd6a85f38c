package player.speed.menu

import android.view.View
import com.jz.jzdj.app.player.speed.SpeedViewModel

/**
 * Click on one speed menu entry: that entry becomes the selected one, the others are cleared, and
 * the view model's rate callback gets its rate.
 */
class SpeedMenuItemOnSelected(
    private val viewModel: SpeedViewModel,
    private val items: List<SpeedMenuItem>,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        items.forEachIndexed { i, item -> item.selected.value = i == index }
        viewModel.onRateSelected?.invoke(items[index].rate)
    }
}
