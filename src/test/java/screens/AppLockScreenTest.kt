package screens

import android.app.Application
import android.hardware.biometrics.BiometricManager
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.security.PinHasher
import com.melrorex.app.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import settings.SettingsPreferences
import testing.awaitText
import testing.passedGates

/**
 * The app lock screen's jobs, reached as the user reaches it (home's menu, Settings, "App Lock
 * PIN"): the PIN is set, updated and cleared, stored hashed; the lock switch is stored, and with a
 * PIN the next start asks for it; the biometric card shows what the phone answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AppLockScreenTest {
    private val app = createAndroidComposeRule<MainActivity>()
    private val application: Application get() = ApplicationProvider.getApplicationContext()
    private val settings get() = SettingsPreferences(application)

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(passedGates()).around(app)

    private fun openAppLock() {
        app.openFromHome("More options")
        app.onNodeWithText("Settings").performClick()
        app.awaitText("Incognito Mode")
        app.onNodeWithText("App Lock PIN").performScrollTo().performClick()
        app.awaitText("Biometric Status")
    }

    private fun typePin(pin: String) {
        app.onNode(hasSetTextAction()).performTextClearance()
        app.onNode(hasSetTextAction()).performTextInput(pin)
    }

    private fun storedHash() = runBlocking { settings.pinHash.first() }

    @Test
    fun aPinOfFourDigitsOrMoreIsStoredHashedAndCanBeUpdated() {
        openAppLock()
        typePin("123")
        app.onNodeWithText("Set PIN").performClick()
        app.awaitText("PIN must be at least 4 digits.")
        assertEquals(null, storedHash())

        // The field keeps six digits of what is typed.
        typePin("24681357")
        app.onNodeWithText("Set PIN").performClick()
        app.awaitText("PIN updated successfully.")
        app.awaitText("Update PIN")
        assertEquals(PinHasher().hashPin("246813"), storedHash())

        typePin("9753")
        app.onNodeWithText("Update PIN").performClick()
        // waitForIdle runs the main looper, where the view model stores the PIN.
        app.waitUntil(10_000) { app.waitForIdle(); storedHash() == PinHasher().hashPin("9753") }
    }

    @Test
    fun clearingThePinRemovesIt() {
        openAppLock()
        typePin("2468")
        app.onNodeWithText("Set PIN").performClick()
        app.awaitText("Clear PIN")
        app.onNodeWithText("Clear PIN").performClick()
        app.awaitText("PIN removed.")
        app.awaitText("Set PIN")
        app.onNodeWithText("Clear PIN").assertDoesNotExist()
        assertEquals(null, storedHash())
    }

    @Test
    fun withTheLockOnAndAPinTheNextStartAsksForIt() {
        openAppLock()
        typePin("2468")
        app.onNodeWithText("Set PIN").performClick()
        app.awaitText("PIN updated successfully.")
        app.onNodeWithText("Enable App Lock").performClick()
        app.waitUntil(10_000) { app.onAllNodes(hasText("Enable App Lock") and isOn()).fetchSemanticsNodes().isNotEmpty() }
        app.awaitText("App lock enabled.")
        assertEquals(true, runBlocking { settings.appLockEnabled.first() })

        // The user leaves the app and starts it again. Robolectric attaches no activity to the
        // process lifecycle, so the test moves the process to the background as the phone would.
        app.activityRule.scenario.close()
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        ActivityScenario.launch(MainActivity::class.java).use {
            app.awaitText("Enter your PIN")
            app.onNode(hasSetTextAction()).performTextInput("2468")
            app.onNodeWithText("Unlock").performClick()
            app.awaitText("Notifications")
        }
    }

    @Test
    fun theLockSwitchTurnsTheLockOff() {
        openAppLock()
        app.onNodeWithText("Enable App Lock").performClick()
        app.awaitText("App lock enabled.")
        app.onNodeWithText("Enable App Lock").performClick()
        app.waitUntil(10_000) { app.onAllNodes(hasText("Enable App Lock") and isOff()).fetchSemanticsNodes().isNotEmpty() }
        app.awaitText("App lock disabled.")
        assertEquals(false, runBlocking { settings.appLockEnabled.first() })
    }

    @Test
    fun theBiometricCardShowsWhatThePhoneAnswers() {
        // Robolectric's phone answers "available" unless told otherwise: this one has no reader.
        val biometrics: ShadowBiometricManager = Shadow.extract(application.getSystemService(BiometricManager::class.java))
        biometrics.setCanAuthenticate(false)
        openAppLock()
        app.awaitText("No biometric hardware")
    }
}
