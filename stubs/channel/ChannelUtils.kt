// Stand-in for the APK channel-packing library (channel.ChannelUtils), written from its caller
// (ConfigPresenter): the channel written into a packed APK is not available here, so both reads
// report none (null) and the caller falls back to its defaults.
package channel

import android.content.Context

object ChannelUtils {
    /** The packed channel name and its extra values: not available, so null. */
    @JvmStatic
    fun getChannelInfo(context: Context): Pair<String, Map<String, String>>? = null

    /** The theater id packed with the channel: not available, so null. */
    @JvmStatic
    fun getChannelTheater(context: Context): String? = null
}
