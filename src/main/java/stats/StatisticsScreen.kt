package stats

import components.SectionLabel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.applock.DashboardContent
import app.controls.ui.AppControlsListContent
import app.insights.widgets.DashboardBars
import app.ui.theme.AppColors
import com.melrorex.app.presentation.screen.statistics.StatisticsViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The statistics screen, from the given pieces: DashboardContent's Total/Today/Avg/Day cards (17),
 * the top apps as AppControlsListContent's bars (5), the counts per category as DashboardContent's
 * bars (18), and the last days' counts as the same bars. The view model loads the numbers when the
 * screen opens. [viewModel] null means the screen's own (Hilt) view model.
 */
@Composable
fun StatisticsScreen(paddingValues: PaddingValues, viewModel: StatisticsViewModel?) {
    val model = viewModel ?: hiltViewModel<StatisticsViewModel>()
    // collectAsState's State is a MutableState, as AppControlsListContent's kind 5 casts it.
    val state = model.uiState.collectAsState()
    val topApps = state.value.topApps
    LazyColumn(
        Modifier.fillMaxSize().background(AppColors.background).padding(paddingValues),
        contentPadding = PaddingValues(horizontal = 18.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item {
            Text(
                "Statistics",
                color = AppColors.headerText,
                style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold),
            )
        }
        item { DashboardContent(17, state).Content() }
        item { SectionLabel("Top Apps") }
        items(topApps.size) { index ->
            AppControlsListContent(topApps, state, 5).invoke(this, index, currentComposer, 0)
        }
        item { SectionLabel("Categories") }
        item { DashboardContent(18, state).Content() }
        item { SectionLabel("Last 7 Days") }
        item { DashboardBars(state.value.dailyCounts.map { dayLabel(it.dayStartMillis) to it.count }) }
    }
}

/** A day of the daily counts by its date, in UTC as the DAO groups the days ("Dec 16"). */
private fun dayLabel(dayStartMillis: Long): String =
    SimpleDateFormat("MMM d", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(dayStartMillis))

/**
 * Placeholder of the statistics detail screen (ComposableRouteFactory kind 7): its title only. No
 * given row, button or navigate call names a route for it (NavigateToSettingRoute's routes, the
 * dashboard's cards and bars have none), so the graph does not register it.
 */
@Composable
fun StatisticsDetailScreen(paddingValues: PaddingValues) {
    Text("Statistics Detail", Modifier.padding(paddingValues))
}
