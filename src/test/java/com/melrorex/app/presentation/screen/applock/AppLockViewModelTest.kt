/*
 * Checks AppLockViewModel's PIN and lock switch actions through uiState status messages and the
 * stored settings. A PIN shorter than 4 digits is refused with a status and no hash is stored. A
 * 4-digit PIN is saved so that PinManager verifies it, and clearing the PIN removes the hash. The
 * lock switch is written to settings, and its status text follows each change.
 */
package com.melrorex.app.presentation.screen.applock

import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.security.PinHasher
import app.security.PinManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
class AppLockViewModelTest {
    @get:Rule
    val main = MainDispatcherRule()

    private val settings = SettingsPreferences(ApplicationProvider.getApplicationContext())
    private val pinManager = PinManager(settings, PinHasher())

    @Before
    fun clear() = runBlocking<Unit> { settings.dataStore.edit { it.clear() } }

    @Test
    fun pinIsSetOnlyWithFourDigitsAndCanBeCleared() {
        val viewModel = AppLockViewModel(settings, pinManager)

        viewModel.setPin("123")
        // setPin returns before its result shows in uiState, so the test waits for a non-empty
        // status to read the refusal.
        val refused = awaitValue(viewModel.uiState) { it.status.isNotEmpty() }
        assertEquals("PIN must be at least 4 digits.", refused.status)
        assertFalse(refused.hasPin)

        viewModel.setPin("2468")
        awaitValue(viewModel.uiState) { it.hasPin && it.status == "PIN updated successfully." }
        runBlocking {
            // The saved PIN verifies and a different one does not, so setPin stored a hash of
            // exactly "2468".
            assertTrue(pinManager.verifyPin("2468"))
            assertFalse(pinManager.verifyPin("1234"))
        }

        viewModel.clearPin()
        awaitValue(viewModel.uiState) { !it.hasPin && it.status == "PIN removed." }
        // After clearing, no hash is stored at all, and it reads back as null.
        assertEquals(null, runBlocking { settings.pinHash.first() })
    }

    @Test
    fun lockSwitchIsStoredAndShown() {
        val viewModel = AppLockViewModel(settings, pinManager)

        viewModel.setLockEnabled(true)
        awaitValue(viewModel.uiState) { it.enabled && it.status == "App lock enabled." }
        // The switch is written to settings, not only shown in uiState.
        assertTrue(runBlocking { settings.appLockEnabled.first() })

        viewModel.setLockEnabled(false)
        awaitValue(viewModel.uiState) { !it.enabled && it.status == "App lock disabled." }
    }
}
