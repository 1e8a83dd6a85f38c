package com.jz.jzdj.ui.activity.shortvideo

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The work run once the page is resumed after an unlock was saved: plays the first newly unlocked
 * episode. firstNum is that episode's number and position its index in playItems.
 */
@Suppress("FunctionName")
internal fun TheaterAdSaveBlock(
    unlockIncrement: Int,
    fromAd: Boolean,
    activity: ShortVideoActivity2,
    firstNum: Int,
    position: Int
): suspend CoroutineScope.() -> Unit = {
    val index = Ref.IntRef()
    index.element = firstNum
    activity.theaterAdSaveRefresh(unlockIncrement, fromAd, index, position)
}
