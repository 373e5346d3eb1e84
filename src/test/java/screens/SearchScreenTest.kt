/*
 * Exercises the search screen through MainActivity under Robolectric. Each test posts
 * notifications, opens search through openSearch, and waits until every post is counted as a
 * result. It then types a query or toggles chips and checks the resulting set of cards with
 * awaitResults. chip tells filter chips apart from result cards by their Checkbox role.
 */
package screens

import testing.Phone
import testing.passedGates
import testing.awaitText
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.melrorex.app.MainActivity
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The search screen's jobs, opened from home, on notifications posted to the capture service. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SearchScreenTest {
    private val app = createAndroidComposeRule<MainActivity>()
    private val phone = Phone()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(passedGates()).around(app).around(phone)

    /** Opens search once the posted notifications are all found. */
    private fun openSearch(count: Int) {
        // The result count must equal the number posted, so every capture is stored before
        // filtering starts.
        app.openFromHome("Search")
        app.awaitText("Find any notification")
        app.awaitText("$count results")
    }

    /** Waits until, of [titles], exactly [shown] are result cards. */
    private fun awaitResults(titles: List<String>, vararg shown: String) = app.waitUntil(10_000) {
        // filter keeps the order of titles, so shown must be listed in that same order; an exact
        // list match is required, or waitUntil times out after ten seconds.
        titles.filter { app.onAllNodes(hasText(it) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() } == shown.toList()
    }

    /** A filter chip by its label (a result card may show the same text). */
    private fun chip(label: String) =
        app.onNode(hasText(label) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Checkbox))

    @Test
    fun searchingByTextFindsTheNotificationAndOpensIt() {
        phone.post("com.whatsapp", "Ana", "see you at lunch")
        phone.post("com.bank", "Statement", "Your statement is ready")
        openSearch(2)

        app.onNode(hasSetTextAction()).performTextInput("statement")
        app.awaitText("1 results")
        app.clickable("Statement").performClick()
        // "Mark as read" shows that the detail of the unread notification is open.
        app.awaitText("Mark as read")
        app.onNodeWithText("Your statement is ready").assertExists()
    }

    @Test
    fun theUnreadAndStarredTogglesNarrowTheResults() {
        val titles = listOf("Ana", "Statement", "Sale")
        phone.post("com.whatsapp", "Ana", "see you at lunch")
        phone.post("com.bank", "Statement", "Your statement is ready")
        phone.post("com.shop", "Sale", "Half price today")
        // Sale is read and Ana starred before search opens, giving each toggle something to
        // exclude.
        runBlocking {
            phone.repository.markRead(listOf(phone.stored("Sale").id))
            phone.repository.setStarred(phone.stored("Ana").id, true)
        }
        openSearch(3)

        chip("Unread only").performClick()
        // Unread only drops Sale, which was marked read.
        awaitResults(titles, "Ana", "Statement")
        chip("Starred only").performClick()
        // Both toggles on leave only Ana, who is both unread and starred.
        awaitResults(titles, "Ana")
        // Turning both toggles off restores all three results.
        chip("Unread only").performClick()
        chip("Starred only").performClick()
        awaitResults(titles, "Ana", "Statement", "Sale")
    }

    @Test
    fun aCategoryOrAnAppNarrowsTheResults() {
        val titles = listOf("Ana", "Statement", "Sale")
        phone.install("com.whatsapp", "WhatsApp")
        phone.post("com.whatsapp", "Ana", "see you at lunch")
        phone.post("com.bank", "Statement", "Your statement is ready")
        phone.post("com.shop", "Sale", "Half price today")
        openSearch(3)

        chip("Finance").performClick()
        awaitResults(titles, "Statement")
        chip("Finance").performClick()
        awaitResults(titles, "Ana", "Statement", "Sale")
        // The WhatsApp chip has this label because the package was installed with that name.
        chip("WhatsApp").performClick()
        awaitResults(titles, "Ana")
        chip("WhatsApp").performClick()
        awaitResults(titles, "Ana", "Statement", "Sale")
    }

    /** app.notifications (the capture's parser) is instrumented so that it reads Robolectric's clock. */
    @Test
    @Config(instrumentedPackages = ["app.notifications"])
    fun theDatePresetsAndAPickedDayNarrowTheResults() {
        // Posts at noon 40, 3 and 1 days ago, plus one at the current time.
        val titles = listOf("Old", "Monday", "Yesterday's", "Now")
        phone.post("com.example", "Old", "from last month", at = noonDaysAgo(40))
        phone.post("com.example", "Monday", "three days ago", at = noonDaysAgo(3))
        phone.post("com.example", "Yesterday's", "from yesterday", at = noonDaysAgo(1))
        phone.post("com.example", "Now", "just now")
        openSearch(4)

        chip("Today").performClick()
        awaitResults(titles, "Now")
        app.awaitText("Filtered: Today")
        // A recreated screen (as on rotation) still shows the filter in force.
        app.activityRule.scenario.recreate()
        app.awaitText("Filtered: Today")
        chip("Yesterday").performClick()
        awaitResults(titles, "Yesterday's")
        chip("This Week").performClick()
        awaitResults(titles, "Monday", "Yesterday's", "Now")
        chip("This Month").performClick()
        // This Month excludes Old, which was posted 40 days ago.
        awaitResults(titles, "Monday", "Yesterday's", "Now")
        // Confirming the calendar with no day picked leaves the filter, and its banner, as they were.
        chip("Custom").performClick()
        app.onNodeWithText("OK").performClick()
        app.onNodeWithText("Filtered: This Month").assertExists()
        // The banner's close button lifts the date filter.
        app.onNode(hasClickAction() and hasAnySibling(hasText("Filtered: This Month")) and !hasSetTextAction() and hasNoText).performClick()
        awaitResults(titles, "Old", "Monday", "Yesterday's", "Now")

        // "Custom" opens the calendar; the picked day (typed in its text mode) is the range.
        chip("Custom").performClick()
        app.onNodeWithContentDescription("Switch to text input mode").performClick()
        // The local date of the notification posted three days ago.
        val day = Instant.ofEpochMilli(noonDaysAgo(3)).atZone(ZoneOffset.systemDefault()).toLocalDate()
        // Typed as eight digits, month then day then year, into the calendar's date field.
        app.onNode(hasSetTextAction() and hasText("Date", substring = true)).performTextInput(day.format(DateTimeFormatter.ofPattern("MMddyyyy")))
        app.onNodeWithText("OK").performClick()
        awaitResults(titles, "Monday")
    }

    @Test
    fun aRecentQuerySearchesAgain() {
        val titles = listOf("Ana", "Statement")
        phone.post("com.whatsapp", "Ana", "see you at lunch")
        phone.post("com.bank", "Statement", "Your statement is ready")
        openSearch(2)

        app.onNode(hasSetTextAction()).performTextInput("statement")
        awaitResults(titles, "Statement")
        app.onNode(hasSetTextAction()).performTextClearance()
        awaitResults(titles, "Ana", "Statement")
        // The recent-search chip carries both the query text and the content description "Recent
        // search".
        app.onNode(hasText("statement") and hasClickAction() and hasContentDescription("Recent search")).performClick()
        awaitResults(titles, "Statement")
    }
}

/** A node that shows no text (an icon button). */
private val hasNoText = SemanticsMatcher("has no text") { it.config.getOrNull(SemanticsProperties.Text).isNullOrEmpty() }
