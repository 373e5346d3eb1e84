/*
 * Opens the detail of one of two captured notifications before each test. Each test then checks
 * that the detail's read, star, delete and back actions change both the screen and the stored
 * notification.
 */
package home

import testing.Phone
import testing.passedGates
import testing.awaitText
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.melrorex.app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The detail screen of a captured notification, opened by tapping its card on home. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class NotificationDetailTest {
    private val app = createAndroidComposeRule<MainActivity>()
    private val phone = Phone()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(passedGates()).around(app).around(phone)

    /**
     * Two notifications are posted so that home still has a card after Ana is deleted. The heading
     * and the body are awaited to be sure the detail is open.
     */
    @Before
    fun openTheDetail() {
        phone.post("com.whatsapp", "Ana", "See you at the station at nine")
        phone.post("com.shop", "Sale", "Half price today")
        app.awaitText("Ana")
        app.card("Ana").performClick()
        app.awaitText("Notification")
        app.awaitText("See you at the station at nine")
    }

    @Test
    fun theDetailMarksReadAndStars() {
        // The status line holds · unread and switches to · read once marked, after which the Mark
        // as read button is gone.
        app.onNode(hasText("· unread", substring = true)).assertExists()
        app.onNodeWithText("Mark as read").performClick()
        app.waitUntil(10_000) { app.onAllNodes(hasText("· read", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        app.onNodeWithText("Mark as read").assertDoesNotExist()
        assertEquals(true, phone.stored("Ana").isRead)

        // The star button's content description swaps between Star and Unstar with the stored
        // state. After unstarring, exactly one Star node is shown.
        app.onNodeWithContentDescription("Star").performClick()
        app.waitUntil(10_000) { phone.stored("Ana").isStarred }
        app.waitUntil(10_000) { app.onAllNodesWithContentDescription("Unstar").fetchSemanticsNodes().isNotEmpty() }
        app.onNodeWithContentDescription("Unstar").performClick()
        app.waitUntil(10_000) { !phone.stored("Ana").isStarred }
        app.waitUntil(10_000) { app.onAllNodesWithContentDescription("Star").fetchSemanticsNodes().size == 1 }
    }

    @Test
    fun deletingFromTheDetailGoesBackToHomeWithoutTheCard() {
        // Delete here shows no dialog and returns to home, whose title is Notifications. Only Sale
        // stays in storage.
        app.onNodeWithText("Delete").performClick()
        app.awaitText("Notifications")
        app.awaitText("Sale")
        app.awaitNoText("Ana")
        assertEquals(listOf("Sale"), phone.stored().map { it.title })
    }

    @Test
    fun backReturnsToHome() {
        // Going back deletes nothing, so Ana's card is still on home.
        app.onNodeWithContentDescription("Back").performClick()
        app.awaitText("Notifications")
        app.card("Ana").assertExists()
    }
}
