/*
 * Receives ad events through the AdEventListener callbacks. onEvent sends events of type "action"
 * to EventReporter as action reports, then logs every event either through Log.e or through
 * AppLog2, depending on the ad log switch. init and release do nothing.
 */
package com.jz.jzdj.config;

import android.util.Log;

import androidx.annotation.NonNull;

import app.image.AppLog2;

import com.jz.jzdj.app.LogSwitch;
import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventReporter;

import events.AdEvent;
import adtrace.AdEventListener;

public final class GroMoreLogger implements AdEventListener {

    @Override
    public final void init() {

    }

    @Override
    public final void onEvent(@NonNull AdEvent event) {
        if ("action".equals(event.getType())) {
            // A null name or page becomes an empty string before reporting, and the whole event is
            // handed to CommitStayLambda.
            EventReporter.report(event.getName() == null ? "" : event.getName(), event.getPage() == null ? "" : event.getPage(), ActionType.EVENT_TYPE_ACTION, new CommitStayLambda(event));
        }
        if (LogSwitch.INSTANCE.getAdLogSwitch()) {
            Log.e("TMe_GroMore_Info", event.toString());
        } else {
            AppLog2.printLog(event.toString(), "TMe_GroMore_Info");
        }
    }

    @Override
    public final void release() {

    }
}
