/*
 * Turns a DeleteDialog confirmation into a request to delete collected theaters through
 * MineCollectViewModel.
 */
package app.listeners

import com.jz.jzdj.ui.activity.MineCollectActivity
import com.jz.jzdj.ui.dialog.DeleteDialog
import com.jz.jzdj.ui.viewmodel.MineCollectViewModel

/**
 * DeleteDialog 确认删除的回调
 */
class MineCollectDeleteListener(val activity: MineCollectActivity) : DeleteDialog.ConfirmListener {
    override fun onConfirm() {
        // When everything is selected, an empty id list is sent with the flag true, so the ids are
        // not listed. Otherwise only the checked theater ids are sent, with false.
        if (activity.isAllSelected) {
            (activity.viewModel as MineCollectViewModel).deleteCollect(ArrayList(), true)
        } else {
            val ids = activity.getCheckedTheaterIds()
            (activity.viewModel as MineCollectViewModel).deleteCollect(ids, false)
        }
    }
}
