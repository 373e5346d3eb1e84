/*
 * As a suspend action, turns the boolean setting named by settingKey on; it only ever writes true.
 */
package app.home.actions

import com.melrorex.app.presentation.screen.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope

class SetSettingAction(
    private val viewModel: HomeViewModel,
    private val settingKey: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.settingsPreferences.setBoolean(settingKey, true)
    }
}
