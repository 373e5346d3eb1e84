/*
 * Opens a posted notification by sending its content intent, looked up by key among the listener
 * service's active notifications.
 */
package app.notifications

import com.melrorex.app.service.MelrorexListenerService

/**
 * Returns false when the service has no instance, no active notification has the key, it has no
 * content intent, or sending throws.
 */
fun clickNotification(notificationKey: String): Boolean {
    val svc = MelrorexListenerService.getInstance() ?: return false
    return try {
        val sbn = svc.activeNotifications?.firstOrNull { it.key == notificationKey }
        val intent = sbn?.notification?.contentIntent
        if (intent != null) { intent.send(); true } else false
    } catch (_: Exception) { false }
}
