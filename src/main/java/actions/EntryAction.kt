package actions

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import app.ui.ads.UiLambdaFunction
import com.melrorex.app.presentation.AppEntryViewModel

/**
 * The entry screens' buttons. Kind 1 (view model, navigator): onboarding is finished; it is stored
 * and the permission screen replaces onboarding. Kind 2 (context, view model): opens the system
 * screen where notification access is granted (the view model opens it from the application
 * context, so the given context is not needed).
 */
class EntryAction(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            1 -> {
                (first as AppEntryViewModel).completeOnboarding()
                (second as NavHostController).navigate("permission", UiLambdaFunction(9) as NavOptionsBuilder.() -> Unit)
            }
            else -> (second as AppEntryViewModel).openNotificationAccessSettings()
        }
    }
}
