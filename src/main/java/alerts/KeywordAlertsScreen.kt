package alerts

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melrorex.app.presentation.screen.keywords.KeywordAlertsViewModel

/** Placeholder until the keyword alerts screen is written (issue 8): its title only. */
@Composable
fun KeywordAlertsScreen(paddingValues: PaddingValues, viewModel: KeywordAlertsViewModel?) {
    Text("Keyword Alerts", Modifier.padding(paddingValues))
}
