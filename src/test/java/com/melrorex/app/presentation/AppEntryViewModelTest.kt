/*
 * Checks the start gates that AppEntryViewModel reports through uiState: onboarding, then
 * notification access, then unlock when both app lock and a PIN are set. It uses real settings,
 * the Room repository, the access manager and one shared PinManager, so a PIN verified on
 * pinManager is seen by the view model. Access is granted by writing the listener's component into
 * the secure setting the system keeps. MainDispatcherRule and awaitValue let the view model's
 * main-dispatcher coroutines run.
 */
package com.melrorex.app.presentation

import android.content.ComponentName
import android.content.Context
import android.provider.Settings
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.security.PinHasher
import app.security.PinManager
import com.melrorex.app.data.local.db.MelrorexDatabase
import com.melrorex.app.di.DatabaseModule
import data.NotificationRepositoryImpl
import kotlinx.coroutines.runBlocking
import manager.NotificationAccessManager
import org.junit.After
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
class AppEntryViewModelTest {
    @get:Rule
    val main = MainDispatcherRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val settings = SettingsPreferences(context)
    private val database: MelrorexDatabase = DatabaseModule.provideDatabase(context)
    private val pinManager = PinManager(settings, PinHasher())

    private fun viewModel() = AppEntryViewModel(
        settings, NotificationAccessManager(context),
        NotificationRepositoryImpl(DatabaseModule.provideNotificationDao(database)), pinManager,
    )

    /** What the system records when the user turns notification access on for the listener. */
    private fun grantNotificationAccess() = Settings.Secure.putString(
        context.contentResolver, "enabled_notification_listeners",
        ComponentName(context.packageName, "com.melrorex.app.service.MelrorexListenerService").flattenToString(),
    )

    @Before
    fun clear() = runBlocking<Unit> { settings.dataStore.edit { it.clear() } }

    @After
    fun close() = database.close()

    @Test
    fun aFirstStartStopsAtOnboardingThenAtNotificationAccess() {
        val viewModel = viewModel()
        // Only a state past loading counts, so the three false gates are real results and not
        // initial values.
        val first = awaitValue(viewModel.uiState) { !it.isLoading }
        assertFalse(first.onboardingCompleted)
        assertFalse(first.notificationAccessGranted)
        assertFalse(first.requiresUnlock)

        viewModel.completeOnboarding()
        awaitValue(viewModel.uiState) { it.onboardingCompleted && !it.notificationAccessGranted }
        // Before the grant, verifyNotificationAccess returns false and the gate stays.
        assertFalse(viewModel.verifyNotificationAccess())

        grantNotificationAccess()
        // After the grant it returns true, and uiState shows access at once, with no waiting.
        assertTrue(viewModel.verifyNotificationAccess())
        assertTrue(viewModel.uiState.value.notificationAccessGranted)
    }

    @Test
    fun aLockWithAPinIsRequiredUntilTheRightPinIsEntered() {
        grantNotificationAccess()
        runBlocking {
            settings.setOnboardingCompleted(true)
            settings.setAppLockEnabled(true)
        }
        // The lock alone, with no PIN to unlock with, does not stop the start.
        val viewModel = viewModel()
        awaitValue(viewModel.uiState) { !it.isLoading && it.onboardingCompleted && it.notificationAccessGranted && !it.requiresUnlock }

        runBlocking { settings.setPinHash(PinHasher().hashPin("1357")) }
        // The running view model picks up a hash saved later, so requiresUnlock turns on without
        // building a new view model.
        awaitValue(viewModel.uiState) { it.requiresUnlock }

        // A wrong PIN leaves requiresUnlock true. The right PIN on the shared pinManager clears
        // it, and access stays granted.
        assertFalse(runBlocking { pinManager.verifyPin("0000") })
        assertTrue(viewModel.uiState.value.requiresUnlock)
        assertTrue(runBlocking { pinManager.verifyPin("1357") })
        val unlocked = awaitValue(viewModel.uiState) { !it.requiresUnlock }
        assertEquals(true, unlocked.notificationAccessGranted)
    }
}
