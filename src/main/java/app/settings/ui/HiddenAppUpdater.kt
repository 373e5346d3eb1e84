/*
 * Suspends while the view model's settings mark the stored package name as not hidden.
 */
package app.settings.ui

import com.melrorex.app.presentation.screen.settings.HiddenAppsViewModel

class HiddenAppUpdater(
    private val viewModel: HiddenAppsViewModel,
    private val packageName: String,
) {
    suspend operator fun invoke() {
        viewModel.settings.setAppHidden(packageName, false)
    }
}
