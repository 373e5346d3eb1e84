package callbacks

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import app.entry.AppEntryUiState
import app.ui.ads.UiLambdaFunction
import com.melrorex.app.presentation.AppEntryViewModel
import routes.Destinations

/**
 * The permission screen's "continue": once notification access is granted, the flow goes on to
 * the next gate (the unlock screen when the app lock asks for it, else the main screen) and the
 * permission screen is dropped. Without access it stays. The permission screen also runs it when
 * the user comes back to the app.
 */
class EntryNavigationAction(
    private val viewModel: AppEntryViewModel,
    private val navigator: NavHostController,
    private val appEntryState: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (!viewModel.verifyNotificationAccess()) return
        val route = if ((appEntryState.value as AppEntryUiState).requiresUnlock) "unlock" else Destinations.main.route
        navigator.navigate(route, UiLambdaFunction(11) as NavOptionsBuilder.() -> Unit)
    }
}
