package app.presentation.screen

/**
 * Holds the last exported file path, the status message and whether an export is running.
 */
data class ExportUiState(
    val lastExportPath: String?,
    val status: String,
    val isExporting: Boolean,
)
