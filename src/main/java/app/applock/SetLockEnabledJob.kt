package app.applock

import com.melrorex.app.presentation.screen.applock.AppLockViewModel
import kotlinx.coroutines.flow.update

/**
 * Stores the app lock setting and reports it in the UI state.
 */
class SetLockEnabledJob(
    private val viewModel: AppLockViewModel,
    private val enabled: Boolean
) {
    suspend fun run() {
        // The preference is written first. Here only the status text is updated, and enabled
        // reaches the UI through the stored flow.
        viewModel.settingsPreferences.setAppLockEnabled(enabled)
        viewModel._uiState.update {
            it.copy(
                status = if (enabled) "App lock enabled." else "App lock disabled."
            )
        }
    }
}
