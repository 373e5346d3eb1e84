// R8's names for the project's screen files, pointed at the screens.
package u5

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.melrorex.app.presentation.screen.detail.NotificationDetailViewModel
import com.melrorex.app.presentation.screen.premium.PremiumViewModel

object l_2 {
    /** The notification detail; a restart of it has no back action to hand on. */
    @JvmStatic
    @Composable
    fun NotificationDetailScreen(paddingValues: PaddingValues, viewModel: NotificationDetailViewModel?) =
        detail.NotificationDetailScreen(paddingValues, {}, viewModel)
}

object PremiumKt {
    @JvmStatic
    @Composable
    fun PremiumScreen(paddingValues: PaddingValues, viewModel: PremiumViewModel?) = premium.PremiumScreen(paddingValues, viewModel)
}
