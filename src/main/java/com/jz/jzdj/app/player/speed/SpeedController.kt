/*
 * Central place for playback speed: it reads SpeedConfig lazily, applies a SpeedRate to a
 * TTVideoEngine, reads the persisted rate and keeps one shared tip view in SpeedOverlayState. The
 * lazies use LazyThreadSafetyMode.NONE, so they are unsynchronized and meant for a single thread.
 */
package com.jz.jzdj.app.player.speed

import android.view.ViewGroup
import app.player.speed.SpeedConfig
import com.jz.jzdj.app.player.speed.data.SpeedRate
import com.lib.common.util.SPUtils
import com.ss.ttm.player.PlaybackParams
import com.ss.ttvideoengine.TTVideoEngine
import player.speed.menu.SpeedOverlayState

/**
 * 倍数算法控制器
 */
object SpeedController {
    val speedConfig by lazy(LazyThreadSafetyMode.NONE) { SpeedConfig.DEFAULT }
    val longPressSpeed by lazy(LazyThreadSafetyMode.NONE) { speedConfig.longPressSpeedRate }

    /**
     * Renamed on the JVM so the generated getter does not clash with getUiController() below.
     */
    @get:JvmName("uiControllerLazy")
    private val uiController by lazy(LazyThreadSafetyMode.NONE) {
        SpeedOverlayState()
    }

    fun applySpeed(engine: TTVideoEngine, rate: SpeedRate) {
        engine.setPlaybackParams(PlaybackParams().apply {
            setSpeed(rate.rate)
        })
    }

    fun getSavedRate(): SpeedRate {
        // Falls back to the config default when nothing is stored under key_custom_speed_v2.
        return SPUtils.getParcelable(SpeedRate::class.java, "key_custom_speed_v2", true) as SpeedRate?
            ?: speedConfig.defaultSpeedRate
    }

    fun getUiController(): SpeedOverlayState = uiController

    fun showTip(parent: ViewGroup, rate: SpeedRate, isLongPress: Boolean) {
        // Creates the tip view on the first call and reuses it afterwards; mode is bumped on every
        // call.
        val state = getUiController()
        var tip: SpeedTipView? = state.tipView
        if (tip == null) {
            tip = SpeedTipView(parent.context)
            state.tipView = tip
        }
        tip.show(parent, rate, isLongPress)
        state.mode++
    }
}
