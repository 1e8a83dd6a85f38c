/*
 * Describes one playback-speed menu entry: its rate, an observable selected flag and its click
 * handler.
 */
package player.speed.menu

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.app.player.speed.data.SpeedRate

data class SpeedMenuItem(
    val rate: SpeedRate,
    val selected: MutableLiveData<Boolean>,
    val onClick: View.OnClickListener,
)
