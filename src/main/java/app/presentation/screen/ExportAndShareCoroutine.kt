/*
 * Exports the stored notifications through the injected exporter and passes the resulting file to
 * the view model for sharing, reporting progress in the view model's UI state. run sets
 * isExporting, exports, then shares; the empty, success and failure branches each clear
 * isExporting.
 */
package app.presentation.screen

import app.notification.model.CapturedNotification
import com.melrorex.app.presentation.screen.export.ExportViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import java.io.File

class ExportAndShareCoroutine(
    private val viewModel: ExportViewModel,
    private val exporter: (
        notifications: List<CapturedNotification>,
    ) -> String,
    // The MIME type the file is shared as (ExportViewModel passes it; the chooser's title is
    // emitShareIntent's own).
    private val shareTitle: String,
) {
    suspend fun run() {
        viewModel._uiState.update { it.copy(isExporting = true) }
        // first() takes one snapshot of the flow instead of collecting it, so notifications that
        // arrive later do not change this export.
        val notifications = viewModel.repository.getAllNotifications().first()
        if (notifications.isEmpty()) {
            viewModel._uiState.update { it.copy(isExporting = false, status = "No notifications to export.") }
            return
        }
        runCatching { exporter(notifications) }
            .onSuccess { path ->
                viewModel._uiState.update {
                    // A new state rather than copy: the returned path becomes lastExportPath,
                    // which makes the Share last export button appear.
                    ExportUiState(
                        path,
                        "Exported ${notifications.size} notifications. Opening share…",
                        false
                    )
                }
                viewModel.emitShareIntent(File(path), shareTitle)
            }
            .onFailure { e ->
                viewModel._uiState.update { it.copy(status = "Export failed: ${e.message ?: ""}", isExporting = false) }
            }
    }
}
