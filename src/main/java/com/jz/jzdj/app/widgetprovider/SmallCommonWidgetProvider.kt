/*
 * Fills the small home-screen widget with the latest watch record. It follows the same path as the
 * large provider: renderWidgets finds this class's ids, and update shows the defaults or loads the
 * cover through Glide. updateWidgetViews then pushes one RemoteViews to every id. The small widget
 * differs only in its cover size, its layout, its click suffix and in setting a single title.
 */
package com.jz.jzdj.app.widgetprovider

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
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

// 小组件
class SmallCommonWidgetProvider : WatchRecordWidget() {

    /**
     * Shows the default cover for the ids the system passes in; no title is written.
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
        // An empty id list becomes null, so no image load starts when none of these widgets is
        // placed.
        val ids = widgetManager.getAppWidgetIds(
            ComponentName(
                AppUtils2.getAppContext(),
                SmallCommonWidgetProvider::class.java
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
            // The first widget's options set the size used for every id.
            val screenDpSize = ids.takeIf { it.isNotEmpty() }?.let {
                val options = it[0].let { id ->
                    appWidgetManager.getAppWidgetOptions(id)
                }
                val minWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
                val minHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
                minWidth to minHeight
            }
            // The cover spans the full widget width less the padding on both sides. For example,
            // at density 2 with 16px padding, 140dp gives 280 − 32 = 248px. A width of 0 falls
            // back to 129dp.
            val w = screenDpSize?.let {
                it.first.takeIf { it2 -> it2 != 0 }?.let { it2 ->
                    it2.intDpToPx() - context.getDimenPixelSize(R.dimen.widget_safe_padding) * 2
                }
            } ?: 129.intDpToPx()
            // The cover gets half the widget height, less one padding and 4dp, with integer
            // division.
            val h = context.getDimenPixelSize(R.dimen.widget_height) / 2 -
                    context.getDimenPixelSize(R.dimen.widget_safe_padding) - 4.intDpToPx()
            Glide.with(context)
                .asBitmap()
                .load(widgetData.cover)
                .override(w, h)
                .apply(
                    RequestOptions().transform(
                        CenterCrop(),
                        RoundedCorners(12.intDpToPx())
                    )
                )
                .into(object : CustomTarget<Bitmap>() {
                    // The views update only when the bitmap is ready; a failed load leaves the
                    // widgets as they were.
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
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
         * The title is written only when a record exists, and no visibility is toggled, so without
         * a record the layout's own title text stays.
         */
        private fun updateWidgetViews(
            appWidgetManager: AppWidgetManager,
            context: Context,
            bitmap: Bitmap?,
            widgetData: WidgetData?,
            ids: IntArray?
        ) {
            val views = RemoteViews(
                AppUtils2.getAppContext().packageName, R.layout.widget_remote_view_common_small
            )
            // The "_small" suffix keeps these click intents apart from the large widget's.
            WatchRecordWidget.WidgetClickBinder.bindClickIntents(views, context, "_small", widgetData)
            widgetData?.let {
                views.setTextViewText(R.id.tv_widget_title, it.title)
            }
            if (bitmap != null) {
                views.setImageViewBitmap(R.id.widget_cover, bitmap)
            } else {
                views.setImageViewResource(
                    R.id.widget_cover, R.mipmap.img_widget_default_cover_small
                )
            }
            ids?.forEach {
                appWidgetManager.updateAppWidget(it, views)
            }
        }
    }
}
