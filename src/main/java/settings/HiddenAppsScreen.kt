package settings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melrorex.app.presentation.screen.settings.HiddenAppsViewModel

/**
 * Placeholder until the hidden apps screen is written (issue 8; app.settings.ui.AppUtils holds
 * its compiled form): its title only.
 */
@Composable
fun HiddenAppsScreen(paddingValues: PaddingValues, viewModel: HiddenAppsViewModel?) {
    Text("Hidden Apps", Modifier.padding(paddingValues))
}
