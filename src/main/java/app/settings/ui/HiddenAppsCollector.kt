/*
 * Pushes a new HiddenAppsUiState to the view model for each hidden-apps emission, suspending until
 * that flow ends.
 */
package app.settings.ui

import com.melrorex.app.presentation.screen.settings.HiddenAppsViewModel

class HiddenAppsCollector(
    private val viewModel: HiddenAppsViewModel
) {
    suspend operator fun invoke() {
        viewModel.settings.hiddenApps.collect { apps ->
            viewModel.onUiState(HiddenAppsUiState(apps))
        }
    }
}
