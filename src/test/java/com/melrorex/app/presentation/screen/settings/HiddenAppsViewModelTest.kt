/*
 * Checks that HiddenAppsViewModel lists hidden packages sorted by name, and that unhiding one
 * removes it from the stored set. The DataStore is cleared before the test, as its contents
 * outlive a test.
 */
package com.melrorex.app.presentation.screen.settings

import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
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
class HiddenAppsViewModelTest {
    @get:Rule
    val main = MainDispatcherRule()

    private val settings = SettingsPreferences(ApplicationProvider.getApplicationContext())

    @Before
    fun clear() = runBlocking<Unit> { settings.dataStore.edit { it.clear() } }

    @Test
    fun hiddenAppsAreListedSortedAndUnhidden() {
        // Created before any app is hidden, so the list must update from the settings flow.
        val viewModel = HiddenAppsViewModel(settings)
        runBlocking {
            settings.hideApp("com.zeta")
            settings.hideApp("com.alpha")
            // An app switched off in capture controls is one of the same set.
            settings.setAppEnabled("com.blocked", false)
        }
        // Sorted by name, not in the order the apps were hidden.
        awaitValue(viewModel.uiState) { it.hiddenApps == listOf("com.alpha", "com.blocked", "com.zeta") }

        viewModel.unhideApp("com.alpha")

        awaitValue(viewModel.uiState) { it.hiddenApps == listOf("com.blocked", "com.zeta") }
        // The stored set, not only the view model's state, loses com.alpha.
        assertEquals(setOf("com.blocked", "com.zeta"), runBlocking { settings.hiddenAppsFlow.first() })
    }
}
