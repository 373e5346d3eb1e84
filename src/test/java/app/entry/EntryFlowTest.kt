/*
 * Drives MainActivity through its start gates with Compose UI tests on Robolectric: splash,
 * onboarding, the notification-access screen, the main screen and the PIN unlock screen. Each
 * class wraps the compose rule in a RuleChain whose outer StartState rule runs first. Its optional
 * lambda seeds settings and access before the activity launches. Helpers from the testing package
 * wait for text and write the access grant. UnlockFlowTest advances both Robolectric's looper and
 * the compose clock to get past the lockout.
 */
package app.entry

import android.app.Application
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.rules.ActivityScenarioRule
import app.security.PinHasher
import com.melrorex.app.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import settings.SettingsPreferences
import testing.Started
import testing.StartState
import testing.awaitText
import testing.grantNotificationAccess

/** Clicks through the onboarding pages. */
private fun Started.finishOnboarding() {
    // Waits for the first page, since the splash is shown before it. Two Next clicks and then Get
    // Started walk three onboarding pages.
    awaitText("Next")
    onNodeWithText("Next").performClick()
    onNodeWithText("Next").performClick()
    onNodeWithText("Get Started").performClick()
}

/** A fresh install: the splash, onboarding, then the notification-access gate. */
@RunWith(RobolectricTestRunner::class)
class EntryFlowTest {
    /**
     * This rule is not annotated itself and runs only through the chain below, so StartState
     * finishes before the activity starts.
     */
    private val app = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(StartState()).around(app)

    @Test
    fun aFreshInstallShowsTheSplashThenOnboarding() {
        // With auto-advance off the compose clock is frozen, so the splash cannot time out before
        // it is checked. Turning it back on lets the splash finish.
        app.mainClock.autoAdvance = false
        app.onNodeWithText("Your notification history").assertExists()
        app.mainClock.autoAdvance = true
        app.awaitText("Never lose a notification")
        app.onNodeWithText("Your notification history").assertDoesNotExist()
    }

    @Test
    fun finishingOnboardingLeadsToThePermissionScreen() {
        app.finishOnboarding()
        app.awaitText("Allow notification access")
        // Without access the gate stays; its button opens the system's list of listeners.
        app.onNodeWithText("I've allowed access").performClick()
        app.onNodeWithText("Allow notification access").assertExists()
        app.onNodeWithText("Open settings").performClick()
        // Robolectric records started intents instead of opening them, so nextStartedActivity is
        // the intent the button sent.
        val started = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, started.action)
    }

    @Test
    fun withAccessGrantedByTheHostTheFlowContinuesByItself() {
        app.finishOnboarding()
        app.awaitText("Allow notification access")
        // The user turns access on in the system's screen and comes back to the app.
        app.activityRule.scenario.moveToState(Lifecycle.State.STARTED)
        grantNotificationAccess(ApplicationProvider.getApplicationContext())
        app.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        app.awaitText("Notifications")
    }
}

/** Onboarding done and access granted earlier: the app opens on the main screen. */
@RunWith(RobolectricTestRunner::class)
class StartedAppTest {
    private val app = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(StartState { given ->
        SettingsPreferences(given).setOnboardingCompleted(true)
        grantNotificationAccess(given)
    }).around(app)

    @Test
    fun withEveryGatePassedTheMainScreenComesDirectly() {
        app.awaitText("Notifications")
        app.onNodeWithText("Allow notification access").assertDoesNotExist()
    }
}

/**
 * The app lock on with a PIN set: the unlock screen comes first. app.applock is instrumented so
 * that its clock (System.currentTimeMillis) is Robolectric's, which the test advances.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.applock"])
class UnlockFlowTest {
    private val app = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(StartState { given ->
        val settings = SettingsPreferences(given)
        settings.setOnboardingCompleted(true)
        settings.setAppLockEnabled(true)
        // Only a hash is stored, made by the same PinHasher the app uses, so typing 1357 must
        // match it.
        settings.setPinHash(PinHasher().hashPin("1357"))
        grantNotificationAccess(given)
    }).around(app)

    private fun enterPin(pin: String) {
        // The PIN field is found as the node that accepts text input. Clearing it first keeps an
        // earlier wrong entry from being prefixed to the new one.
        app.onNode(hasSetTextAction()).performTextClearance()
        app.onNode(hasSetTextAction()).performTextInput(pin)
        app.onNodeWithText("Unlock").performClick()
    }

    @Test
    fun theRightPinReachesTheMainScreen() {
        app.awaitText("Enter your PIN")
        enterPin("1357")
        app.awaitText("Notifications")
    }

    @Test
    fun threeWrongPinsLockOutForThirtySeconds() {
        app.awaitText("Enter your PIN")
        enterPin("0000")
        // The message counts down 2 and then 1. The third failure starts a 30 second lockout and
        // disables Unlock.
        app.awaitText("Incorrect PIN (2 attempts remaining)")
        enterPin("2468")
        app.awaitText("Incorrect PIN (1 attempts remaining)")
        enterPin("9999")
        app.awaitText("Too many attempts. Try again in 30s")
        app.onNodeWithText("Unlock").assertIsNotEnabled()

        // Both clocks move 30 s: the looper moves System.currentTimeMillis as seen by app.applock,
        // and the compose clock moves UI timers. waitUntil then allows up to 10 s for the lockout
        // text to disappear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        app.mainClock.advanceTimeBy(30_000)
        app.waitUntil(10_000) { app.onAllNodes(hasText("Too many attempts", substring = true)).fetchSemanticsNodes().isEmpty() }
        enterPin("1357")
        app.awaitText("Notifications")
    }
}
