/*
 * Shows a short popup for the recommended play, reports that it was shown, closes it after three
 * seconds and then jumps to that play. It is a suspend extension on the activity, so it must run
 * in a coroutine, and cancelling it during either delay stops it before the jump.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow

import app.image.AppHelper
import app.shortvideo.playback.PopupDismissListener

import com.jz.jzdj.databinding.PopupBottomRecommandTheaterBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter

import kotlinx.coroutines.delay

internal suspend fun ShortVideoActivity2.showSlideToRecommendPop() {
    delay(100L)
    val id = getRecommendTheaterId()
    // An id of -1 means there is no recommended play, so nothing is shown or reported.
    if (id == -1) return

    val popBinding = PopupBottomRecommandTheaterBinding.inflate(layoutInflater)
    recommendPopBinding = popBinding
    refreshRecommendTitle()

    val popup = PopupWindow(popBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
        isOutsideTouchable = true
        // Because the popup is neither focusable nor touchable, touches go through to the window
        // beneath it.
        isFocusable = false
        isTouchable = false
        showAtLocation(binding.root, Gravity.CENTER, 0, AppHelper.intDpToPx(-40))
        setOnDismissListener(PopupDismissListener(this@showSlideToRecommendPop))
    }

    // 上报弹窗展示
    EventReporter.report("page_drama_detail_jump_theater_show",
        "page_drama_detail",
        ActionType.EVENT_TYPE_SHOW,
        SlidePopJumpReport(this@showSlideToRecommendPop, id))

    // 3秒后关闭弹窗
    delay(3000)
    popup.dismiss()

    jumpToRecommendTheater()
}
