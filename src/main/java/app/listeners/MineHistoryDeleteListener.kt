/*
 * Turns a DeleteDialog confirmation into a history delete request, using the view model's
 * deleteCollect call.
 */
package app.listeners

import com.jz.jzdj.ui.activity.MineHistoryActivity
import com.jz.jzdj.ui.dialog.DeleteDialog
import com.jz.jzdj.ui.viewmodel.MineHistoryViewModel

/**
 * DeleteDialog 确认删除的回调
 */
class MineHistoryDeleteListener(val activity: MineHistoryActivity) : DeleteDialog.ConfirmListener {
    override fun onConfirm() {
        // When everything is selected, an empty list and true are sent. Otherwise the checked ids
        // are sent with false.
        if (activity.isAllSelected) {
            (activity.viewModel as MineHistoryViewModel).deleteCollect(ArrayList(), true)
        } else {
            val ids = activity.getCheckedIds()
            (activity.viewModel as MineHistoryViewModel).deleteCollect(ids, false)
        }
    }
}
