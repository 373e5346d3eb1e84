package app.home.actions

import notification.summary.PriorityLevel
import app.notification.model.CapturedNotification

/**
 * A null priorityFilter means no filter, and the no-filter chip then shows as selected.
 */
data class HomeUiState(
    val savedTodayCount: Int,
    val selectedTab: String,
    val cards: List<CapturedNotification>,
    val grouped: List<HomeSection>,
    val priorityFilter: PriorityLevel?,
    val priorityTags: Map<String, List<PriorityLevel>>
)
