/*
 * Opens an AdH5Dialog when the two-string callback fires, passing both strings with any null
 * replaced by an empty string.
 */
package app.shortvideo.playback

import com.jz.jzdj.app.adutil.AdViewBuilder
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.dialog.AdH5Dialog

class AdH5Opener(@JvmField val activity: ShortVideoActivity2) : AdViewBuilder.TwoStringCallback {
    override fun onResult(first: String?, second: String?) {
        val dialog = AdH5Dialog(activity)
        dialog.loadAndShow(first.orEmpty(), second.orEmpty())
    }
}
