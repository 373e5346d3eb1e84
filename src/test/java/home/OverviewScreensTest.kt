package home

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.entry.ComposableRouteFactory
import com.melrorex.app.MainActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Before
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
 * The home overview (ComposableRouteFactory kind 0) and the app detail (its default kind). No
 * given row or button opens them and the graph has no route for them, so after the app has
 * started on home each is drawn through the route factory itself, as a NavHost destination in
 * MainActivity, on notifications posted to the capture service.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class OverviewScreensTest {
    private val app = createAndroidComposeRule<MainActivity>()
    private val phone = Phone()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(passedGates()).around(app).around(phone)

    @Before
    fun captures() {
        phone.install("com.whatsapp", "WhatsApp")
        phone.install("com.bank", "Bank")
        app.awaitText("Notifications")
        phone.post("com.whatsapp", "Ana", "hello")
        phone.post("com.bank", "Statement", "Your statement is ready")
        runBlocking {
            phone.repository.setStarred(phone.stored("Ana").id, true)
            phone.repository.markRead(listOf(phone.stored("Statement").id))
        }
    }

    private fun showRoute(routeIndex: Int) = app.runOnUiThread {
        app.activity.setContent {
            NavHost(rememberNavController(), "route") {
                composable("route") { entry -> ComposableRouteFactory(PaddingValues(), routeIndex).invoke(this, entry, currentComposer, 0) }
            }
        }
    }

    @Test
    fun theOverviewShowsTheStarredTheAppsAndTheDates() {
        val starredAt = SimpleDateFormat("MMM d, HH:mm", Locale.getDefault()).format(Date(phone.stored("Ana").capturedAt))
        showRoute(0)
        app.awaitText("2 apps · 1 starred")
        app.onNodeWithText("Ana").assertExists()
        app.onNodeWithText("WhatsApp · $starredAt").assertExists()
        app.onNodeWithText("Unread").assertExists()
        app.onNodeWithText("All read").assertExists()
        app.onNodeWithText("Today").assertExists()
        app.onNodeWithText("Bank (1)").assertExists()
    }

    @Test
    fun theAppDetailShowsEachAppsCard() {
        showRoute(8)
        app.awaitText("App Detail")
        app.awaitText("WhatsApp")
        for (text in listOf("Ana", "hello", "Bank", "Statement", "Your statement is ready")) app.onNodeWithText(text).assertExists()
    }
}
