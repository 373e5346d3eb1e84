package app.presentation.screen

import com.melrorex.app.presentation.screen.export.ExportViewModel
import kotlinx.coroutines.flow.update

/**
 * Creates an encrypted backup and reports the result in the UI state.
 */
class BackupNowCoroutine(
    private val viewModel: ExportViewModel,
) {
    suspend fun run() {
        // The flag is set before the backup starts, so the buttons are disabled for the whole run.
        viewModel._uiState.update { it.copy(isExporting = true) }
        runCatching { viewModel.backupManager.createBackup() }
            .onSuccess { out ->
                viewModel._uiState.update {
                    // copy keeps lastExportPath: the backup is not an export, and "Share last
                    // export" still shares the last exported file.
                    it.copy(status = "Encrypted backup created.", isExporting = false)
                }
            }
            .onFailure { e ->
                viewModel._uiState.update { it.copy(status = "Backup failed: ${e.message ?: ""}", isExporting = false) }
            }
    }
}
