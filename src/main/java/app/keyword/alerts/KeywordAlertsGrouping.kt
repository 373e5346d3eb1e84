/*
 * Turns two combined inputs into screen state: stored alerts plus input text with an enabled
 * count, or all notifications plus a chosen date into hour-labelled stacks. The casts in invoke
 * check only the outer types, so the caller must pass lists holding the element type that matches
 * the mode.
 */
package app.keyword.alerts

import app.notification.model.CapturedNotification
import com.melrorex.app.data.local.entity.KeywordAlertEntity
import notification.summary.NotificationClassifier
import timeline.NotificationStack
import timeline.TimelineComparator
import timeline.TimelineItem
import timeline.TimelineUiState
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

// Combine transform: mode 0 builds the keyword alerts state, any other mode groups a day's notifications by hour.
internal class KeywordAlertsGrouping(private val mode: Int) : suspend (List<*>, Any) -> Any {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(list: List<*>, value: Any): Any = when (mode) {
        0 -> buildUiState(list as List<KeywordAlertEntity>, value as String)
        else -> groupByHour(list as List<CapturedNotification>, value as LocalDate)
    }

    private fun buildUiState(keywords: List<KeywordAlertEntity>, newKeyword: String): KeywordAlertsUiState =
        KeywordAlertsUiState(keywords, newKeyword, keywords.count { it.enabled })

    private fun groupByHour(notifications: List<CapturedNotification>, date: LocalDate): TimelineUiState {
        val zone = ZoneId.systemDefault()
        // Both bounds use the system zone, so a day with a clock change spans 23 or 25 hours
        // rather than 24.
        val dayStart = date.atStartOfDay(zone).toInstant().toEpochMilli()
        val dayEnd = date.plusDays(1L).atStartOfDay(zone).toInstant().toEpochMilli()
        // until makes dayEnd exclusive, so a notification stamped exactly at the next midnight
        // belongs to the next day.
        val dayNotifications = notifications
            .filter { it.timestamp in dayStart until dayEnd }
            .sortedWith(TimelineComparator(1))
        // Hour 13 formats as 1:00 PM and hour 0 as 12:00 AM; the AM/PM text follows the default
        // locale.
        val formatter = DateTimeFormatter.ofPattern("h:00 a")
        val byHour = dayNotifications
            .groupBy { Instant.ofEpochMilli(it.timestamp).atZone(zone).toLocalTime().hour }
            .toSortedMap(TimelineComparator(0))
        val stacks = byHour.map { (hour, items) ->
            NotificationStack(
                LocalTime.of(hour, 0).format(formatter),
                items.map { TimelineItem(it, NotificationClassifier.classify(it)) }
            )
        }
        // The total counts only the chosen day's notifications, not the whole input list.
        return TimelineUiState(date, stacks, dayNotifications.size)
    }
}
