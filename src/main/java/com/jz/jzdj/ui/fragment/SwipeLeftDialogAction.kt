/*
 * Shows a swipe-left hint by inflating a view stub on the fragment's root and playing its
 * animation. A lifecycle observer pauses and resumes the animation along with the fragment's view.
 * When the animation ends, is_show_swipe_dialog is stored as false and the inflated view is
 * removed from the root.
 */
package com.jz.jzdj.ui.fragment

import android.animation.Animator
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.databinding.DialogSwipeLeftBinding
import app.image.AppLog2

/** swipeLeftDialog: showSwipeLeftDialog launchWhenResumed */
class SwipeLeftDialogAction(
    private val fragment: VideoFragment
) {
    suspend fun invokeSuspend() {
        AppLog2.log("showSwipeLeftDialog launchWhenResumed", "jsmith")
        // Only the first call inflates the stub; later calls do nothing.
        if (!fragment.binding.viewStub.isInflated) {
            val dialogSwipeLeftView = fragment.binding.viewStub.viewStub?.inflate()
            if (dialogSwipeLeftView != null) {
                // This is null when the inflated layout has no data binding, and then no animation
                // or observer is set up.
                val dialogSwipeLeftBinding = DataBindingUtil.getBinding<DialogSwipeLeftBinding>(dialogSwipeLeftView)
                if (dialogSwipeLeftBinding != null) {
                    val observer = object : DefaultLifecycleObserver {
                        override fun onResume(owner: LifecycleOwner) {
                            dialogSwipeLeftBinding.laImage.resumeAnimation()
                        }

                        override fun onPause(owner: LifecycleOwner) {
                            dialogSwipeLeftBinding.laImage.pauseAnimation()
                        }
                    }
                    dialogSwipeLeftBinding.laImage.playAnimation()
                    // The observer is added after playAnimation. If the view is already resumed,
                    // AndroidX dispatches onResume at once, which calls resumeAnimation.
                    fragment.viewLifecycleOwner.lifecycle.addObserver(observer)
                    dialogSwipeLeftBinding.laImage.addAnimatorListener(object :
                        Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {
                            ConfigPresenter.kv.encode("is_show_swipe_dialog", false)
                            (fragment.binding.root as ViewGroup).removeView(dialogSwipeLeftView)
                        }

                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationStart(animation: Animator) {}
                    })
                }
            }
        }
    }
}
