/*
 * Adapts a Kotlin no-argument callback to a dialog button listener. It is invoked on every click,
 * whatever the dialog or button index.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final Function0 onCancelClick;
    
    public CancelClickListener(Function0 onCancelClick) {
        this.onCancelClick = onCancelClick;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Function0 callback = onCancelClick;
        callback.invoke();
    }
}
