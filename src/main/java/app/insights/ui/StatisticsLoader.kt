package app.insights.ui

import data.NotificationRepositoryImpl
import com.melrorex.app.presentation.screen.statistics.StatisticsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

/**
 * Loads the statistics concurrently and publishes them to the UI state:
 * total count, active count, average per day, top apps, daily counts and category counts.
 */
internal suspend fun CoroutineScope.load(model: StatisticsViewModel) {
    // Throws ClassCastException unless the repository is a NotificationRepositoryImpl.
    val repositoryImpl = model.repository as NotificationRepositoryImpl
    // All five queries start before any await, so they run concurrently.
    val totalAsync = async { repositoryImpl.dao.countTotal() }
    val activeAsync = async { repositoryImpl.loadActiveCount() }
    val appsListAsync = async { repositoryImpl.loadAppsList() }
    val dailyAsync = async { repositoryImpl.loadDailyCounts(7) }
    val countsAsync = async { repositoryImpl.loadTopCategories(5) }
    val total = totalAsync.await()
    val daily = dailyAsync.await()
    // Average over the daily entries, dividing by at least one
    val days = daily.size.coerceAtLeast(1)
    // E.g. total 70 over 7 daily entries gives 10.0; with no entries the average equals the total.
    val perDay = if (days > 0) total.toFloat() / days else 0f
    // The remaining results are awaited here, so the state changes only after all five finish.
    model._uiState.update {
        StatisticsUiState(
            totalCount = total,
            activeCount = activeAsync.await(),
            averagePerDay = perDay,
            topApps = appsListAsync.await(),
            dailyCounts = daily,
            categoryCounts = countsAsync.await()
        )
    }
}
