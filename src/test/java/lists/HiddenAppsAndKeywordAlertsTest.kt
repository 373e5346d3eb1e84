/*
 * Starts the app with onboarding done, keyword alerts on and access granted, then works the hidden
 * apps and keyword alerts lists through settings. A hidden app is checked in the feed and in what
 * is stored once the blocked package set has been awaited. Keywords are checked in the list's
 * counts and in the alerts posted through NotificationManager.
 */
package lists

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import com.melrorex.app.MainActivity
import home.awaitNoText
import home.card
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.SettingsPreferences
import testing.Phone
import testing.StartState
import testing.Started
import testing.awaitText
import testing.grantNotificationAccess

/** Opens a row of the settings screen from home's top bar menu. */
private fun Started.openSettingsRow(row: String) {
    // The home title is awaited before the overflow menu is used, and Incognito Mode before the
    // row, so each screen is drawn first. The row is scrolled into view because this class sets no
    // screen size.
    awaitText("Notifications")
    onNodeWithContentDescription("More options").performClick()
    onNodeWithText("Settings").performClick()
    awaitText("Incognito Mode")
    onNodeWithText(row).performScrollTo().performClick()
}

/** The hidden apps and keyword alerts lists, reached from settings, on captured notifications. */
@RunWith(RobolectricTestRunner::class)
class HiddenAppsAndKeywordAlertsTest {
    private val app = createAndroidComposeRule<MainActivity>()
    private val phone = Phone()

    /**
     * Besides the gates, keyword alerts are switched on before the activity starts, and the
     * keyword test's alert check depends on that.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(StartState { given ->
        SettingsPreferences(given).setOnboardingCompleted(true)
        SettingsPreferences(given).setKeywordAlerts(true)
        grantNotificationAccess(given)
    }).around(app).around(phone)

    /**
     * Presses back through the activity's dispatcher on the UI thread. Two presses go from Hidden
     * Apps through settings to home.
     */
    private fun back() = app.runOnUiThread { app.activity.onBackPressedDispatcher.onBackPressed() }

    @Test
    fun anAppHiddenFromTheFeedIsListedAndNotCapturedUntilUnhidden() {
        phone.post("com.shop", "Sale", "Half price today")
        phone.post("com.whatsapp", "Ana", "hello")
        app.awaitText("Sale")
        app.card("Sale").performTouchInput { longClick() }
        app.awaitText("Hide this app")
        app.onNodeWithText("Hide this app").performClick()
        app.awaitNoText("Sale")
        // Flash is posted only after the blocked set holds com.shop, and it is not stored. Sale,
        // captured before the hide, stays.
        phone.awaitPolicy("blockedPackages", setOf("com.shop"))
        phone.post("com.shop", "Flash", "Ends in an hour")
        assertEquals(listOf("Ana", "Sale"), phone.stored().map { it.title.orEmpty() }.sorted())

        app.openSettingsRow("Manage Hidden Apps →")
        app.awaitText("Hidden Apps")
        app.awaitText("com.shop")
        app.onNodeWithText("Unhide").performClick()
        app.awaitText("No hidden apps")
        // Once unhidden, the blocked set is empty again, so Restock is captured and shows on home
        // next to Sale.
        phone.awaitPolicy("blockedPackages", emptySet<String>())
        phone.post("com.shop", "Restock", "Back in stock")
        back()
        back()
        app.awaitText("Sale")
        app.awaitText("Restock")
    }

    @Test
    fun keywordsAreAddedSwitchedAndDeletedAndTheServiceAlertsOnTheEnabledOnes() {
        app.openSettingsRow("Manage Keyword Alerts →")
        app.awaitText("0 active keywords monitored")
        app.awaitText("No keywords added yet.\nDefaults: otp, urgent, payment, security, alert")
        // A blank keyword is refused.
        app.onNode(hasSetTextAction()).performTextInput("   ")
        app.onNodeWithText("Add").performClick()
        app.awaitText("0 active keywords monitored")
        app.onNode(hasSetTextAction()).performTextInput("Invoice")
        app.onNodeWithText("Add").performClick()
        // Keywords are listed in lower case: Invoice as invoice, Parcel as parcel.
        app.awaitText("invoice")
        app.onNode(hasSetTextAction()).performTextInput("Parcel")
        app.onNodeWithText("Add").performClick()
        app.awaitText("2 active keywords monitored")
        app.onNode(hasText("parcel")).assertExists()
        app.onNodeWithContentDescription("Delete parcel").assertExists()
        // The switch beside parcel turns that keyword off. The count counts only enabled keywords
        // and uses the singular at one.
        app.onNode(isToggleable() and hasAnySibling(hasText("parcel"))).performClick()
        app.awaitText("1 active keyword monitored")

        phone.post("com.bank", "Billing", "Your invoice is ready")
        phone.post("com.post", "Delivery", "Your parcel arrived")
        // Only the invoice post raises an alert, because parcel is switched off. The alert text is
        // the app's shown name, a colon and the body, without the title Billing. The check follows
        // the posts with no wait.
        assertEquals(listOf("Bank: Your invoice is ready"), alerts())

        app.onNodeWithContentDescription("Delete invoice").performClick()
        app.onNodeWithContentDescription("Delete parcel").performClick()
        app.awaitText("No keywords added yet.\nDefaults: otp, urgent, payment, security, alert")
    }

    /**
     * Reads every notification held by the shadowed NotificationManager and keeps the texts of
     * those titled Keyword alert.
     */
    private fun alerts(): List<String> {
        val manager = ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java)
        return shadowOf(manager).allNotifications
            .filter { it.extras.getCharSequence(Notification.EXTRA_TITLE) == "Keyword alert" }
            .map { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() }
    }
}
