/*
 * Helpers on the compose rule walk the entry flow as a user does. Only access is granted
 * beforehand, so each walk passes onboarding, reaches home, and opens a menu item or a settings
 * row. Tests then toggle or pick controls and check two things: the screen's new state, and the
 * stored value through a fresh SettingsPreferences. Other classes check that settings rows open
 * their routes, that pre-seeded settings show, and the about and privacy screens.
 */
package settings

import android.app.Application
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.rules.ActivityScenarioRule
import com.melrorex.app.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.RobolectricTestRunner
import testing.Started
import testing.StartState
import testing.awaitText
import testing.grantNotificationAccess

/**
 * Polls up to ten seconds until some node matches, and fails the test if none does.
 */
private fun Started.awaitNode(matcher: SemanticsMatcher) =
    waitUntil(10_000) { onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

/**
 * The entry flow as a user walks it (access was granted by the host): onboarding, then home,
 * then the home top bar's menu item [item].
 */
private fun Started.openFromHome(item: String) {
    // The first "Next" appears only once onboarding shows. Two Next taps and Get Started then
    // leave it for home, which shows "Notifications".
    awaitText("Next")
    onNodeWithText("Next").performClick()
    onNodeWithText("Next").performClick()
    onNodeWithText("Get Started").performClick()
    awaitText("Notifications")
    onNodeWithContentDescription("More options").performClick()
    onNodeWithText(item).performClick()
}

private fun Started.openSettings() {
    openFromHome("Settings")
    // "Incognito Mode" is the marker that the settings screen is up.
    awaitText("Incognito Mode")
}

/** Opens settings, taps the row [label] and waits until the settings screen has given way. */
private fun Started.openRow(label: String) {
    openSettings()
    onNodeWithText(label).performScrollTo().performClick()
    // Waiting for the marker to vanish confirms the screen changed. A target's text can equal its
    // row's label (e.g. "Statistics"), so waiting for that text alone would match the settings row
    // itself.
    waitUntil(10_000) { onAllNodes(hasText("Incognito Mode")).fetchSemanticsNodes().isEmpty() }
}

/** Taps the switch row [label] and waits until it shows [on]. */
private fun Started.flip(label: String, on: Boolean) {
    onNodeWithText(label).performScrollTo().performClick()
    // The label and the on/off state are matched on one node, so this waits for the recomposed row
    // rather than the tap.
    awaitNode(hasText(label) and if (on) isOn() else isOff())
}

private val application: Application get() = ApplicationProvider.getApplicationContext()
/**
 * Reads the first value of the chosen flow from a fresh instance. This checks what was persisted,
 * not what the screen holds.
 */
private fun <T> stored(read: SettingsPreferences.() -> kotlinx.coroutines.flow.Flow<T>): T =
    runBlocking { SettingsPreferences(application).read().first() }

/** The settings screen, reached from home: each switch is stored and shown. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    private val app = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(StartState { grantNotificationAccess(it) }).around(app)

    @Test
    fun incognitoAndAppLockAreStoredAndShown() {
        app.openSettings()
        app.flip("Incognito Mode", on = true)
        app.flip("App Lock", on = true)
        assertEquals(listOf(true, true), listOf(stored { incognito }, stored { appLock }))
        app.flip("Incognito Mode", on = false)
        assertEquals(false, stored { incognito })
    }

    @Test
    fun theAutoDeleteSliderStoresItsDays() {
        app.openSettings()
        app.onNodeWithText("Auto-delete after 30 days").performScrollTo()
        // The slider is found by its range info (value 30 in 1..90). SetProgress moves it to 45,
        // and the label and stored days follow.
        app.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo(30f, 1f..90f)))
            .performSemanticsAction(SemanticsActions.SetProgress) { it(45f) }
        app.awaitText("Auto-delete after 45 days")
        assertEquals(45, stored { autoDeleteDays })
    }

    @Test
    fun digestAndKeywordAlertsAreStoredAndShown() {
        app.openSettings()
        app.flip("Daily Digest", on = true)
        app.flip("Keyword Alerts", on = true)
        assertEquals(listOf(true, true), listOf(stored { digest }, stored { keywordAlerts }))
    }

    @Test
    fun theThemeIsStoredAndShown() {
        app.openSettings()
        app.flip("Dynamic Theme", on = false)
        app.onNodeWithText("Dark").performScrollTo().performClick()
        app.awaitNode(hasText("Dark") and isSelected())
        // Typed as Any so a Boolean and a String compare in one assertion.
        assertEquals(listOf<Any>(false, "dark"), listOf<Any>(stored { dynamicTheme }, stored { themeMode }))
    }
}

/**
 * Each of the rows opens its route: the settings screen gives way to the route's screen, which
 * shows [shown] (its title; the export screen's first format button). The privacy policy's row
 * has its own test below.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
class SettingsRowsTest(private val label: String, private val route: String, private val shown: String) {
    private val app = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(StartState { grantNotificationAccess(it) }).around(app)

    @Test
    fun theRowOpensItsRoute() {
        // openRow first waits out the settings screen, so shown is matched on the new screen even
        // when it repeats the row label.
        app.openRow(label)
        app.awaitText(shown)
    }

    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{1}")
        fun rows(): List<Array<Any>> = listOf(
            arrayOf("App Lock PIN", "app_lock", "App Lock"), arrayOf("Export & Backup", "export", "Export CSV"),
            arrayOf("Statistics", "statistics", "Statistics"),
            arrayOf("Manage Keyword Alerts →", "keyword_alerts", "Keyword Alerts"),
            arrayOf("Manage Hidden Apps →", "hidden_apps", "Hidden Apps"), arrayOf("Melrorex Pro", "premium", "Melrorex Pro"),
        )
    }
}

/** Settings stored earlier show on the settings screen. */
@RunWith(RobolectricTestRunner::class)
class StoredSettingsScreenTest {
    private val app = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(StartState { given ->
        grantNotificationAccess(given)
        // This block runs before the activity launches, so the screen's first read sees these
        // values.
        val settings = SettingsPreferences(given)
        settings.setIncognito(true)
        settings.setDigest(true)
        settings.setAutoDeleteDays(7)
        settings.setTheme("light")
        // One hidden package shows as "1 hidden".
        settings.hideApp("com.example.chat")
    }).around(app)

    @Test
    fun theStoredSettingsAreShown() {
        app.openSettings()
        app.awaitNode(hasText("Incognito Mode") and isOn())
        app.awaitNode(hasText("Daily Digest") and isOn())
        // App Lock was never set and keeps its off default.
        app.awaitNode(hasText("App Lock") and isOff())
        app.awaitText("Auto-delete after 7 days")
        app.awaitNode(hasText("Light") and isSelected())
        app.awaitText("1 hidden")
    }
}

/** The about screen, reached from home: the app's name and version, and its way to settings. */
@RunWith(RobolectricTestRunner::class)
class AboutScreenTest {
    private val app = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(StartState { grantNotificationAccess(it) }).around(app)

    @Test
    fun aboutShowsTheAppAndOpensSettings() {
        app.openFromHome("About")
        app.awaitText("Version 1.0")
        app.onNodeWithText("Melrorex").assertExists()
        // The about screen's Settings button leads to settings, known by its marker text.
        app.onNodeWithText("Settings").performClick()
        app.awaitText("Incognito Mode")
    }
}

/** The privacy policy, reached from settings: a sentence of each of its paragraphs is on screen. */
@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyScreenTest {
    private val app = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(StartState { grantNotificationAccess(it) }).around(app)

    @Test
    fun theRowShowsThePolicy() {
        app.openRow("Privacy Policy")
        // Sentences are matched as substrings of longer paragraphs. Each one is scrolled to first,
        // as lower paragraphs start off screen.
        listOf(
            "it reads the notifications that apps post",
            "Melrorex keeps them in its own database on this phone",
            "Your app lock PIN is kept only as a hash",
            "Backups are encrypted files in the app's own storage.",
            "Melrorex Pro is paid through Razorpay's checkout.",
        ).forEach { sentence ->
            app.onNode(hasText(sentence, substring = true)).performScrollTo().assertIsDisplayed()
        }
    }
}
