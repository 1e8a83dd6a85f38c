/*
 * Closes the privacy dialog on any answer and calls agreePolicy on the activity only when the user
 * agreed.
 */
package app.listeners

import com.jz.jzdj.ui.activity.SimpleActivity
import dialog.PrivacyDialog

class SimpleActivityDialogListener(
    private val dialog: PrivacyDialog,
    private val activity: SimpleActivity
) : PrivacyDialog.PrivacyCallback {
    override fun onChecked(isChecked: Boolean) {
        dialog.dismiss()
        if (isChecked) {
            activity.agreePolicy()
        }
    }
}
