package app.insights.ui

import com.melrorex.app.data.local.dao.DayCountRow
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * UI state of the statistics screen as StatisticsLoader fills it: the live total, the unread
 * (active) count, the average per day, the top apps, the last days' counts and the counts per
 * category, each pair a name and its count.
 */
data class StatisticsUiState(
    val totalCount: Int,
    val activeCount: Int,
    val averagePerDay: Float,
    val topApps: List<Pair<String, Int>>,
    val dailyCounts: List<DayCountRow>,
    val categoryCounts: List<Pair<String, Int>>,
) {
    /** Today's count: the daily row of today's (UTC) day, as the DAO groups the days. */
    val todayCount: Int
        get() {
            val today = LocalDate.now(ZoneOffset.UTC).toEpochDay() * 86_400_000L
            return dailyCounts.firstOrNull { it.dayStartMillis == today }?.count ?: 0
        }
}
