/*
 * Suspends while the view model's settings store the single boolean flag given at construction.
 */
package app.settings.ui

import com.melrorex.app.presentation.screen.settings.SettingsViewModel

class SettingsBooleanSetter(
    private val viewModel: SettingsViewModel,
    private val enabled: Boolean,
) {
    suspend operator fun invoke() {
        viewModel.settings.setBoolean(enabled)
    }
}
