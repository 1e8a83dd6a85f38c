/*
 * Keeps the follow state and its count label in LiveData for view binding.
 */
package com.jz.jzdj.data.response

import androidx.lifecycle.MutableLiveData
import app.ad.AppUtils2

class FollowInfoSyncVM {
    val isSelected = MutableLiveData(false)
    val labelText = MutableLiveData("")

    /**
     * 同步收藏状态到 isSelected 和 labelText
     */
    fun syncBindingFollowInfo(followed: Boolean, followNum: Int = -1) {
        // Setting value directly means this must be called on the main thread.
        isSelected.value = followed
        // A followNum of -1 means no count was given, so the label keeps its previous text; 0
        // shows the plain label instead of a number.
        if (followNum != -1) {
            labelText.value = if (followNum == 0) {
                "收藏"
            } else {
                AppUtils2.formatCompactNumber(followNum)
            }
        }

    }
}
