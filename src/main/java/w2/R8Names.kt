// R8's name for the project's export screen file, pointed at the screen.
package w2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.melrorex.app.presentation.screen.export.ExportViewModel

object t_2 {
    @JvmStatic
    @Composable
    fun e(paddingValues: PaddingValues, viewModel: ExportViewModel?) = export.ExportScreen(paddingValues, viewModel)
}
