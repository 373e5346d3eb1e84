package stats

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melrorex.app.presentation.screen.statistics.StatisticsViewModel

/** Placeholder until the statistics screen is written (issue 8): its title only. */
@Composable
fun StatisticsScreen(paddingValues: PaddingValues, viewModel: StatisticsViewModel?) {
    Text("Statistics", Modifier.padding(paddingValues))
}

/**
 * Placeholder until the statistics detail screen is written (issue 8): its title only. No route
 * or button opens it yet, so the graph does not register it.
 */
@Composable
fun StatisticsDetailScreen(paddingValues: PaddingValues) {
    Text("Statistics Detail", Modifier.padding(paddingValues))
}
