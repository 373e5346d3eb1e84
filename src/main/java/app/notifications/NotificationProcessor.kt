package app.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.service.notification.StatusBarNotification
import com.melrorex.app.data.local.entity.NotificationEntity
import com.melrorex.app.service.MelrorexListenerService
import com.melrorex.app.widget.RecentNotificationsWidget
import com.melrorex.app.widget.StatsWidget
import data.NotificationRepositoryImpl
import app.notification.model.CapturedNotification
import app.notification.mapper.toEntity
import java.net.URLEncoder
import java.util.UUID

/**
 * Turns one posted StatusBarNotification into a CapturedNotification, stores it unless it is a
 * repeat or over the free limit, then refreshes the status notification and may raise a keyword
 * alert.
 */
class NotificationProcessor(
    private val service: MelrorexListenerService,
    private val notification: StatusBarNotification
) {
    suspend fun process(captured: CapturedNotification) {
        // 2. Duplicate check: duplicates are not stored, but the status notification and alerts still update
        val isDuplicate = service.ignoreDuplicates && service.duplicateDetector.isDuplicate(captured)

        val repository = service.notificationRepository
        if (!isDuplicate) {
            // Free users over the limit: only refresh the foreground notification
            if (!service.isPremiumUser && !service.premiumManager.canSaveMore()) {
                val count = repository.getCount()
                val notifManager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Posting under id 901 replaces the existing status notification instead of adding
                // another.
                notifManager.notify(901, service.buildForegroundNotification(count, true))
                return
            }

            val entity: NotificationEntity = captured.toEntity()
            (repository as NotificationRepositoryImpl).dao.upsert(entity)

            // Fire widget refresh
            try { RecentNotificationsWidget.notifyDataChanged(service) } catch (_: Throwable) {}
            try { StatsWidget.refresh(service) } catch (_: Throwable) {}
        }

        // Refresh foreground notification
        val count = repository.getCount()
        val notifManager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Premium users never see the limit state; for others it starts at 200 stored items.
        val limitReached = !service.isPremiumUser && count >= 200
        notifManager.notify(901, service.buildForegroundNotification(count, limitReached))

        // Keyword alert
        if (service.keywordAlertsEnabled && service.keywordAlertMatcher.matchesAlert(captured)) {
            // The id comes from the capture's UUID, so alerts from separate captures get separate
            // ids instead of replacing one another.
            val alertId = captured.notificationId.hashCode() + 3_000
            val builder = androidx.core.app.NotificationCompat.Builder(service, "melrorex_capture_channel")
                .setSmallIcon(android.R.drawable.ic_dialog_alert)
                .setContentTitle("Keyword alert")
                .setContentText("${captured.appName}: ${captured.text?.takeIf { !it.isNullOrBlank() } ?: captured.title.orEmpty()}")
                .setPriority(androidx.core.app.NotificationCompat.PRIORITY_HIGH)
                .build()
            notifManager.notify(alertId, builder)
        }
    }
}
