/*
 * Suspends while collecting the export model's shareEvent stream into a UiStateCollector built
 * from the stored context and 8.
 */
package app.presentation.screen

import app.compose.focus.UiStateCollector

import android.content.Context

import com.melrorex.app.presentation.screen.export.ExportViewModel

class ShareEventCollector(
  private val model: ExportViewModel,
  private val context: Context,
) {
  suspend fun invoke() {
    model.shareEvent.collect(UiStateCollector(context, 8))
  }
}
