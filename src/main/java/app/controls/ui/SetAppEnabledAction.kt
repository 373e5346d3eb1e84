/*
 * Stores the inverse of enabled for packageName, so calling it with a row's current state flips
 * that app's setting.
 */
package app.controls.ui

import com.melrorex.app.presentation.screen.controls.AppControlsViewModel
import kotlinx.coroutines.CoroutineScope

class SetAppEnabledAction(
    private val model: AppControlsViewModel,
    private val packageName: String,
    private val enabled: Boolean,
) {

    suspend fun CoroutineScope.invoke() {
        model.settingsPreferences.setAppEnabled(packageName, !enabled)
    }
}
