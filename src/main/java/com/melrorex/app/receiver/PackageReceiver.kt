/*
 * When any app is installed or removed, it refreshes every placed recent-notifications widget by
 * calling that widget provider's onUpdate directly with the current widget ids.
 */
package com.melrorex.app.receiver

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.melrorex.app.widget.RecentNotificationsWidget

/**
 * BroadcastReceiver che ascolta gli eventi di installazione e rimozione di app.
 *
 * Aggiorna automaticamente i widget delle notifiche recenti.
 */
class PackageReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_PACKAGE_ADDED,
            Intent.ACTION_PACKAGE_REMOVED -> {

                val manager = AppWidgetManager.getInstance(context)
                val widgetIds = manager.getAppWidgetIds(
                    ComponentName(
                        context,
                        RecentNotificationsWidget::class.java
                    )
                )

                // With no widget placed, getAppWidgetIds returns an empty array and the update is
                // skipped; otherwise a new provider instance is created just to run onUpdate.
                if (widgetIds.isNotEmpty()) {
                    RecentNotificationsWidget().onUpdate(context, manager,
                        widgetIds)
                }
            }
        }
    }
}
