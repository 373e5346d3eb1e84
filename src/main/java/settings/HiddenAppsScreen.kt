package settings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.settings.ui.AppUtils
import com.melrorex.app.presentation.screen.settings.HiddenAppsViewModel

/** The hidden apps screen: app.settings.ui.AppUtils holds it in compiled form. */
@Composable
fun HiddenAppsScreen(paddingValues: PaddingValues, viewModel: HiddenAppsViewModel?) =
    AppUtils.HiddenAppsScreen(paddingValues, viewModel, currentComposer, 0)
