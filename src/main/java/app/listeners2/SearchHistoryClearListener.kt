/*
 * Confirm handler of a delete dialog that erases the stored search keyword history and then asks
 * the search fragment to redraw it.
 */
package app.listeners2

import com.jz.jzdj.ui.dialog.DeleteDialog
import com.jz.jzdj.ui.fragment.SearchFragment
import com.lib.common.util.SPUtils

class SearchHistoryClearListener(private val searchFragment: SearchFragment) : DeleteDialog.ConfirmListener {
    override fun onConfirm() {
        SPUtils.removeValue("search_keywords_history_arr")
        // Called only after the key is removed, so the refresh happens once the history is gone.
        searchFragment.refreshHistory()
    }
}
