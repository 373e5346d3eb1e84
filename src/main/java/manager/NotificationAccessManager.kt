package manager

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings

/**
 * Whether the user has let this app read notifications, i.e. bound its listener service
 * (MelrorexListenerService), and the way to the system screen where that access is granted.
 */
class NotificationAccessManager(context: Context) {
    private val context: Context = context.applicationContext

    private val listener = ComponentName(this.context.packageName, LISTENER_CLASS)

    /**
     * True when the system lists the listener as enabled: NotificationManager's own answer (API 27
     * and later), or the "enabled_notification_listeners" setting naming the listener component.
     */
    fun isNotificationAccessGranted(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            val manager = context.getSystemService(NotificationManager::class.java)
            if (manager != null && manager.isNotificationListenerAccessGranted(listener)) return true
        }
        val enabled = Settings.Secure.getString(context.contentResolver, ENABLED_LISTENERS) ?: return false
        return enabled.split(':').any { ComponentName.unflattenFromString(it) == listener }
    }

    /** Opens the system list of notification listeners, where the user grants the access. */
    fun openNotificationAccessSettings() {
        context.startActivity(
            Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
    }

    private companion object {
        const val LISTENER_CLASS = "com.melrorex.app.service.MelrorexListenerService"
        const val ENABLED_LISTENERS = "enabled_notification_listeners"
    }
}
