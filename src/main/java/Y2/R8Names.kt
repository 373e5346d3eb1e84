// R8's name for the project's keyword alerts screen file, pointed at the screen.
package Y2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.melrorex.app.presentation.screen.keywords.KeywordAlertsViewModel

object a_2 {
    @JvmStatic
    @Composable
    fun KeywordAlertsScreen(paddingValues: PaddingValues, viewModel: KeywordAlertsViewModel?) = alerts.KeywordAlertsScreen(paddingValues, viewModel)
}
