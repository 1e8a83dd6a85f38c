package app.ui.state

import android.view.View
import com.drake.statelayout.StateLayout
import com.drake.statelayout.Status

/**
 * 控制状态布局显示,隐藏操作
 */
public interface StateAdapter {

    /**
     * 显示状态布局
     * @param layout StateLayout视图
     * @param state 状态布局
     * @param status 状态引用
     */
    public fun show(layout: StateLayout, state: View, status: Status)

    /**
     * 隐藏状态布局
     * @param layout StateLayout视图
     * @param state 状态布局
     * @param status 状态引用
     */
    public fun hide(layout: StateLayout, state: View, status: Status)

    public object DefaultStateAdapter : StateAdapter {
        override fun show(layout: StateLayout, state: View, status: Status) {
            // Adds the view on first show only; later shows just toggle visibility, so it is never
            // added twice.
            if (layout.indexOfChild(state) != -1) state.visibility = View.VISIBLE
            else layout.addView(state)
        }

        override fun hide(layout: StateLayout, state: View, status: Status) {
            // The view stays attached, so the next show reuses it.
            state.visibility = View.GONE
        }
    }
}
