package app.notification.util

import app.notification.model.CapturedNotification

/**
 * The identity that NotificationDeduplicator compares: two captures of one app are the same
 * notification when they share the system's notification key and show the same title and text.
 */
object NotificationKeys {
    /**
     * "package|notificationKey|title|text", with title and text trimmed and lower-cased, so a
     * re-post of the same content under the same key matches. A capture with neither title nor
     * text has no key (null), and is then never taken for a duplicate.
     */
    fun keyOf(notification: CapturedNotification): String? {
        val title = notification.title.orEmpty().trim().lowercase()
        val text = notification.text.orEmpty().trim().lowercase()
        if (title.isEmpty() && text.isEmpty()) return null
        return listOf(notification.packageName, notification.notificationKey.orEmpty(), title, text)
            .joinToString("|")
    }
}
