/*
 * Builds a once-per-run digest of the notifications posted since local midnight and shows it as
 * one system notification. If the digest setting is on, the worker reads a snapshot of the
 * repository's notifications and keeps today's. It counts them into pattern-based categories,
 * ranks apps and builds insight lines. From those it makes a headline and a multi-line body, packs
 * them into a DailySummary and posts it under a fixed id.
 */
package com.melrorex.app.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.first
import repository.NotificationRepository
import settings.SettingsPreferences
import notification.summary.AppSummary
import notification.summary.DailySummary
import notification.summary.DigestFilters
import java.time.Instant
import java.time.ZoneId

@HiltWorker
class DigestWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val settingsPreferences: SettingsPreferences,
    private val notificationRepository: NotificationRepository
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // first() reads the setting's current value and stops collecting; returning success when
        // disabled means WorkManager does not retry.
        val enabled = settingsPreferences.digestEnabled.first()
        if (!enabled) return Result.success()

        // Calculate start of day
        val calendar = java.util.Calendar.getInstance()
        // getInstance() holds the current moment in the default time zone, so zeroing these four
        // fields yields today's local midnight, e.g. 14:37:05.120 becomes 00:00:00.000.
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 0)
        calendar.set(java.util.Calendar.MINUTE, 0)
        calendar.set(java.util.Calendar.SECOND, 0)
        calendar.set(java.util.Calendar.MILLISECOND, 0)
        val startTime = calendar.timeInMillis

        // first() takes one snapshot of the whole stream; the day filter runs in memory on
        // epoch-millisecond postedTime.
        val notifications = notificationRepository.observeAll().first()
            .filter { it.postedTime >= startTime }

        // With nothing posted today no digest is shown, so every later step can assume at least
        // one notification.
        if (notifications.isEmpty()) return Result.success()

        // Generate comprehensive summary; each notification falls into at most one category
        var otpCount = 0
        var deliveryCount = 0
        var paymentCount = 0
        var socialCount = 0
        for (n in notifications) {
            // Title and both text fields are joined so a pattern can match in any of them; the
            // when order gives precedence, so text matching both an OTP and a payment pattern
            // counts only as OTP.
            val text = listOfNotNull(n.title, n.contentText, n.contentBigText).joinToString(" ")
            when {
                DigestFilters.otpPatterns.any { it.containsMatchIn(text) } -> otpCount++
                DigestFilters.deliveryPatterns.any { it.containsMatchIn(text) } -> deliveryCount++
                DigestFilters.paymentPatterns.any { it.containsMatchIn(text) } -> paymentCount++
                DigestFilters.socialPackages.contains(n.packageName) -> socialCount++
            }
        }

        // Top apps by notification count
        val topApps = notifications.groupBy { it.appName }
            .mapValues { it.value.size }
            .entries.sortedByDescending { it.value }
            .take(5)
            .map { AppSummary(it.key, it.value) }

        // Intelligent insights
        val insights = buildList {
            if (otpCount > 0) add("🔐 $otpCount verification codes received")
            if (deliveryCount > 0) add("📦 $deliveryCount delivery updates")
            if (paymentCount > 0) add("💰 $paymentCount payment notifications")
            if (socialCount > 0) add("💬 $socialCount social messages")

            // Buckets by local hour 0–23; on a count tie maxByOrNull keeps the first hour
            // encountered in list order.
            val hourDist = notifications.groupBy { 
                Instant.ofEpochMilli(it.postedTime)
                    .atZone(ZoneId.systemDefault()).hour 
            }.mapValues { it.value.size }
            val peakHourEntry = hourDist.maxByOrNull { it.value }
            val peakHour = peakHourEntry?.let {
                val hr = when {
                    // Converts to a 12-hour clock: 0 becomes 12 AM, 12 stays 12 PM, 15 becomes
                    // "3:00 PM".
                    it.key == 0 -> 12
                    it.key > 12 -> it.key - 12
                    else -> it.key
                }
                "$hr:00 ${if (it.key < 12) "AM" else "PM"} (${it.value} notifications)"
            }
            if (peakHour != null) add("⏰ Most active hour: $peakHour")

            val unreadCount = notifications.count { !it.isRead }
            if (unreadCount > 0) add("📬 $unreadCount still unread")
        }

        // Generate natural headline
        val topApp = topApps.firstOrNull()
        val poster = buildString {
            append("${notifications.size} notifications today")
            when {
                // Only the first matching branch is appended; the top-app branch uses integer
                // division, so with 10 notifications an app needs at least 4.
                otpCount >= 3 -> append(" • 🔐 $otpCount OTPs")
                paymentCount >= 2 -> append(" • 💰 $paymentCount payments")
                topApp != null && topApp.count > notifications.size / 3 ->
                    append(" • Most from ${topApp.appName}")
            }
        }

        // Detailed summary
        val detailedSummary = buildString {
            appendLine("📊 Daily Notification Summary")
            appendLine("━━━━━━━━━━━━━━━━━━━━")
            appendLine("Total: ${notifications.size} notifications")
            appendLine()

            if (topApps.isNotEmpty()) {
                appendLine("📱 Top Apps:")
                topApps.forEach { app ->
                    appendLine("  • ${app.appName}: ${app.count}")
                }
                appendLine()
            }

            if (insights.isNotEmpty()) {
                appendLine("💡 Insights:")
                insights.forEach { insight ->
                    appendLine("  $insight")
                }
            }
        }

        val summary = DailySummary(
            totalCount = notifications.size,
            otpCount = otpCount,
            deliveryCount = deliveryCount,
            paymentCount = paymentCount,
            socialCount = socialCount,
            topApps = topApps,
            insights = insights,
            headline = poster,
            detailedText = detailedSummary
        )

        val manager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel is registered on every run before posting; creating a channel whose id
        // already exists does not add a second one.
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, "Melrorex Digest", NotificationManager.IMPORTANCE_DEFAULT)
        )
        val notification = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_popup_reminder)
            .setContentTitle("📊 ${summary.headline}")
            .setContentText(summary.topApps.take(3).joinToString(", ") { formatSummaryLine(it) })
            .setStyle(NotificationCompat.BigTextStyle().bigText(summary.detailedText))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .build()
        // A fixed id means each run's digest replaces the previous one instead of stacking.
        manager.notify(NOTIFICATION_ID, notification)
        return Result.success()
    }

    companion object {
        /** One top app as the digest notification's text names it: "Chat (12)". */
        fun formatSummaryLine(app: AppSummary): String = "${app.appName} (${app.count})"

        const val CHANNEL_ID = "melrorex_digest"
        const val NOTIFICATION_ID = 902
    }
}
