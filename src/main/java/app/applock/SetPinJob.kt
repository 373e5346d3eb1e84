package app.applock

import com.melrorex.app.presentation.screen.applock.AppLockViewModel
import kotlinx.coroutines.flow.update

/**
 * Saves a new PIN of at least 4 digits and reports the result in the UI state.
 */
class SetPinJob(
    private val pin: String,
    private val viewModel: AppLockViewModel
) {
    suspend fun run() {
        // Only the length is checked. A shorter PIN is neither saved nor changes hasPin.
        if (pin.length < 4) {
            viewModel._uiState.update { it.copy(status = "PIN must be at least 4 digits.") }
            return
        }
        // hasPin is set only after savePin returns.
        viewModel.appLockManager.savePin(pin)
        viewModel._uiState.update {
            it.copy(hasPin = true, status = "PIN updated successfully.")
        }
    }
}
