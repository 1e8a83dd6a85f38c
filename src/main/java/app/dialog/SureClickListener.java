/*
 * Adapts a Kotlin no-argument callback to a dialog button listener. It runs on every click,
 * ignoring the dialog and button index.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class SureClickListener implements DialogInterface.OnClickListener {
    public final Function0 onSureClick;
    
    public SureClickListener(Function0 onSureClick) {
        this.onSureClick = onSureClick;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Function0 callback = onSureClick;
        callback.invoke();
    }
}
