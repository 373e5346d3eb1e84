/*
 * Merges eight settings flows into one SettingsUiState stream and hands each combined value to the
 * view model, suspending until collection ends.
 */
package app.settings.ui

import com.melrorex.app.presentation.screen.settings.SettingsViewModel
import kotlinx.coroutines.flow.combine

class SettingsStateCollector(
    private val viewModel: SettingsViewModel
) {
    suspend operator fun invoke() {
        // The typed combine overloads take at most five flows. Five go into an inner combine that
        // fills placeholder values, and the outer combine overwrites those with the other three;
        // for example, three hidden apps give hiddenAppsCount = 3. Nothing emits until each of the
        // eight flows has emitted once, and after that every emission from any of them yields a
        // fresh state.
        combine(
            combine(
                viewModel.settings.incognito,
                viewModel.settings.appLock,
                viewModel.settings.digest,
                viewModel.settings.keywordAlerts,
                viewModel.settings.dynamicTheme
            ) { incognito, appLock, digest, keywordAlerts, dynamicTheme ->
                SettingsUiState(
                    incognito = incognito,
                    appLock = appLock,
                    digest = digest,
                    keywordAlerts = keywordAlerts,
                    dynamicTheme = dynamicTheme,
                    themeMode = "",
                    autoDeleteDays = 0,
                    hiddenAppsCount = 0
                )
            },
            viewModel.settings.autoDeleteDays,
            viewModel.settings.themeMode,
            viewModel.settings.hiddenApps
        ) { state, autoDeleteDays, themeMode, hiddenApps ->
            state.copy(
                autoDeleteDays = autoDeleteDays,
                hiddenAppsCount = hiddenApps.size,
                themeMode = themeMode
            )
        }
            .collect { viewModel.onUiState(it) }
    }
}
