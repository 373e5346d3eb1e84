/*
 * Stores the given whole number under the auto-delete-days key in the settings DataStore,
 * suspending until the atomic edit is persisted.
 */
package app.settings.ui

import androidx.datastore.preferences.core.edit
import app.settings.SettingsKeys
import com.melrorex.app.presentation.screen.settings.SettingsViewModel

class SettingsIntSetter(
    private val viewModel: SettingsViewModel,
    private val value: Int,
) {
    suspend operator fun invoke() {
        viewModel.settings.dataStore.edit { preferences ->
            preferences[SettingsKeys.AUTO_DELETE_DAYS] = value
        }
    }
}
