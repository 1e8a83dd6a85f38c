/*
 * Reacts to an update after an ad unlock. It closes the activity's lock dialog, raises the
 * theater's unlock_num and finds the play item for the next episode. Once the activity is resumed,
 * it hands these values to TheaterAdSaveBlock.
 */
package com.jz.jzdj.ui.activity.shortvideo

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.data.response.TheaterDetailBean

class TheaterAdSaveObserver(
    private val activity: ShortVideoActivity2,
    private val unlockIncrement: Int,
    private val fromAd: Boolean
) : Observer<Any> {
    override fun onChanged(o: Any) {
        // A value that is not a TheaterDetailBean makes this cast throw ClassCastException.
        val bean = o as TheaterDetailBean
        if (activity.lockDialog?.isShowing == true) {
            activity.lockDialog?.dismiss()
        }

        activity.theaterDetail?.let { data ->
            val unlock = data.unlock
            // Worked case: unlock 5 and unlockIncrement 3 give unlock_num 8, and the search looks
            // for episode num 6.
            val un = unlock + 1
            activity.theaterDetail?.unlock_num = unlock + unlockIncrement
            val hasIndex = activity.playItems.indexOfFirst {
                it.detailBean?.num == un
            }.let {
                // If no item has that num, the index falls back to 0.
                if (it < 0) {
                    0
                } else {
                    it
                }
            }

            // launchWhenResumed holds the block until the lifecycle is at least RESUMED.
            activity.lifecycleScope.launchWhenResumed(TheaterAdSaveBlock(unlockIncrement, fromAd, activity, un, hasIndex))
        }
    }
}
