/*
 * Drives the home feed through the Compose test rule on notifications posted through Phone, then
 * checks the screen and, behind it, the stored notifications, the clipboard, the settings and the
 * activities started. Each test posts first and waits for a card before acting, since capture and
 * feed updates arrive asynchronously. Cards are found by title with card and their menus are
 * opened by a long press through menu. Most checks poll with waitUntil for up to ten seconds
 * rather than asserting at once.
 */
package home

import testing.Phone
import testing.passedGates
import testing.awaitText
import android.app.Application
import android.app.Notification
import android.app.PendingIntent
import android.content.ClipboardManager
import android.content.Intent
import android.os.SystemClock
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeRight
import androidx.test.core.app.ApplicationProvider
import com.melrorex.app.MainActivity
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import settings.SettingsPreferences

/**
 * The home feed's jobs, on notifications that the test posts to the capture service: the app is
 * started past its gates (onboarding done, access granted) and opens on home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeScreenTest {
    /**
     * Application context, where the clipboard, the recorded activity starts and
     * SettingsPreferences are read back.
     */
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val app = createAndroidComposeRule<MainActivity>()
    private val phone = Phone()

    /**
     * passedGates is the outer rule, so its setup runs before the activity is launched; Phone is
     * the inner one, set up after the launch and torn down first.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(passedGates()).around(app).around(phone)

    /** Waits until, of [titles], exactly [shown] are cards of the feed. */
    private fun awaitCards(titles: List<String>, vararg shown: String) = app.waitUntil(10_000) {
        // filter keeps the order of titles, so shown must be listed in that same order. Only a
        // clickable node counts, so a tab label or other plain text with the same words does not
        // pass. Example: with titles Ana, Statement, Sale and only the first two on cards, the
        // filter yields [Ana, Statement].
        titles.filter { app.onAllNodes(hasText(it) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() } == shown.toList()
    }

    /**
     * The menu appears only after the long press, so the item is awaited before it is clicked.
     */
    private fun menu(title: String, item: String) {
        app.card(title).performTouchInput { longClick() }
        app.awaitText(item)
        app.onNodeWithText(item).performClick()
    }

    @Test
    fun theTabsShowAllUnreadPriorityOrStarredNotifications() {
        // Ana stays unread and is starred, Statement is the only high-priority one, and Sale is
        // marked read, so each tab keeps a different subset.
        val titles = listOf("Ana", "Statement", "Sale")
        phone.post("com.whatsapp", "Ana", "hello")
        phone.post("com.bank", "Statement", "Your statement is ready") { setPriority(Notification.PRIORITY_HIGH) }
        phone.post("com.shop", "Sale", "Half price today")
        // The flags are set on the repository, not through the UI, before the first wait, so the
        // feed must pick them up from storage.
        runBlocking {
            phone.repository.markRead(listOf(phone.stored("Sale").id))
            phone.repository.setStarred(phone.stored("Ana").id, true)
        }
        awaitCards(titles, "Ana", "Statement", "Sale")

        // Unread drops only Sale, Priority keeps only Statement, Starred keeps only Ana, and All
        // brings every card back, the read one included.
        app.onNodeWithText("Unread").performClick()
        awaitCards(titles, "Ana", "Statement")
        app.onNodeWithText("Priority").performClick()
        awaitCards(titles, "Statement")
        app.onNodeWithText("Starred").performClick()
        awaitCards(titles, "Ana")
        app.onNodeWithText("All").performClick()
        awaitCards(titles, "Ana", "Statement", "Sale")
    }

    @Test
    fun thePriorityChipsNarrowThePriorityTab() {
        // Only Alarm is high priority. Code's text holds OTP and Paid's text holds UPI, both at
        // the default priority.
        val titles = listOf("Alarm", "Code", "Paid")
        phone.post("com.clock", "Alarm", "Wake up") { setPriority(Notification.PRIORITY_HIGH) }
        phone.post("com.bank", "Code", "Your OTP is 4821")
        phone.post("com.wallet", "Paid", "Rs 20 sent by UPI to Ben")
        app.onNodeWithText("Priority").performClick()
        // The chip row comes with the Priority tab, so it is awaited before any chip is clicked.
        app.awaitText("All Priority")
        // With no chip chosen the tab shows what was posted at a high priority.
        awaitCards(titles, "Alarm")

        // A chip replaces the high-priority set rather than adding to it: Alarm leaves as Code
        // appears.
        app.onNodeWithText("OTP").performClick()
        awaitCards(titles, "Code")
        // Choosing UPI while OTP is chosen switches to UPI alone, so at most one chip is chosen.
        app.onNodeWithText("UPI").performClick()
        awaitCards(titles, "Paid")
        // The chosen chip again, or "All Priority", clears the choice.
        app.onNodeWithText("UPI").performClick()
        awaitCards(titles, "Alarm")
        app.onNodeWithText("OTP").performClick()
        awaitCards(titles, "Code")
        app.onNodeWithText("All Priority").performClick()
        awaitCards(titles, "Alarm")
    }

    /** app.notifications (the capture's parser) is instrumented so that it reads Robolectric's clock. */
    @Test
    @Config(instrumentedPackages = ["app.notifications"])
    fun cardsAreGroupedByDateAndThenByApp() {
        val zone = ZoneId.systemDefault()
        // Gives noon of the day N days back in the default zone, so the instant stays inside that
        // calendar day whenever the test runs. For example, noonDaysAgo(1) is yesterday at 12:00.
        fun noonDaysAgo(days: Long) = LocalDate.now(zone).minusDays(days).atTime(12, 0).atZone(zone).toInstant().toEpochMilli()
        phone.post("com.bank", "Statement", "Your statement is ready", at = noonDaysAgo(3))
        phone.post("com.example.mail", "Invoice", "The invoice is attached", at = noonDaysAgo(1))
        phone.post("com.whatsapp", "Ben", "see you", at = noonDaysAgo(1))
        // Posted with no time, Ana is today's. This pulls Ben, from the same app but yesterday, up
        // under Today.
        phone.post("com.whatsapp", "Ana", "hello")
        app.awaitText("Statement")

        // An app's cards stay together, under the date of its newest notification.
        val order = listOf("Today", "Whatsapp", "Ana", "Ben", "Yesterday", "Mail", "Invoice", "This Week", "Bank", "Statement")
        // fetchSemanticsNode fails unless exactly one node matches, so each label must be unique
        // on screen. A list equal to its sorted self means the labels run top to bottom in the
        // given order.
        val tops = order.map { app.onNode(hasText(it)).fetchSemanticsNode().boundsInRoot.top }
        assertEquals(tops.sorted(), tops)
        // Each app header carries its card count: 2 for the app of Ana and Ben, 1 for Mail.
        app.onNode(hasText("Whatsapp") and hasText("2")).assertExists()
        app.onNode(hasText("Mail") and hasText("1")).assertExists()
    }

    @Test
    fun swipingACardRightStarsItAndLeftAsksBeforeDeletingIt() {
        phone.post("com.whatsapp", "Ana", "hello")
        phone.post("com.shop", "Sale", "Half price today")
        app.awaitText("Ana")

        // A right swipe stars the card with no dialog, and exactly one card then shows the Pinned
        // icon.
        app.card("Ana").performTouchInput { swipeRight() }
        app.waitUntil(10_000) { phone.stored("Ana").isStarred }
        app.waitUntil(10_000) { app.onAllNodesWithContentDescription("Pinned").fetchSemanticsNodes().size == 1 }

        // A left swipe only asks. Cancel keeps the card, and the second swipe's Delete removes it.
        app.card("Sale").performTouchInput { swipeLeft() }
        app.awaitText("Delete notification?")
        app.dialogButton("Cancel").performClick()
        app.awaitNoText("Delete notification?")
        app.card("Sale").assertExists()

        app.card("Sale").performTouchInput { swipeLeft() }
        app.awaitText("Delete notification?")
        app.dialogButton("Delete").performClick()
        app.awaitNoText("Sale")
        // The delete removes the notification from storage, not only from the feed.
        assertEquals(listOf("Ana"), phone.stored().map { it.title })
    }

    @Test
    fun theCardMenuStarsAndMarksRead() {
        phone.post("com.whatsapp", "Ana", "hello")
        // The summary counts the stored notifications and the unread ones.
        app.awaitText("1 notification · 1 unread")

        // The same menu entry reads Pin / Star or Unpin / Unstar according to the card's state, so
        // it toggles the star.
        menu("Ana", "Pin / Star")
        app.waitUntil(10_000) { phone.stored("Ana").isStarred }
        app.awaitText("Ana")
        menu("Ana", "Unpin / Unstar")
        app.waitUntil(10_000) { !phone.stored("Ana").isStarred }

        menu("Ana", "Mark as read")
        // Marking read moves the summary from 1 unread to 0.
        app.awaitText("1 notification · 0 unread")
        assertTrue(phone.stored("Ana").isRead)
    }

    @Test
    fun theCardMenuCopiesAndSharesTheText() {
        phone.post("com.whatsapp", "Ana", "hello")
        app.awaitText("Ana")

        // Copy puts only the body on the clipboard, without the title.
        menu("Ana", "Copy text")
        val clipboard = context.getSystemService(ClipboardManager::class.java)!!
        assertEquals("hello", clipboard.primaryClip!!.getItemAt(0).text.toString())

        menu("Ana", "Share")
        // nextStartedActivity returns the latest activity start that Robolectric recorded. Share
        // starts a chooser that wraps the send intent.
        val chooser = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Share notification", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        @Suppress("DEPRECATION")
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        // The shared text is the app's shown name, a colon and a space, the title, a newline and
        // the body.
        assertEquals("Whatsapp: Ana\nhello", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theCardMenuOpensTheExactNotificationElseItsLink() {
        // The content intent carries a chat extra, so the started activity shows whether this
        // exact intent was used. FLAG_IMMUTABLE is required for a PendingIntent on Android 12 and
        // later.
        val open = PendingIntent.getActivity(context, 7, Intent(context, MainActivity::class.java).putExtra("chat", "Ana"), PendingIntent.FLAG_IMMUTABLE)
        val active = phone.sbn("com.whatsapp", "Ana", "hello") { setContentIntent(open) }
        // Registered as active on the service's shadow, Ana's notification counts as still shown
        // by the phone. Story is not registered.
        shadowOf(phone.service).addActiveNotification(active)
        phone.post(active)
        phone.post("com.example.news", "Story", "Read https://example.com/story/7 now")
        app.awaitText("Story")

        // For an active notification the menu fires its content intent, which starts MainActivity
        // with chat set to Ana.
        menu("Ana", "Open exact content")
        val opened = shadowOf(context).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component?.className)
        assertEquals("Ana", opened.getStringExtra("chat"))

        // No longer shown by the phone: the notification's link opens instead.
        menu("Story", "Open exact content")
        val viewed = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewed.action)
        // The link is taken out of the body text, ending before the space that follows it.
        assertEquals("https://example.com/story/7", viewed.dataString)
    }

    @Test
    fun theCardMenuHidesTheAppOrDeletesTheNotification() {
        phone.post("com.whatsapp", "Ana", "hello")
        phone.post("com.whatsapp", "Ben", "see you")
        phone.post("com.shop", "Sale", "Half price today")
        app.awaitText("Sale")

        // Hiding acts on the whole package. The card goes, com.shop lands in hiddenAppsFlow, and
        // cards from other packages stay.
        menu("Sale", "Hide this app")
        app.awaitNoText("Sale")
        assertEquals(setOf("com.shop"), runBlocking { SettingsPreferences(context).hiddenAppsFlow.first() })
        app.card("Ana").assertExists()

        menu("Ben", "Delete")
        app.awaitText("Delete notification?")
        app.dialogButton("Delete").performClick()
        app.awaitNoText("Ben")
        // Sale is still stored after its app was hidden, because hiding filters the feed but
        // deletes nothing. The titles are sorted so the check does not depend on storage order.
        assertEquals(listOf("Ana", "Sale"), phone.stored().map { it.title }.sortedBy { it })
    }

    @Test
    fun aSelectionIsMarkedReadOrDeletedTogether() {
        phone.post("com.whatsapp", "Ana", "hello")
        phone.post("com.whatsapp", "Ben", "see you")
        phone.post("com.shop", "Sale", "Half price today")
        app.awaitText("Sale")

        // "Select" starts a selection; then a tap adds a card, or takes a selected one out.
        menu("Ana", "Select")
        // The card whose menu started the selection is the first one selected.
        app.awaitText("1 selected")
        app.card("Sale").performClick()
        app.card("Ben").performClick()
        app.awaitText("3 selected")
        app.card("Ben").performClick()
        app.awaitText("2 selected")
        // The action's label carries the selection size, and running it ends selection mode.
        app.onNodeWithText("Read (2)").performClick()
        app.awaitNoText("2 selected")
        // Exactly Ana and Sale become read. Ben, taken out of the selection, stays unread.
        app.waitUntil(10_000) { phone.stored().filter { it.isRead }.map { it.title }.sortedBy { it } == listOf("Ana", "Sale") }
        assertFalse(phone.stored("Ben").isRead)

        menu("Ben", "Select")
        app.card("Sale").performClick()
        app.awaitText("2 selected")
        // Deleting a selection asks first, and the dialog names the count.
        app.onNodeWithText("Delete").performClick()
        app.awaitText("The 2 selected notifications leave your history.")
        app.dialogButton("Delete").performClick()
        app.awaitNoText("Sale")
        // Only Ana is left: Ben and Sale were deleted together, Sale even though it was already
        // read.
        assertEquals(listOf("Ana"), phone.stored().map { it.title })
    }
}
