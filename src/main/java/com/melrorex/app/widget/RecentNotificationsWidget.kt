/*
 * Fills a home-screen widget with up to three notifications, one "app: title" line each, and opens
 * MainActivity on tap. A provider is not injected by Hilt, so onUpdate fetches the singleton
 * repository through RecentWidgetEntryPoint and blocks on the first emission of its notification
 * flow. One body string is built and shared by every widget id. notifyDataChanged lets other code
 * redraw placed widgets by finding their ids and calling onUpdate directly.
 */
package com.melrorex.app.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import app.notification.model.CapturedNotification
import com.melrorex.app.MainActivity
import com.melrorex.app.R
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class RecentNotificationsWidget : AppWidgetProvider() {

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        // Any exception from the entry-point lookup or the repository yields the fallback hint
        // text, so the widget still renders.
        val recentText = runCatching {
            val appContext = context.applicationContext
            val repository = EntryPointAccessors.fromApplication(appContext, RecentWidgetEntryPoint::class.java)
                .notificationRepository()
            // runBlocking holds the calling thread until the flow's first list arrives. take(3)
            // keeps the first three items in whatever order the repository emits them, or fewer if
            // the list is shorter.
            val recent = runBlocking { repository.observeNotifications().first().take(3) }
            if (recent.isEmpty()) {
                "No recent notifications"
            } else {
                // Example: two items, Mail with title "Hi" and Chat with a null title, give "Mail:
                // Hi" and "Chat: " on separate lines.
                recent.joinToString(separator = "\n") { formatNotification(it) }
            }
        }.getOrElse { "Open Melrorex to view latest captures." }

        appWidgetIds.forEach { widgetId ->
            val views = RemoteViews(context.packageName, R.layout.widget_template).apply {
                setTextViewText(R.id.widgetTitle, "Recent Notifications")
                setTextViewText(R.id.widgetBody, recentText)
                setOnClickPendingIntent(R.id.widgetContainer, appLaunchPendingIntent(context))
            }
            appWidgetManager.updateAppWidget(widgetId, views)
        }
    }

    companion object {
        /** One widget line, "app: title"; a null title gives "app: ". */
        fun formatNotification(notification: CapturedNotification): String =
            "${notification.appName}: ${notification.title ?: ""}"

        fun notifyDataChanged(context: Context) {
            val manager = AppWidgetManager.getInstance(context)
            val component = ComponentName(context, RecentNotificationsWidget::class.java)
            val ids = manager.getAppWidgetIds(component)
            // With no placed widgets, the repository is never queried.
            if (ids.isNotEmpty()) {
                // A fresh instance works because onUpdate reads no instance state. This is a plain
                // method call, not a system update broadcast.
                RecentNotificationsWidget().onUpdate(context, manager, ids)
            }
        }

        private fun appLaunchPendingIntent(context: Context): PendingIntent {
            return PendingIntent.getActivity(
                context,
                10,
                Intent(context, MainActivity::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
        }
    }
}
