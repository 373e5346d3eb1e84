package timeline

import app.notification.model.CapturedNotification
import notification.summary.PriorityLevel
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Groups one day's notifications by the hour they were captured in, labelled like "2:00 PM". The
 * groups and the notifications in each keep the order of the list (the timeline passes it newest
 * first).
 */
fun List<CapturedNotification>.groupedByHour(zone: ZoneId = ZoneId.systemDefault()): List<NotificationStack> {
    val formatter = DateTimeFormatter.ofPattern("h:00 a")
    return groupBy { Instant.ofEpochMilli(it.capturedAt).atZone(zone).hour }
        .map { (hour, items) -> NotificationStack(LocalTime.of(hour, 0).format(formatter), items.map { TimelineItem(it, priorityTagOf(it)) }) }
}

/** The day's notifications in list order, as the flat timeline shows them. */
val TimelineUiState.notifications: List<TimelineItem> get() = hourGroups.flatMap { it.notifications }

/** The home feed's priority tag that fits the notification (a code, a payment, an important alert), if any. */
private fun priorityTagOf(notification: CapturedNotification): PriorityLevel? = when {
    notification.otpCode != null -> PriorityLevel.OTP
    notification.upiCaptureData != null -> PriorityLevel.UPI
    notification.isPriority -> PriorityLevel.IMPORTANT
    notification.category.equals("Promo", ignoreCase = true) -> PriorityLevel.PROMO
    else -> null
}
