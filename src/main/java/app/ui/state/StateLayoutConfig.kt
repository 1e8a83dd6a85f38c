/*
 * Global state-layout defaults: the adapter that shows and hides state views, and a 500 ms delay.
 */
package app.ui.state

object StateLayoutConfig {
    var defaultAdapter: StateAdapter.DefaultStateAdapter = StateAdapter.DefaultStateAdapter
    var delayMillis: Long = 500L // 延迟时间
}
