package app.channel

import app.ad.AppUtils2

interface Channel<E> : r_2<E>, n_2<E> {

    companion object Factory {

        /**
         * Defaults to 64; the bounds keep the value within Int range for toInt().
         */
        val defaultBuffer: Int = AppUtils2.getLongProperty(
            "kotlinx.coroutines.channels.defaultBuffer", 64, 1, Int.MAX_VALUE.toLong() - 1
        ).toInt()
    }
}
