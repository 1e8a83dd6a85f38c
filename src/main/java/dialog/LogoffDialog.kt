/*
 * Confirmation dialog for account logoff. The confirm button closes it and then calls the
 * listener, the other button only closes it, and each show reports an exposure event.
 */
package dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import app.image.PageSourceTracker
import com.jz.htdj.R
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.ui.activity.LogoffActivity

class LogoffDialog(activity: LogoffActivity) :
    Dialog(activity, R.style.dialog) {
    var listener: LogoffListener? = null

    private var logoffButton:TextView?=null
    private var dismissButton:TextView?=null

    interface LogoffListener {
        fun onClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_logoff_tip)
        window?.setGravity(Gravity.CENTER)
        logoffButton = findViewById(R.id.logoff_btn)
        dismissButton = findViewById(R.id.dismiss)
        // Dismissing before the callback means the listener runs with the dialog already closed;
        // with a null listener the tap only closes it.
        logoffButton?.setOnClickListener {
            dismiss()
            listener?.onClick()
        }
        dismissButton?.setOnClickListener { dismiss() }
    }

    override fun show() {
        super.show()

        // Reported after super.show returns, once per call.
        val source = PageSourceTracker.getFirstPageSource()
        EventReporter.report("pop_write_off_view", source, ActionType.EVENT_TYPE_SHOW, null)
    }

    companion object{
        const val defaultCode=0x00
    }
}
