/*
 * Drives the conversations screen through MainActivity under Robolectric. openConversations
 * installs two apps on the Phone rule, posts three notifications and opens the screen from home.
 * Each test then checks what the list or one conversation shows, and reads back the stored read
 * flags through the repository. read() reports what the repository holds, and count() reports how
 * many nodes show a given text, so the assertions cover both the stored data and the UI.
 */
package screens

import testing.Phone
import testing.passedGates
import testing.awaitText
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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

/** The conversations' jobs, opened from home, on notifications posted to the capture service. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ConversationsScreenTest {
    private val app = createAndroidComposeRule<MainActivity>()
    private val phone = Phone()

    /**
     * Rules run outermost first: passedGates wraps the activity launch, which wraps the phone, and
     * teardown runs in the reverse order.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(passedGates()).around(app).around(phone)

    /** Two messages from Ana on WhatsApp and one from Ben on Telegram, then the conversations. */
    private fun openConversations() {
        // Installing gives each package the app name that the list groups under and that the tests
        // look for.
        phone.install("com.whatsapp", "WhatsApp")
        phone.install("org.telegram.messenger", "Telegram")
        phone.post("com.whatsapp", "Ana", "hello")
        // A conversation's latest message is the one captured last: keep the captures apart.
        Thread.sleep(5)
        phone.post("com.whatsapp", "Ana", "how are you")
        Thread.sleep(5)
        phone.post("org.telegram.messenger", "Ben", "lunch?")
        app.openFromHome("Conversations")
        // Waiting for the header and then a conversation row means the list has rendered before
        // any assertion runs.
        app.awaitText("Mark all as read")
        app.awaitText("Ana")
    }

    /** Each stored notification's title and read flag, in title order. */
    private fun read() = runBlocking { phone.repository.getAllNotifications().first() }.map { it.title + " " + it.isRead }.sorted()

    /**
     * Matches text as a substring, so a pattern such as "0 unread - " counts every row that shows
     * it.
     */
    private fun count(text: String) = app.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().size

    @Test
    fun conversationsAreListedByAppWithTheirUnreadCounts() {
        openConversations()
        // Three unread is two from Ana plus one from Ben, none of them read yet.
        app.awaitText("3 unread messages")
        app.onNodeWithText("WhatsApp").assertExists()
        app.onNodeWithText("Telegram").assertExists()
        app.onNodeWithText("how are you").assertExists()
        // "hello" is Ana's earlier capture, so her row shows only "how are you" as the latest.
        app.onNodeWithText("hello").assertDoesNotExist()
        // "2 unread - " is Ana's row with her two WhatsApp messages, and "1 unread - " is Ben's
        // row.
        app.onNode(hasText("2 unread - ", substring = true)).assertExists()
        app.onNode(hasText("1 unread - ", substring = true)).assertExists()
    }

    @Test
    fun markAllAsReadReadsEveryConversation() {
        openConversations()
        app.awaitText("3 unread messages")
        app.onNodeWithText("Mark all as read").performClick()
        app.awaitText("All caught up")
        // With nothing unread left, the button is disabled.
        app.onNodeWithText("Mark all as read").assertIsNotEnabled()
        // Both conversations now report zero unread.
        assertEquals(2, count("0 unread - "))
        // read() sorts "title isRead" strings, so Ana's two entries come before Ben's.
        assertEquals(listOf("Ana true", "Ana true", "Ben true"), read())
    }

    @Test
    fun aTappedConversationOpensWithItsMessagesAndMarkAllAsReadReadsOnlyIt() {
        openConversations()
        app.clickable("Ana").performClick()
        app.awaitText("hello")
        app.onNodeWithText("how are you").assertExists()
        app.onNodeWithText("WhatsApp").assertExists()
        app.onNodeWithText("lunch?").assertDoesNotExist()
        // Each of Ana's two messages carries an unread tag in the detail view.
        assertEquals(2, count(" · unread"))

        app.onNodeWithText("Mark all as read").performClick()
        // Inside a conversation the button reads only that conversation, so the wait ends once
        // both of Ana's tags are gone.
        app.waitUntil(10_000) { count(" · unread") == 0 }
        app.onNodeWithText("Mark all as read").assertIsNotEnabled()
        // Ben's message keeps isRead false, which shows that only the open conversation was
        // marked.
        assertEquals(listOf("Ana true", "Ana true", "Ben false"), read())
    }
}
