/*
 * Inflates a data-bound layout into this RelativeLayout and toggles it between a progress state
 * (ring, red-pack images and text) and a single reward image. Both constructors call initBinding,
 * so binding is set before any setter can run. setProgressState reads the text field each time, so
 * assign text first and then call it to refresh the label.
 */
package com.jz.jzdj.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.jz.htdj.R
import com.jz.jzdj.databinding.WelfareCircleBinding

class WelfareCircleView : RelativeLayout {
    lateinit var binding: WelfareCircleBinding
    var showProgress: Boolean = false
    var toasting: Boolean = false
    var text: String = ""

    constructor(context: Context) : super(context) {
        initBinding()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs) {
        initBinding()
    }

    private fun initBinding() {
        // Passing this view as parent with attach set to true adds the inflated layout as a child
        // here.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.welfare_circle, this,
            true
        )
        binding.loadingView.let {
            it.rotation = 90f
        }
        binding.toastLayout.visibility = INVISIBLE
        binding.toastTip.let {
            it.visibility = INVISIBLE
        }
        binding.toastTipFix.let {
            it.visibility = INVISIBLE
        }
    }

    fun setMaxProgress(maxProgress: Int) {
        binding.loadingView.mMaxProgress = maxProgress
    }

    fun setProgress(progress: Int) {
        binding.loadingView.progress = progress
    }

    /**
     * The two branches are exact mirrors: one shows the ring, red-pack images and label and hides
     * ivReword, the other does the reverse. The label text is re-applied in both branches.
     */
    fun setProgressState(showState: Boolean) {
        showProgress = showState
        if (showState) {
            binding.loadingView.visibility = VISIBLE
            binding.ivRedPack.visibility = VISIBLE
            binding.ivRedPackShape.visibility = VISIBLE
            binding.tvText.let {
                it.visibility = VISIBLE
                it.text = text
            }
            binding.ivReword.visibility = INVISIBLE
        } else {
            binding.loadingView.visibility = INVISIBLE
            binding.ivRedPack.visibility = INVISIBLE
            binding.ivRedPackShape.visibility = INVISIBLE
            binding.tvText.let {
                it.visibility = INVISIBLE
                it.text = text
            }
            binding.ivReword.visibility = VISIBLE
        }
    }
}
