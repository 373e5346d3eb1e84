/*
 * Checks that SettingsViewModel shows the stored settings and writes each switch and value through
 * SettingsPreferences. It also checks that the stored values come back in a fresh view model. The
 * DataStore is cleared before the test so the defaults show first.
 */
package com.melrorex.app.presentation.screen.settings

import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.settings.ui.SettingsUiState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import settings.SettingsPreferences
import testing.MainDispatcherRule
import testing.awaitValue

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsViewModelTest {
    @get:Rule
    val main = MainDispatcherRule()

    private val settings = SettingsPreferences(ApplicationProvider.getApplicationContext())

    @Before
    fun clear() = runBlocking<Unit> { settings.dataStore.edit { it.clear() } }

    @Test
    fun switchesAreStoredAndShownAgain() {
        val viewModel = SettingsViewModel(settings)
        // The defaults after clearing: theme "system", dynamic theme on, the four switches off and
        // 30 auto-delete days. The last field stays 0, and no setter here changes it.
        awaitValue(viewModel.uiState) { it == SettingsUiState("system", true, false, false, false, false, 30, 0) }

        viewModel.setThemeMode("dark")
        viewModel.setDynamicTheme(false)
        viewModel.setIncognito(true)
        viewModel.setAppLock(true)
        viewModel.setDigest(true)
        viewModel.setKeywordAlerts(true)
        viewModel.setAutoDeleteDays(7)

        // All seven setters land, in the same field order as the defaults above.
        awaitValue(viewModel.uiState) { it == SettingsUiState("dark", false, true, true, true, true, 7, 0) }
        runBlocking {
            // Each value is read back from its own settings flow, so the writes reached the
            // DataStore and not only the state.
            assertEquals(listOf("dark", false, true, true, true, true, 7), listOf(settings.themeMode.first(),
                settings.dynamicTheme.first(), settings.incognito.first(), settings.appLock.first(),
                settings.digest.first(), settings.keywordAlerts.first(), settings.autoDeleteDays.first()))
        }
        // A second view model reads the stored switches back.
        awaitValue(SettingsViewModel(settings).uiState) { it.incognito && it.appLock && it.autoDeleteDays == 7 }
    }
}
