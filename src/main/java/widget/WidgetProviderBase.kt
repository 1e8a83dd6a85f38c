/*
 * Base AppWidgetProvider whose final callbacks funnel every update, options change and matching
 * reset broadcast into the subclass's renderWidgets or resetWidgets. Subclasses supply only
 * getTag, renderWidgets and resetWidgets, and updates re-render through the manager rather than
 * the passed ids. The companion builds PendingIntents that open MiddleActivity with a scheme URL
 * and the widget source flag, and looks up widget ids for a provider class.
 */
package widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ad.AppUtils2
import com.jz.jzdj.ui.activity.MiddleActivity

abstract class WidgetProviderBase  : AppWidgetProvider() {

    abstract fun getTag(): String

    abstract fun renderWidgets(context: Context, appWidgetManager: AppWidgetManager)

    abstract fun resetWidgets(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?
    )
    /**
     * Final, so a resize or option change always re-renders through renderWidgets.
     */
    final override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle?,
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        renderWidgets(context, appWidgetManager)
    }

    final override fun onReceive(context: Context, intent: Intent?) {
        val action = intent?.action
        val manager = AppWidgetManager.getInstance(context)
        when (action) {
            // The custom drama update broadcast takes the same path as the system update.
            AppWidgetManager.ACTION_APPWIDGET_UPDATE,
            "com.jz.jzdj.UPDATE_LAST_DRAMA",
            -> onUpdate(context, manager, intent?.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS))

            "com.jz.jzdj.RESET_WIDGET", "com.jz.jzdj.RESET_WIDGET:widgetProvider",
            -> {
                val resetType = intent?.getStringExtra("widget_reset_type")
                // An empty reset type resets every widget; otherwise only the listed tags
                if (resetType.isNullOrBlank() || resetType.split(",").contains(getTag())) {
                    // The ids come from javaClass, so only the concrete subclass's widgets are
                    // reset.
                    resetWidgets(context, manager, manager.getAppWidgetIds(ComponentName(context, javaClass)))
                }
            }

            else -> super.onReceive(context, intent)
        }
    }

    /**
     * appWidgetIds is not passed on; renderWidgets receives only the context and manager.
     */
    final override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?,
    ) {
        renderWidgets(context, appWidgetManager)
    }

    companion object WidgetIntentHelper {

        fun createPendingIntent(context: Context, intentAction: String, schemeValue: String?): PendingIntent {
            return AppUtils2.getActivityPendingIntent(
                context,
                0,
                Intent(context, MiddleActivity::class.java).apply {
                    action = intentAction
                    putExtra(
                        MiddleActivity.Key.MIDDLE_SCHEME.value,
                        schemeValue,
                    )
                    putExtra(MiddleActivity.Key.FROM_SOURCE.value, MiddleActivity.Source.WIDGET.value)
                },
            )
        }

        fun getWidgetIds(providerClass: Class<*>?): IntArray? {
            return AppWidgetManager.getInstance(AppUtils2.getAppContext())
                .getAppWidgetIds(ComponentName(AppUtils2.getAppContext(), providerClass))
        }
    }
}
