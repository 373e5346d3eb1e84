/*
 * Opens the capture controls from home through settings. One installed app has never posted, and
 * one package has posted on two channels. The tests check the rows, the search, the refresh and
 * both kinds of switch. The switch tests read back the value stored in SettingsPreferences, wait
 * with awaitPolicy for the same set, then post again to see what is now stored. A row's switches
 * are found as toggleable siblings of its label and addressed by index.
 */
package screens

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.melrorex.app.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import settings.SettingsPreferences
import testing.Phone
import testing.awaitText
import testing.passedGates

/**
 * The capture controls, opened from settings' "Capture Controls" row: installed and captured apps
 * with their channels, the search, the app and channel switches, and the capture service that
 * then follows them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AppControlsScreenTest {
    private val app = createAndroidComposeRule<MainActivity>()
    private val phone = Phone()
    private val application: Application get() = ApplicationProvider.getApplicationContext()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(passedGates()).around(app).around(phone)

    /** An app the user can open: installed with its label and a launcher entry. */
    private fun installLauncherApp(pkg: String, label: String) {
        phone.install(pkg, label)
        // Registers a launcher activity for the package with the shadowed PackageManager, so a
        // query for MAIN with LAUNCHER returns it.
        shadowOf(application.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main" } },
        )
    }

    /** Notes is installed and nothing of it is captured; com.chat posted twice on "chats", once on "order_updates". */
    private fun openControls() {
        // Notes is installed but posts nothing. com.chat posts three notifications, and only the
        // last sets a channel, order_updates.
        installLauncherApp("org.scribe.pad", "Notes")
        phone.post("com.chat", "Ana", "hello")
        phone.post("com.chat", "Ana", "lunch?")
        phone.post("com.chat", "Shop", "Your order shipped") { setChannelId("order_updates") }
        app.openFromHome("More options")
        app.onNodeWithText("Settings").performClick()
        app.awaitText("Incognito Mode")
        app.onNodeWithText("Capture Controls").performScrollTo().performClick()
        app.awaitText("Choose what enters your notification vault.")
        // The header is drawn before the apps are loaded: wait for the first row's switch.
        app.waitUntil(10_000) { app.onAllNodes(isToggleable()).fetchSemanticsNodes().isNotEmpty() }
    }

    private fun search(query: String) {
        // The field is cleared first, so each query replaces the last one instead of being
        // appended to it.
        app.onNode(hasSetTextAction()).performTextClearance()
        app.onNode(hasSetTextAction()).performTextInput(query)
    }

    private fun shown(text: String) = app.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /** The switches of the app row labelled [label]: the app's capture switch, then one per channel. */
    private fun switches(label: String) = app.onAllNodes(isToggleable() and hasAnySibling(hasText(label)))

    /**
     * Clicks, then waits until a node matching matcher is in the requested state. The matcher ties
     * the switch to the status text beside it, so both the text and the state must have changed.
     */
    private fun SemanticsNodeInteraction.flipAndAwait(off: Boolean, matcher: SemanticsMatcher) {
        performClick()
        app.waitUntil(10_000) { app.onAllNodes(matcher and if (off) isOff() else isOn()).fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * Reads the current value of one SettingsPreferences flow, for example stored {
     * blockedPackages }.
     */
    private fun <T> stored(read: SettingsPreferences.() -> kotlinx.coroutines.flow.Flow<T>): T =
        runBlocking { SettingsPreferences(application).read().first() }

    @Test
    fun installedAndCapturedAppsAreListedWithTheirChannels() {
        openControls()
        val list = app.onNode(hasScrollToNodeAction())
        list.performScrollToNode(hasText("com.chat"))
        // The two posts with no channel set are counted under chats. The order_updates channel is
        // shown as Order updates with a count of 1.
        app.awaitText("2 captured from channel id: chats")
        app.onNodeWithText("Chats").assertExists()
        app.onNodeWithText("Order updates").assertExists()
        app.onNodeWithText("1 captured from channel id: order_updates").assertExists()
        list.performScrollToNode(hasText("Notes"))
        // An installed app that never posted is listed as capturing.
        app.onNode(hasText("Capturing notifications") and hasAnySibling(hasText("Notes"))).assertExists()
    }

    @Test
    fun theSearchKeepsAppsWhoseNameOrPackageHoldsTheQuery() {
        openControls()
        // The search ignores case and matches either the label (notes in Notes) or the package
        // (scribe in org.scribe.pad, CHAT in com.chat).
        search("notes")
        app.waitUntil(10_000) { shown("Notes") && !shown("com.chat") }
        search("scribe")
        app.waitUntil(10_000) { shown("Notes") && !shown("com.chat") }
        search("CHAT")
        app.waitUntil(10_000) { !shown("Notes") && shown("com.chat") }
    }

    @Test
    fun refreshReadsTheInstalledAppsAgain() {
        openControls()
        // The query is typed before Atlas is installed, and Atlas appears only after Refresh, with
        // the query still applied. The list is therefore not reloaded on its own.
        search("atlas")
        installLauncherApp("com.atlas.maps", "Atlas")
        assertEquals(false, shown("Atlas"))
        app.onNodeWithText("Refresh").performClick()
        app.awaitText("Atlas")
    }

    @Test
    fun theAppSwitchStoresWhatItShowsAndTheServiceNoLongerCapturesTheApp() {
        openControls()
        search("com.chat")
        app.awaitText("Capturing notifications")
        // Index 0 is the app's own switch. Turned off, it changes the row's status to Blocked -
        // notifications ignored and puts the package in blockedPackages.
        switches("com.chat")[0].flipAndAwait(off = true, isToggleable() and hasAnySibling(hasText("Blocked - notifications ignored")))
        assertEquals(setOf("com.chat"), stored { blockedPackages })

        phone.awaitPolicy("blockedPackages", setOf("com.chat"))
        phone.post("com.chat", "Ana", "are you there?")
        // The new post is dropped, so the count stays at the three posts made in openControls.
        assertEquals(3, phone.stored().size)

        switches("com.chat")[0].flipAndAwait(off = false, isToggleable() and hasAnySibling(hasText("Capturing notifications")))
        assertEquals(emptySet<String>(), stored { blockedPackages })
    }

    @Test
    fun aChannelSwitchStoresWhatItShowsAndTheServiceNoLongerCapturesTheChannel() {
        openControls()
        search("com.chat")
        app.awaitText("Order updates")
        // The channels follow the app's switch in label order: Chats, then Order updates.
        switches("com.chat")[2].flipAndAwait(off = true, isToggleable() and hasAnySibling(hasText("Capturing notifications with 1 channel filter(s)")))
        // A blocked channel is stored as the package, a bar and the channel id.
        assertEquals(setOf("com.chat|order_updates"), stored { blockedChannels })

        phone.awaitPolicy("blockedChannels", setOf("com.chat|order_updates"))
        phone.post("com.chat", "Shop", "Your order is out for delivery") { setChannelId("order_updates") }
        phone.post("com.chat", "Ana", "see you soon")
        // Of the two new posts only Ana's is kept. That gives three Ana, two from openControls and
        // one new, plus the Shop posted before the block, while the new order_updates post is
        // dropped.
        assertEquals(listOf("Ana", "Ana", "Ana", "Shop"), phone.stored().map { it.title.orEmpty() }.sorted())
    }
}
