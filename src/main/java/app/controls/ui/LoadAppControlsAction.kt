/*
 * Loads the installed apps once on the IO dispatcher, then collects the combination of the Google
 * filter preference, the vending filter preference and the repository's notification filter,
 * handing each combined value, together with the installed apps and the two fixed package names,
 * to NotificationRuleCollector. The call stays suspended for as long as the combined flow keeps
 * emitting.
 */
package app.controls.ui

import app.controls.flow.NotificationRuleCollector
import data.NotificationRepositoryImpl
import com.melrorex.app.presentation.screen.controls.AppControlsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext

class LoadAppControlsAction(
    private val model: AppControlsViewModel,
) {

    suspend fun CoroutineScope.invoke() {
        // The app list is read once before collecting, so apps installed afterwards appear only
        // when this runs again.
        val installedApps = withContext(Dispatchers.IO) { loadInstalledApps(model) }
        val filteredPackages = setOf(
            "com.google.android.gms",
            "com.android.vending"
        )

        combine(
            model.settingsPreferences.googleFilterPref,
            model.settingsPreferences.vendingFilterPref,
            (model.notificationRepository as NotificationRepositoryImpl)
                .notificationFilterPref(),
            PreferenceCombiner(4, null, 0)
        ).collect(NotificationRuleCollector(installedApps, filteredPackages, model, 2))
    }
}
