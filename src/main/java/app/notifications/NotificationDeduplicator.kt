/*
 * Decides whether a captured notification repeats a recent one from the same package by comparing
 * keys built by NotificationKeys within a time window.
 */
package app.notifications

import app.notification.model.CapturedNotification
import repository.NotificationRepository
import app.notification.util.NotificationKeys

class NotificationDeduplicator(private val notificationRepository: NotificationRepository) {

    suspend fun isDuplicate(captured: CapturedNotification): Boolean {
        // Ongoing notifications get a 10-minute window, all others 20 seconds.
        val lookbackMs = if (captured.isOngoing) 600_000L else 20_000L
        val since = captured.capturedAt - lookbackMs
        val recent = notificationRepository.getRecentByPackage(captured.packageName, since, 40)
        // A notification that yields no key is never treated as a duplicate.
        val key = NotificationKeys.keyOf(captured) ?: return false
        // The window is checked again here. For example, at capturedAt 100_000, a non-ongoing
        // earlier capture at 85_000 is 15_000 ms back, within 20_000, so it counts when its key
        // matches.
        return recent.any { existing ->
            captured.capturedAt - existing.capturedAt <= lookbackMs &&
                NotificationKeys.keyOf(existing) == key
        }
    }
}
