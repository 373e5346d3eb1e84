package app.presentation.screen

import android.content.Intent
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Shares the file at [path] again through [share] (ExportViewModel.emitShareIntent), with the
 * MIME type its extension names. A file that is gone, or a share that fails, is reported in the
 * status and leaves lastExportPath as it is. The intent goes out through [share], so [emit] is
 * not called here.
 */
suspend fun shareLastExportCoroutine(
    share: suspend (File, String) -> Unit,
    path: String,
    state: MutableStateFlow<ExportUiState>,
    emit: suspend (Intent) -> Unit,
) {
    val file = File(path)
    if (!file.isFile) {
        state.update { it.copy(status = "The last export is no longer on this device.") }
        return
    }
    runCatching { share(file, mimeTypeOf(file)) }
        .onSuccess { state.update { it.copy(status = "Opening share…") } }
        .onFailure { e -> state.update { it.copy(status = "Share failed: ${e.message ?: ""}") } }
}

/** The type each export format is shared as; any other file goes out as plain bytes. */
private fun mimeTypeOf(file: File): String = when (file.extension.lowercase()) {
    "csv" -> "text/csv"
    "json" -> "application/json"
    "pdf" -> "application/pdf"
    "txt" -> "text/plain"
    else -> "application/octet-stream"
}
