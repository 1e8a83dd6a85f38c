/*
 * When LogoffDialog is confirmed, it starts the logoff request and observes the result for the
 * activity's lifecycle.
 */
package app.listeners

import app.callbacks.ObserverDispatcher
import com.jz.jzdj.ui.activity.LogoffActivity
import com.jz.jzdj.ui.viewmodel.LoginOffViewModel
import dialog.LogoffDialog

/**
 * LogoffDialog 确认回调的类型化监听器。
 */
class LogoffClickListener2(val activity: LogoffActivity) : LogoffDialog.LogoffListener {
    override fun onClick() {
        val viewModel = activity.viewModel as LoginOffViewModel
        // If logoff() returns null, nothing is observed.
        viewModel.logoff()?.observe(activity, ObserverDispatcher(2, activity))
    }
}
