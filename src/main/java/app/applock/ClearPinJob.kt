package app.applock

import com.melrorex.app.presentation.screen.applock.AppLockViewModel
import kotlinx.coroutines.flow.update

/**
 * Removes the app lock PIN and reports it in the UI state.
 */
class ClearPinJob(private val viewModel: AppLockViewModel) {
    suspend fun run() {
        // The UI changes only after resetPin returns. If resetPin throws, hasPin stays as it was.
        viewModel.appLockManager.resetPin()
        viewModel._uiState.update {
            it.copy(
                hasPin = false,
                status = "PIN removed."
            )
        }
    }
}
