/*
 * Groups a possibly null MaterialDialog with its message view and a dismissed flag that starts
 * false.
 */
package dialog2

import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog

class MessageDialogHolder(@JvmField val dialog: MaterialDialog?, @JvmField val messageTextView: TextView) {

    @JvmField
    var dismissed = false

}
