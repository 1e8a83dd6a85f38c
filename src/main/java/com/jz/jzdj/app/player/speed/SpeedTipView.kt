/*
 * Rounded pill that shows the current playback speed, with a looping Lottie indicator during long
 * presses. show() attaches the view to the given parent on the first call and only makes it
 * visible on later calls, then sets the text and animation state. hide() pauses the animation and
 * hides the view while leaving it attached, so the next show() reuses it.
 */
package com.jz.jzdj.app.player.speed

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import app.image.AppHelper
import bindingadapter.SelectedBindingAdapter
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.jz.htdj.R
import com.jz.jzdj.app.player.speed.data.SpeedRate

class SpeedTipView(context: Context) : LinearLayout(context) {
    val rateText: AppCompatTextView= AppCompatTextView(context)
    private val lottieView by lazy(LazyThreadSafetyMode.NONE) { LottieAnimationView(context) }
    private val highlightColor by lazy(LazyThreadSafetyMode.NONE) {
        Color.parseColor("")
    }
    private val formatPattern = ""
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        setPadding(AppHelper.intDpToPx(12), AppHelper.intDpToPx(10), AppHelper.intDpToPx(12), AppHelper.intDpToPx(10))

        // 1. 倍数文字
        rateText.textSize = 15f
        rateText.setTextColor(Color.WHITE)
        addView(rateText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        // 2. Lottie 动画
        lottieView.setAnimation(R.raw.speed_changing)
        lottieView.repeatCount = LottieDrawable.INFINITE
        addView(lottieView, LayoutParams(AppHelper.intDpToPx(21), AppHelper.intDpToPx(10)).apply {
            marginStart = AppHelper.intDpToPx(3)
        })

        // 背景圆角
        SelectedBindingAdapter.setCornerRadius(this, 8f)
    }

    fun show(parent: ViewGroup, rate: SpeedRate, isPressing: Boolean) {
        // Once attached, the parent argument is ignored, so the view stays in the first container
        // it was added to.
        if (this.parent == null) {
            parent.addView(
                this,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                ).apply {
                    // Bottom-centered in the parent, 100 dp above its bottom edge.
                    bottomMargin = AppHelper.intDpToPx(100)
                    topMargin = AppHelper.intDpToPx(115)
                }
            )
        } else {
            AppHelper.showView(this)
        }

        // The animation is shown only while pressing and is paused again by hide().
        lottieView.isVisible = isPressing
        if (isPressing) {
            rateText.text = formatPattern.format(rate.rate.toString())
            lottieView.playAnimation()
        } else {
            // For example, a rate of 1.5 shows as 1.5.
            rateText.text = "${rate.rate}"
        }
    }

    fun hide() {
        lottieView.pauseAnimation()
        AppHelper.hideView(this)
    }


}
