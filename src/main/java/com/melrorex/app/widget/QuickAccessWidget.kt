/*
 * Builds the quick-access home-screen widget for every placed instance, with fixed title and body
 * text and a tap on the whole container opening MainActivity. Each widget id gets the same
 * RemoteViews, pushed through AppWidgetManager.
 */
package com.melrorex.app.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.melrorex.app.MainActivity
import com.melrorex.app.R

class QuickAccessWidget : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetIds.forEach { id ->
            val views = RemoteViews(context.packageName, R.layout.widget_template).apply {
                setTextViewText(R.id.widgetTitle, "Melrorex")
                setTextViewText(R.id.widgetBody, "Tap to open vault.")
                setOnClickPendingIntent(
                    R.id.widgetContainer,
                    PendingIntent.getActivity(
                        context,
                        20,
                        Intent(context, MainActivity::class.java),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                    ),
                )
            }
            appWidgetManager.updateAppWidget(id, views)
        }
    }
}
