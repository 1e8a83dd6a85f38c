/*
 * Holds observable like state for binding; each sync sets the selected flag, but rewrites the
 * label only for counts other than -1.
 */
package com.jz.jzdj.data.response

import androidx.lifecycle.MutableLiveData
import app.ad.AppUtils2

class LikeInfoSyncVM {
    val isSelected = MutableLiveData<Boolean>(false)
    val labelText = MutableLiveData<String>("")

    /**
     * 同步喜欢状态和更新喜欢数量
     * @param isSelected 是否选中
     * @param newCount 新的喜欢数量，-1 表示不更新
     */
    fun syncBindingLikeInfo(
        isSelected: Boolean,
        newCount: Int = -1,
    ) {
        this.isSelected.value = isSelected
        if (newCount != -1) {
            // A count of 0 shows fixed text rather than a number.
            labelText.value = if (newCount == 0) "点赞" else AppUtils2.formatCompactNumber(newCount)
        }
    }
}
