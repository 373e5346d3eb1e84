/*
 * Mirrors the stored lock switch and PIN into the UI state, reducing the PIN to whether it is
 * non-null, and leaves status as it is.
 */
package app.applock

import com.melrorex.app.presentation.screen.applock.AppLockViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

/**
 * Keeps the UI state in step with the stored app lock settings.
 */
class ObserveLockSettingsJob(
    private val viewModel: AppLockViewModel
) {
    suspend fun run() {
        // Emits again whenever either flow emits, once both have emitted at least once.
        combine(
            viewModel.settingsPreferences.appLockEnabled,
            viewModel.settingsPreferences.appLockPin
        ) { enabled, pin -> enabled to (pin != null) }
            .collect { (enabled, hasPin) ->
                viewModel._uiState.update { it.copy(enabled = enabled, hasPin = hasPin) }
            }
    }
}
