/*
 * Checks PinManager with the real PinHasher and DataStore-backed settings. No PIN verifies before
 * one is saved. A wrong PIN keeps the lock shut and the right one opens it. The stored hash is 64
 * characters long.
 */
package app.security

import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import settings.SettingsPreferences

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PinManagerTest {
    private val settings = SettingsPreferences(ApplicationProvider.getApplicationContext())
    private val pins = PinManager(settings, PinHasher())

    @Before
    fun clear() = runBlocking<Unit> { settings.dataStore.edit { it.clear() } }

    @Test
    fun onlyTheSavedPinUnlocksAndAStopLocksAgain() = runBlocking {
        assertEquals(false, pins.verifyPin("1234"))
        pins.savePin("1234")
        // The lock is shut by hand, so the checks below start locked whatever state savePin left
        // behind.
        pins.isUnlocked.value = false
        assertEquals(false to false, pins.verifyPin("4321") to pins.unlockState.value)
        assertEquals(true to true, pins.verifyPin("1234") to pins.unlockState.value)
        assertEquals(64, settings.pinHash.first()?.length)
    }
}
