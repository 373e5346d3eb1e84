/*
 * Two UI tests launch MainActivity with onboarding done and access granted, post notifications to
 * the Phone rule's capture service first, and only then open the timeline. Each step waits on text
 * before asserting. The first test checks today's hourly list and that tapping an entry opens its
 * detail. The second test steps the day card back to yesterday and forward again, and checks that
 * the next arrow is disabled on today.
 */
package screens

import testing.Phone
import testing.passedGates
import testing.awaitText
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.melrorex.app.MainActivity
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The timeline's jobs, opened from home, on notifications posted to the capture service. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class TimelineScreenTest {
    private val app = createAndroidComposeRule<MainActivity>()
    private val phone = Phone()

    /**
     * The chain sets up in order: the gates before the activity launches, then the activity, then
     * Phone's service. Teardown runs the other way round.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(passedGates()).around(app).around(phone)

    /** The day card's arrow buttons (previous, next), beside the day's title. */
    private fun arrows(day: String) = app.onAllNodes(hasClickAction() and hasAnySibling(hasText(day)))

    @Test
    fun todaysNotificationsAreListedByHourAndATapOpensOne() {
        phone.post("com.whatsapp", "Ana", "see you at lunch")
        phone.post("com.bank", "Statement", "Your statement is ready")
        app.openFromHome("Timeline")
        app.awaitText("Your notification activity hour by hour")
        // The count covers both posts from above, which land on today.
        app.awaitText("2 notifications")
        app.onNodeWithText("Today").assertExists()
        // The hour row is labelled by the current hour with its minutes dropped, e.g. 14:37 gives
        // "2:00 PM".
        app.onNodeWithText(LocalTime.now().withMinute(0).format(DateTimeFormatter.ofPattern("h:00 a"))).assertExists()

        // Tapping the entry opens its detail view, which offers "Mark as read" and the full text.
        app.clickable("Statement").performClick()
        app.awaitText("Mark as read")
        app.onNodeWithText("Your statement is ready").assertExists()
    }

    /** app.notifications (the capture's parser) is instrumented so that it reads Robolectric's clock. */
    @Test
    @Config(instrumentedPackages = ["app.notifications"])
    fun thePreviousAndNextDayButtonsMoveTheDayButNotPastToday() {
        // Yesterday's notification is posted before the current one. The 12:00 PM row asserted
        // below is its hour.
        phone.post("com.example", "Yesterday's", "from yesterday", at = noonDaysAgo(1))
        phone.post("com.example", "Now", "just now")
        app.openFromHome("Timeline")
        app.awaitText("Now")
        // Index 1 is the next arrow. On today it is disabled, so the view cannot move past today.
        arrows("Today")[1].assertIsNotEnabled()

        arrows("Today")[0].performClick()
        app.awaitText("Yesterday")
        app.awaitText("Yesterday's")
        app.onNodeWithText("12:00 PM").assertExists()
        // A day's card lists only that day's notifications.
        app.onNodeWithText("Now").assertDoesNotExist()
        arrows("Yesterday")[1].assertIsEnabled()

        // Going forward from yesterday returns to today, where next is disabled again.
        arrows("Yesterday")[1].performClick()
        app.awaitText("Today")
        app.awaitText("Now")
        app.onNodeWithText("Yesterday's").assertDoesNotExist()
        arrows("Today")[1].assertIsNotEnabled()
    }
}
