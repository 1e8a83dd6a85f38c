/*
 * Declares a combined send/receive channel whose default buffer comes from getLongProperty, with
 * default 64 and bounds 1 to Int.MAX_VALUE - 1.
 */
package app.channel

import app.ad.AppUtils2
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

interface Channel<E> : SendChannel<E>, ReceiveChannel<E> {

    companion object Factory {

        val defaultBuffer: Int = AppUtils2.getLongProperty(
            "kotlinx.coroutines.channels.defaultBuffer", 64, 1, Int.MAX_VALUE.toLong() - 1
        ).toInt()
    }
}
