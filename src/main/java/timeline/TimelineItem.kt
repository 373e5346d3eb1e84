package timeline

import notification.summary.PriorityLevel
import app.notification.model.CapturedNotification

/**
 * Pairs a captured notification with the priority level assigned to it.
 */
data class TimelineItem(
    val notification: CapturedNotification,
    val priorityTag: PriorityLevel?,
)

/** The timeline's entry, as the timeline item row names it. */
typealias TimelineEntry = TimelineItem
