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
