/*
 * Vertical container that centers a Lottie speed-guide animation sized 144 by 211 dp.
 */
package com.jz.jzdj.app.player.speed

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import app.image.AppHelper
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.jz.htdj.R

class SpeedGuideView(context: Context): LinearLayout(context) {
    val animationView = LottieAnimationView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(
            animationView,
            LayoutParams(
                AppHelper.intDpToPx(144),
                AppHelper.intDpToPx(211)
            )
        )
        animationView.setAnimation(R.raw.speed_guide)
        // Loops without end once played.
        animationView.repeatCount = LottieDrawable.INFINITE
        setBackgroundColor(Color.parseColor(""))
    }

}
