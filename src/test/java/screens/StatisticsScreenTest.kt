package screens

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.melrorex.app.MainActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.Phone
import testing.awaitText
import testing.passedGates

/**
 * The statistics screen, reached as the user reaches it (home's menu, Settings, "Statistics"), on
 * notifications posted to the capture service. app.notifications (the capture's parser) is
 * instrumented so that it reads Robolectric's clock.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["app.notifications"])
class StatisticsScreenTest {
    private val app = createAndroidComposeRule<MainActivity>()
    private val phone = Phone()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(passedGates()).around(app).around(phone)

    /** The figure [value] shown with its label [label] (a stat card, a top app's bar). */
    private fun assertShown(label: String, value: String) =
        app.onNode(hasText(value) and hasAnySibling(hasText(label))).assertExists()

    /** A day of the daily counts as the screen labels it: its UTC date. */
    private fun day(millis: Long) =
        SimpleDateFormat("MMM d", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(millis))

    @Test
    fun theStoredNotificationsAreCountedByDayAppAndCategory() {
        phone.install("com.whatsapp", "WhatsApp")
        phone.install("com.mybank", "MyBank")
        val yesterday = noonDaysAgo(1)
        phone.post("com.whatsapp", "Ana", "yesterday's lunch", at = yesterday)
        phone.post("com.whatsapp", "Ben", "on my way")
        phone.post("com.whatsapp", "Cy", "call me")
        phone.post("com.mybank", "Statement", "Your statement is ready")

        app.openFromHome("More options")
        app.onNodeWithText("Settings").performClick()
        app.awaitText("Incognito Mode")
        app.onNodeWithText("Statistics").performScrollTo().performClick()
        app.awaitText("Top Apps")
        app.waitUntil(10_000) { app.onAllNodes(hasText("4") and hasAnySibling(hasText("Total"))).fetchSemanticsNodes().isNotEmpty() }

        assertShown("Today", "3")
        // Four over the two days that have notifications.
        assertShown("Avg/Day", "2.0")
        assertShown("WhatsApp", "3")
        assertShown("MyBank", "1")
        app.onNodeWithText("Chat  3").assertExists()
        app.onNodeWithText("Finance  1").assertExists()
        app.onNodeWithText("${day(yesterday)}  1").performScrollTo()
        app.onNodeWithText("${day(System.currentTimeMillis())}  3").assertExists()
    }
}
