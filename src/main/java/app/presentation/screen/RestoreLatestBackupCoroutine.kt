/*
 * Restores the latest backup through the view model's backupManager, setting isExporting while it
 * runs and writing a status message for the result.
 */
package app.presentation.screen

import com.melrorex.app.presentation.screen.export.ExportViewModel
import kotlinx.coroutines.flow.update

/**
 * Restores the latest backup and reports the result in the UI state.
 */
class RestoreLatestBackupCoroutine(
    private val viewModel: ExportViewModel,
) {
    suspend fun run() {
        viewModel._uiState.update { it.copy(isExporting = true) }
        runCatching { viewModel.backupManager.restoreBackup() }
            .onSuccess { restored ->
                viewModel._uiState.update {
                    // restoreBackup's Boolean picks the message: false gives "No backup file
                    // found." rather than a failure, and thrown errors go to onFailure.
                    it.copy(
                        status = if (restored) "Latest backup restored." else "No backup file found.",
                        isExporting = false,
                    )
                }
            }
            .onFailure { e ->
                viewModel._uiState.update { it.copy(status = "Restore failed: ${e.message ?: ""}", isExporting = false) }
            }
    }
}
