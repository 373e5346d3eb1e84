/*
 * Writes the given flag straight into the settings DataStore under the digest-enabled key; the
 * edit runs as one atomic transaction and suspends until it is persisted.
 */
package app.settings.ui

import androidx.datastore.preferences.core.edit
import app.settings.SettingsKeys
import com.melrorex.app.presentation.screen.settings.SettingsViewModel

class SettingsBooleanWriter(
    private val viewModel: SettingsViewModel,
    private val enabled: Boolean,
) {
    suspend operator fun invoke() {
        viewModel.settings.dataStore.edit { preferences ->
            preferences[SettingsKeys.DIGEST_ENABLED] = enabled
        }
    }
}
