/*
 * Speed menu popup for ShortVideoActivity2. It builds one SpeedMenuItem per rate in the configured
 * speed menu and inflates a bound row for each into the menu layout. The items and a selection
 * callback are stored on the activity-scoped SpeedViewModel. A tap goes through
 * SpeedMenuItemOnSelected to viewModel.onRateSelected, which passes the rate to onSpeedSelected
 * and dismisses the popup.
 */
package com.jz.jzdj.app.player.speed

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.image.AppHelper
import com.jz.htdj.R
import com.jz.jzdj.app.player.speed.data.SpeedRate
import com.jz.jzdj.databinding.SpeedMenuItemLayoutBinding
import com.jz.jzdj.databinding.SpeedMenuLayoutBinding
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import player.speed.menu.SpeedMenuItem
import player.speed.menu.SpeedMenuItemOnSelected

class SpeedPopup(
    private val context: ShortVideoActivity2,
    private val currentSpeed: SpeedRate,
    private val onSpeedSelected: (SpeedRate) -> Unit
) : PopupWindow(context) {

    private val activity = context as AppCompatActivity
    private var binding: SpeedMenuLayoutBinding? = null
    init {
        // Scoped to the activity, so each new popup overwrites the items and callback left by the
        // previous one.
        val viewModel = ViewModelProvider(context).get(SpeedViewModel::class.java)
        val speedMenuLayoutBinding:SpeedMenuLayoutBinding = DataBindingUtil.inflate<SpeedMenuLayoutBinding>(
            LayoutInflater.from(context),
            R.layout.speed_menu_layout,
            null,
            false
        )
        contentView = speedMenuLayoutBinding.root
        speedMenuLayoutBinding.lifecycleOwner = context
        speedMenuLayoutBinding.setVariable(5, viewModel)

        binding = speedMenuLayoutBinding
        setBackgroundDrawable(ColorDrawable())
        isOutsideTouchable = false
        isFocusable = true
        // Fixed 90 dp width; each row below is 50 dp tall.
        width = AppHelper.intDpToPx(90)
        val speedMenu = SpeedController.speedConfig.speedMenu
        // 选中回调拿到的是正在构建的这份列表
        val speedItems = ArrayList<SpeedMenuItem>(speedMenu.size)
        speedMenu.forEachIndexed { index, rate ->
            speedItems.add(
                SpeedMenuItem(
                    rate = rate,
                    selected = MutableLiveData(rate == SpeedController.getSavedRate()),
                    onClick = SpeedMenuItemOnSelected(viewModel, speedItems, index)
                )
            )
        }
        viewModel.speedItems = speedItems
        viewModel.onRateSelected = {
            onSpeedSelected(it)
            dismiss()
        }
        viewModel.speedItems.forEach {
            val viewDateBinding:SpeedMenuItemLayoutBinding = DataBindingUtil.inflate<SpeedMenuItemLayoutBinding>(
                LayoutInflater.from(context),
                R.layout.speed_menu_item_layout,
                null,
                false
            )
            viewDateBinding.lifecycleOwner = activity
            viewDateBinding.setVariable(5, it)
            binding?.container?.addView(
               viewDateBinding.root,
                LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, AppHelper.intDpToPx(50))
            )
            it.selected.value = it.rate == currentSpeed
        }
    }

    override fun dismiss() {
        // Drops the binding reference so the popup no longer holds the inflated layout after
        // closing.
        binding = null
        super.dismiss()
    }
}
