/*
 * Holds the selected day, its hour groups and the total notification count.
 */
package timeline

import java.time.LocalDate

data class TimelineUiState(
    val selectedDate: LocalDate,
    val hourGroups: List<NotificationStack>,
    val totalCount: Int,
)
