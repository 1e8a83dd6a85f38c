/*
 * Takes the two strings from an AdViewBuilder callback and opens an AdH5Dialog with them on the
 * video fragment's context.
 */
package app.listeners2

import com.jz.jzdj.app.adutil.AdViewBuilder
import com.jz.jzdj.ui.dialog.AdH5Dialog
import com.jz.jzdj.ui.fragment.VideoFragment

class AdH5Listener(private val videoFragment: VideoFragment) : AdViewBuilder.TwoStringCallback {
    override fun onResult(first: String?, second: String?) {
        // Null arguments become empty strings, and requireContext throws if the fragment is
        // detached.
        AdH5Dialog(videoFragment.requireContext()).loadAndShow(first ?: "", second ?: "")
    }
}
