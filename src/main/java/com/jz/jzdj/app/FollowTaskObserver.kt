package com.jz.jzdj.app

import androidx.lifecycle.Observer

/**
 * Observes the follow-task reward for the whole process and shows the reward toast with the
 * coins earned.
 */
class FollowTaskObserver : Observer<Int> {
    override fun onChanged(t: Int?) {
        FollowTaskCompleteToast(t).invoke()
    }
}
