package timeline

import app.notification.model.CapturedNotification
import java.time.LocalDate

/**
 * totalCount is held apart from the day's notifications; the day header shows it.
 */
data class TimelineUiState(
    val selectedDate: LocalDate,
    val notifications: List<CapturedNotification>,
    val totalCount: Int,
)
