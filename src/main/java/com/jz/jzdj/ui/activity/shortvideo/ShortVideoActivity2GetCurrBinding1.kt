/*
 * Suspending wrapper that returns the activity's binding at position 0, cast to the requested
 * binding type, or null.
 */
package com.jz.jzdj.ui.activity.shortvideo

import androidx.databinding.ViewDataBinding

internal class ShortVideoActivity2GetCurrBinding1<T : ViewDataBinding>(private val activity: ShortVideoActivity2) {
    suspend fun resume(): T? {
        return ShortVideoActivity2.getCurrBinding<T>(
            0,
            activity
        )
    }
}
