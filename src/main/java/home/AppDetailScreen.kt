package home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Placeholder until the app detail screen is written (issue 8): its title only. No route or
 * button opens it yet, so the graph does not register it.
 */
@Composable
fun AppDetailScreen(paddingValues: PaddingValues, viewModel: Any?) {
    Text("App Detail", Modifier.padding(paddingValues))
}
