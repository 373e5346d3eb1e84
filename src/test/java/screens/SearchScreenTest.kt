package screens

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.melrorex.app.MainActivity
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

    @Test
    fun searchingByTextFindsTheNotificationAndOpensIt() {
        phone.post("com.whatsapp", "Ana", "see you at lunch")
        phone.post("com.bank", "Statement", "Your statement is ready")
        app.openFromHome("Search")
        app.awaitText("Find any notification")
        app.awaitText("2 results")

        app.onNode(hasSetTextAction()).performTextInput("statement")
        app.awaitText("1 results")
        app.clickable("Statement").performClick()
        app.awaitText("Mark as read")
        app.onNodeWithText("Your statement is ready").assertExists()
    }
}
