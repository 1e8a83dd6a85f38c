/*
 * Opens the web activity on click with a fixed Chinese title and an empty url extra, after writing
 * a log entry.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import app.image.AppLog2;
import com.jz.jzdj.ui.activity.BaseWebActivity;
import com.lib.common.ext.CommExtKt;

public final class OpenTitledWebClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        AppLog2.log("", "BaseWebActivity");
        Bundle bundle = new Bundle();
        bundle.putString("title", "收集个人信息明示清单");
        bundle.putString("url", "");
        CommExtKt.startActivityWithBundle(BaseWebActivity.class, bundle);
    }

}
