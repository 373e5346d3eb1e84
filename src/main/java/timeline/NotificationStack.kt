package timeline

/** One hour of the timeline: its label ("2:00 PM") and that hour's notifications, newest first. */
data class NotificationStack(
    val label: String,
    val notifications: List<TimelineItem>,
)
