/*
 * Fills the large home-screen widget with the latest watch record. renderWidgets loads the record
 * and finds this provider's widget ids, then update either shows the defaults or loads the cover
 * through Glide. Once the bitmap is ready, the cover and texts go into one RemoteViews.
 * updateWidgetViews builds that RemoteViews, binds its click intents, and pushes the same views to
 * every id.
 */
package com.jz.jzdj.app.widgetprovider

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.RemoteViews
import app.ad.AppUtils2
import ext.getDimenPixelSize
import ext.intDpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jz.htdj.R
import widget.WatchRecordWidget

// 大组件样式
class LargeCommonWidgetProvider : WatchRecordWidget() {

    /**
     * Shows the default cover and title with no record, for the ids the system passes in.
     */
    override fun resetWidgets(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?
    ) {
        updateWidgetViews(appWidgetManager, context, null, null, appWidgetIds)
    }

    override fun renderWidgets(context: Context, appWidgetManager: AppWidgetManager) {
        val widgetData = loadWatchRecord()
        val widgetManager = AppWidgetManager.getInstance(AppUtils2.getAppContext())
        // Ids come from the app context, so only widgets of this provider class are updated; an
        // empty result becomes null and nothing is drawn.
        val ids = widgetManager.getAppWidgetIds(
            ComponentName(
                AppUtils2.getAppContext(),
                LargeCommonWidgetProvider::class.java
            )
        )?.takeIf { it.isNotEmpty() }
        ids?.let { update(context, widgetData, appWidgetManager, ids) }
    }

    private fun update(
        context: Context,
        widgetData: WidgetData?,
        appWidgetManager: AppWidgetManager,
        ids: IntArray
    ) {
        if (widgetData == null) {
            updateWidgetViews(appWidgetManager, context, null, null, ids)
        } else {
            // Only the first widget's options are read, and that size then serves every id.
            val screenDpSize = ids.takeIf { it.isNotEmpty() }?.let {
                val options = it[0].let { id ->
                    appWidgetManager.getAppWidgetOptions(id)
                }
                val minWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
                val minHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
                minWidth to minHeight
            }
            // The cover takes half the widget width, less the safe padding and 6dp. For example,
            // at density 2 with 16px padding, 300dp gives 600/2 − 16 − 12 = 272px. A reported
            // width of 0 falls back to 150dp.
            val w = screenDpSize?.let {
                it.first.takeIf { it2 -> it2 != 0 }?.let { it2 ->
                    it2.intDpToPx() / 2 - context.getDimenPixelSize(
                        R.dimen.widget_safe_padding
                    ) - 6.intDpToPx()
                }
            } ?: 150.intDpToPx()
            // The available height is the widget height with the safe padding taken off at the top
            // and bottom.
            val h = context.getDimenPixelSize(R.dimen.widget_height)
                .minus(context.getDimenPixelSize(R.dimen.widget_safe_padding) * 2)
            Glide.with(context)
                .asBitmap()
                .load(widgetData.cover)
                .override(w, minOf(h, w))
                .apply(
                    RequestOptions().transform(
                        CenterCrop(),
                        RoundedCorners(12.intDpToPx())
                    )
                )
                .into(object : CustomTarget<Bitmap>() {
                    // The views update only after the image arrives; if the load fails, the
                    // widgets keep whatever they showed before.
                    override fun onResourceReady(
                        resource: Bitmap, transition: Transition<in Bitmap>?
                    ) {
                        updateWidgetViews(appWidgetManager, context, resource, widgetData, ids)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })
        }
    }

    companion object {
        /**
         * Each call builds fresh RemoteViews, so any field not set here is left at its layout
         * value on every update.
         */
        private fun updateWidgetViews(
            appWidgetManager: AppWidgetManager,
            context: Context,
            resource: Bitmap?,
            widgetData: WidgetData?,
            ids: IntArray?
        ) {
            val views = RemoteViews(
                AppUtils2.getAppContext().packageName,
                R.layout.widget_remote_view_common_large
            )
            // The "_large" suffix tells these click intents apart from the small widget's.
            WatchRecordWidget.WidgetClickBinder.bindClickIntents(views, context, "_large", widgetData)
            if (resource != null) {
                views.setImageViewBitmap(R.id.widget_cover, resource)
            } else {
                views.setImageViewResource(
                    R.id.widget_cover, R.mipmap.img_widget_default_cover_large
                )
            }
            // With a record, both title lines show and the default title hides; without one, only
            // the default title shows.
            if (widgetData != null) {
                views.setTextViewText(R.id.tv_widget_title, widgetData?.title)
                views.setViewVisibility(R.id.tv_widget_title, View.VISIBLE)
                views.setTextViewText(R.id.tv_widget_subtitle, widgetData?.subTitle)
                views.setViewVisibility(R.id.tv_widget_subtitle, View.VISIBLE)
                views.setViewVisibility(R.id.tv_widget_title_default, View.GONE)
            } else {
                views.setViewVisibility(R.id.tv_widget_title, View.GONE)
                views.setViewVisibility(R.id.tv_widget_subtitle, View.GONE)
                views.setViewVisibility(R.id.tv_widget_title_default, View.VISIBLE)
            }
            ids?.forEach { id ->
                appWidgetManager.updateAppWidget(id, views)
            }
        }
    }

}
