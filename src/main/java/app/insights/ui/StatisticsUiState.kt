package app.insights.ui

import com.melrorex.app.data.local.dao.AppCountRow
import com.melrorex.app.data.local.dao.DayCountRow

/**
 * UI state of the statistics screen as StatisticsViewModel fills it: totals, the average per day,
 * the last 30 days' counts (dailyStats), every app by count (appStats) and the top apps.
 */
data class StatisticsUiState(
    val totalNotifications: Int,
    val unreadCount: Int,
    val dailyAverage: Float,
    val dailyStats: List<DayCountRow>,
    val appStats: List<AppCountRow>,
    val topApps: List<Pair<String, Int>>,
)
