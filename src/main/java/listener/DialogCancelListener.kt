package listener

import android.content.DialogInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Cancel listener of the loading dialog: cancelling the dialog (back key) cancels the work
 * running in [scope]. A null scope makes it do nothing.
 */
class DialogCancelListener(private val scope: CoroutineScope?) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        scope?.cancel()
    }
}
