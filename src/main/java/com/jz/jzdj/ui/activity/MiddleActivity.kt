/*
 * Works out a router scheme and a source for the launch, then routes straight away if the app is
 * already running, or else relaunches the app's launcher intent with both values as extras. A VIEW
 * intent whose URI uses the htshortplay scheme wins and is tagged as export; otherwise the
 * middle_scheme and from_source extras are used. A push launch is reported with whether the app
 * was alive, and the activity finishes without showing anything.
 */
package com.jz.jzdj.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.lib.base_module.router.routerBy
import app.image.AppLog2
import app.image.PageSourceTracker

// 点击系统 push notification，组件，后先启动的activity，由他负责跳转
class MiddleActivity : AppCompatActivity() {
    enum class Key(val value: String) {
        MIDDLE_SCHEME("middle_scheme"),
        FROM_SOURCE("from_source")
    }

    enum class Source(val value: String) {
        WIDGET("widget"),
        MEAL_NOTIFICATION("meal_notification"),
        EXPORT("export"),
        PUSH("push")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppLog2.D("onCreate MiddleActivity", "anr debug")
        // Only an ACTION_VIEW intent that carries data yields a URI; anything else leaves uri
        // null.
        val uri = intent?.takeIf { it.action == Intent.ACTION_VIEW && it.data != null }?.data
        var scheme: String? = null
        var source: String? = null
        if (uri?.scheme == "htshortplay") {
            scheme = uri.toString()
            source = Source.EXPORT.value
        }
        // Extras are read only when the URI gave no scheme, so a deep link overrides any extras.
        if (scheme.isNullOrBlank()) {
            scheme = intent.getStringExtra(Key.MIDDLE_SCHEME.value)
            source = intent.getStringExtra(Key.FROM_SOURCE.value)
            if (source == Source.MEAL_NOTIFICATION.value) {
                // This local source shadows the outer one, which keeps the extra's value; the
                // event is reported under the first page source.
                val source = PageSourceTracker.getFirstPageSource()
                EventReporter.report(
                    "notification_food_click",
                    source,
                    ActionType.EVENT_TYPE_CLICK
                )
            }
        }
        var appAlive = false
        // A foreground MainActivity or a live SimpleActivity counts as a running app, so the
        // scheme is routed in the existing task.
        if (MainActivity.isForeground || SimpleActivity.activityAlive) {
            routerBy(scheme)
            appAlive = true
        } else {
            // If the package has no launch intent, nothing is started and no routing happens.
            packageManager.getLaunchIntentForPackage(packageName)?.apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                action = Intent.ACTION_VIEW
                putExtra(Key.FROM_SOURCE.value, source)
                // The same keys are reused, so the launched entry activity can read the scheme and
                // source as this one does.
                putExtra(Key.MIDDLE_SCHEME.value, scheme)
                val bundle =
                    ActivityOptionsCompat.makeBasic().toBundle()?.apply {
                        putInt("android.activity.splashScreenStyle", 1)
                    }
                // Without an options bundle from makeBasic, the launch goes ahead with no options.
                if (bundle == null) {
                    startActivity(this)
                } else {
                    startActivity(this, bundle)
                }
            }
        }
        if (source == Source.PUSH.value) {
            EventReporter.report(
                "launch_by_push", "", ActionType.EVENT_TYPE_ACTION
            ) {
                // app_alive is "1" only when the scheme was routed directly rather than by
                // relaunching.
                putParam(if (appAlive) "1" else "0", "app_alive")
                putParam(scheme ?: "", "scheme")
            }
        }
        // super.onCreate runs after the routing work, and finish follows at once, so no content
        // view is ever set.
        super.onCreate(savedInstanceState)
        finish()
    }


}
