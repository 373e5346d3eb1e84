package settings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melrorex.app.presentation.screen.settings.SettingsViewModel

/** Placeholder until the settings screen is written: its title only. */
@Composable
fun SettingsScreen(
    paddingValues: PaddingValues,
    onAppLock: () -> Unit,
    onExport: () -> Unit,
    onStatistics: () -> Unit,
    onPrivacyPolicy: () -> Unit,
    onKeywordAlerts: () -> Unit,
    onHiddenApps: () -> Unit,
    onPremium: () -> Unit,
    viewModel: SettingsViewModel?,
) {
    Text("Settings", Modifier.padding(paddingValues))
}
