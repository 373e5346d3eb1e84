/*
 * Converts each value from an upstream flow before passing it to a typed downstream collector,
 * choosing the conversion by an integer fixed at construction. Most selectors read one DataStore
 * Preferences key and fall back to a default when the key is absent. Selectors 12 to 15 turn
 * notification entities or conversation rows into models, and 0 filters. Every cast to T is
 * unchecked, so each selector must be paired with a downstream of the matching type, or a
 * ClassCastException can surface later in the consumer.
 */
package app.prefs.flow

import androidx.datastore.preferences.core.Preferences
import app.notification.SupportedNotification
import app.notification.mapper.toNotificationModel
import app.notification.model.ConversationSummary
import app.premium.PrefKeys
import app.settings.SettingsKeys
import com.melrorex.app.data.local.dao.ConversationRow
import com.melrorex.app.data.local.entity.NotificationEntity
import kotlinx.coroutines.flow.FlowCollector
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Collector shared by several mapped flows: [kind] selects how an upstream
 * value is turned into the value passed on to [downstream].
 */
class PreferenceFlowMapper<T>(
    val downstream: FlowCollector<T>,
    val kind: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Any selector outside 0 to 18 falls through to the daily-count branch at the end.
        when (kind) {
            0 -> {
                // Values that are not SupportedNotification are dropped, so the downstream
                // receives nothing for them.
                if (value !is SupportedNotification) return
                downstream.emit(value as T)
            }
            1 -> {
                // This cast throws if the upstream emits anything other than Preferences; the same
                // holds for every preference selector below.
                @Suppress("UNCHECKED_CAST")
                val prefs = value as Preferences
                downstream.emit((prefs[SettingsKeys.THEME_MODE] ?: "system") as T)
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val prefs = value as Preferences
                downstream.emit((prefs[SettingsKeys.BIOMETRIC_LOCK] ?: false) as T)
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val prefs = value as Preferences
                // Unlike the other keys there is no default, so an absent key emits null and T
                // must be nullable.
                downstream.emit(prefs[SettingsKeys.LAST_SEEN_VALUE] as T)
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val prefs = value as Preferences
                downstream.emit((prefs[SettingsKeys.NOTIFICATIONS_ENABLED] ?: true) as T)
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val prefs = value as Preferences
                downstream.emit((prefs[SettingsKeys.SHOW_PREVIEWS] ?: false) as T)
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val prefs = value as Preferences
                // An unset retention period reads as 30.
                downstream.emit((prefs[SettingsKeys.RETENTION_DAYS] ?: 30) as T)
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val prefs = value as Preferences
                downstream.emit((prefs[SettingsKeys.AUTO_BACKUP] ?: false) as T)
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val prefs = value as Preferences
                downstream.emit((prefs[SettingsKeys.EXCLUDED_PACKAGES] ?: emptySet<String>()) as T)
            }
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val prefs = value as Preferences
                downstream.emit((prefs[SettingsKeys.PINNED_CONVERSATIONS] ?: emptySet<String>()) as T)
            }
            10 -> {
                @Suppress("UNCHECKED_CAST")
                val prefs = value as Preferences
                downstream.emit((prefs[SettingsKeys.HIDE_CONTENT] ?: false) as T)
            }
            11 -> {
                @Suppress("UNCHECKED_CAST")
                val prefs = value as Preferences
                downstream.emit((prefs[SettingsKeys.ANALYTICS_ENABLED] ?: false) as T)
            }
            12 -> {
                // Selectors 12 and 13 apply the same entity-to-model mapping to each element,
                // keeping list order.
                @Suppress("UNCHECKED_CAST")
                val entities = value as List<NotificationEntity>
                @Suppress("UNCHECKED_CAST")
                downstream.emit(entities.map { it.toNotificationModel() } as T)
            }
            13 -> {
                @Suppress("UNCHECKED_CAST")
                val entities = value as List<NotificationEntity>
                @Suppress("UNCHECKED_CAST")
                downstream.emit(entities.map { it.toNotificationModel() } as T)
            }
            14 -> {
                // Arguments are positional, so their order must match the ConversationSummary
                // constructor.
                @Suppress("UNCHECKED_CAST")
                val rows = value as List<ConversationRow>
                @Suppress("UNCHECKED_CAST")
                downstream.emit(
                    rows.map { row ->
                        ConversationSummary(
                            row.conversationKey,
                            row.packageName,
                            row.appName,
                            row.sender,
                            row.latestMessage,
                            row.latestAt,
                            row.unreadCount
                        )
                    } as T
                )
            }
            // A null entity passes through and is emitted as null.
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val entity = value as NotificationEntity?
                @Suppress("UNCHECKED_CAST")
                downstream.emit(entity?.toNotificationModel() as T)
            }
            16 -> {
                @Suppress("UNCHECKED_CAST")
                val prefs = value as Preferences
                // When the mute flag is unset or false, false is emitted whatever MUTED_UNTIL
                // holds.
                val muted = prefs[PrefKeys.IS_MUTED] ?: false
                if (!muted) {
                    downstream.emit(false as T)
                    return
                }
                // A stored time of 0 means there is no end time.
                val mutedUntil = prefs[PrefKeys.MUTED_UNTIL] ?: 0L
                // The clock is read only when Preferences emit. For example, mutedUntil 5000 gives
                // true at time 4000 and false at 6000, but a mute that expires between emissions
                // is not reported until the next change.
                downstream.emit((mutedUntil == 0L || System.currentTimeMillis() < mutedUntil) as T)
            }
            17 -> {
                @Suppress("UNCHECKED_CAST")
                val prefs = value as Preferences
                // Emits the raw end time, or 0 when unset, without checking IS_MUTED or the
                // current time.
                downstream.emit((prefs[PrefKeys.MUTED_UNTIL] ?: 0L) as T)
            }
            18 -> {
                @Suppress("UNCHECKED_CAST")
                val prefs = value as Preferences
                // An unset plan name is emitted as an empty string.
                downstream.emit((prefs[PrefKeys.PLAN_NAME] ?: "") as T)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val prefs = value as Preferences
                // Locale.US keeps the digits in the pattern ASCII; the date itself follows the
                // device's default time zone.
                val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
                val storedDate = prefs[PrefKeys.DAILY_COUNT_DATE] ?: ""
                val isToday = storedDate == today
                // The stored count only applies to the day it was recorded on.
                val count = if (isToday) (prefs[PrefKeys.DAILY_COUNT] ?: 0) else 0
                downstream.emit(count as T)
            }
        }
    }
}
