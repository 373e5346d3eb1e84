package app.home.actions

import cards.NotificationCard
import notification.summary.PriorityLevel
import app.notification.model.CapturedNotification

/**
 * A null priorityFilter means no filter, and the no-filter chip then shows as selected.
 */
data class HomeUiState(
    val savedTodayCount: Int,
    val selectedTab: String,
    val cards: List<NotificationCard>,
    val notifications: List<CapturedNotification>,
    val priorityFilter: PriorityLevel?,
    val grouped: Map<String, List<NotificationCard>>
)
{
    /** The starred ("pinned") notifications, newest first: the feed shows them above the dates. */
    val swipeableCards: List<CapturedNotification>
        get() = notifications.filter { it.isStarred }.sortedWith(NEWEST_FIRST)

    /**
     * The rest of the feed by date section (grouped's labels, in its order), each section's items
     * one Map.Entry per app (app name to its notifications, newest first), the newest app first.
     */
    val groupedNotifications: List<HomeDateGroupUi>
        get() {
            val apps = notifications.filterNot { it.isStarred }.groupBy { it.appName }
                .mapValues { it.value.sortedWith(NEWEST_FIRST) }.entries.sortedWith(APPS_NEWEST_FIRST)
            return grouped.mapNotNull { (label, cards) ->
                val items = apps.filter { app -> cards.any { it.appName == app.key } }
                if (items.isEmpty()) null else HomeDateGroupUi(label, items)
            }
        }

    private companion object {
        @Suppress("UNCHECKED_CAST")
        val NEWEST_FIRST = TimestampComparator(1) as Comparator<CapturedNotification>
        @Suppress("UNCHECKED_CAST")
        val APPS_NEWEST_FIRST = TimestampComparator(0) as Comparator<Map.Entry<String, List<CapturedNotification>>>
    }
}
