/*
 * Shows how many notifications were saved today in every placed stats widget, and opens
 * MainActivity on tap. onUpdate takes the repository from Hilt through StatsWidgetEntryPoint. It
 * then blocks once on the suspending todayCount and writes the same text into each widget id.
 * refresh lets other code redraw placed widgets right away, without waiting for a system update
 * broadcast. With no widgets placed, it does nothing.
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
import dagger.hilt.android.EntryPointAccessors

class StatsWidget : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Any exception during lookup or counting turns into 0, so the widget still draws a body
        // line.
        val count = runCatching {
            val appContext = context.applicationContext
            val repository = EntryPointAccessors.fromApplication(appContext, StatsWidgetEntryPoint::class.java)
                .notificationRepository()
            // runBlocking is needed because onUpdate is not a suspend function. It blocks the
            // calling thread until todayCount returns.
            kotlinx.coroutines.runBlocking { repository.todayCount() }
        }.getOrDefault(0)

        // A tap opens MainActivity, like the other two widgets (request code 30).
        appWidgetIds.forEach { id ->
            val views = RemoteViews(context.packageName, R.layout.widget_template).apply {
                setTextViewText(R.id.widgetTitle, "Today's Stats")
                // Example: a count of 5 shows "5 notifications saved today".
                setTextViewText(R.id.widgetBody, "$count notifications saved today")
                setOnClickPendingIntent(
                    R.id.widgetContainer,
                    PendingIntent.getActivity(
                        context,
                        30,
                        Intent(context, MainActivity::class.java),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                    ),
                )
            }
            appWidgetManager.updateAppWidget(id, views)
        }
    }

    companion object {
        fun refresh(context: Context) {
            val manager = AppWidgetManager.getInstance(context)
            val ids = manager.getAppWidgetIds(
                android.content.ComponentName(context, StatsWidget::class.java),
            )
            if (ids.isNotEmpty()) {
                // A new instance is enough because onUpdate keeps no state between calls.
                StatsWidget().onUpdate(context, manager, ids)
            }
        }
    }
}
