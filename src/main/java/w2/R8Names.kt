// R8's names for the project's export screen file and a material-icons getter R8 moved into it, pointed at the real API.
package w2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.OpenInNew
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import com.melrorex.app.presentation.screen.export.ExportViewModel

object t_2 {
    @JvmStatic
    @Composable
    fun e(paddingValues: PaddingValues, viewModel: ExportViewModel?) = export.ExportScreen(paddingValues, viewModel)

    @JvmStatic
    fun H(): ImageVector = Icons.AutoMirrored.Outlined.OpenInNew
}
