package app.presentation.screen2

import notification.summary.PriorityLevel
import timeline.TimelineItem

/** How urgent a timeline entry is: its dot is red, orange or blue. */
enum class NotiPriority { HIGH, MEDIUM, LOW }

/** The entry's urgency: codes and important alerts are high, payments medium, the rest low. */
val TimelineItem.priority: NotiPriority
    get() = when (priorityTag) {
        PriorityLevel.IMPORTANT, PriorityLevel.OTP -> NotiPriority.HIGH
        PriorityLevel.UPI -> NotiPriority.MEDIUM
        else -> NotiPriority.LOW
    }
