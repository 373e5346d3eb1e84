/*
 * Drives the Pro screen through MainActivity under Robolectric, starting each test as a free user.
 * openPro walks home's menu to Settings and the upsell, then waits for the subscribe button.
 * subscribe taps it, hands a payment id to the activity's onPaymentSuccess, and returns the
 * restore code that LicenseManager stored. deactivate returns to free through the cancel dialog.
 * startedActivities drains recorded starts. Assertions read LicenseManager's flows, the clipboard
 * and started intents alongside the screen.
 */
package screens

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.premium.LicenseManager
import app.premium.dataStore
import com.google.android.gms.ads.AdView
import com.melrorex.app.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import premium.ProEditBlock
import testing.Phone
import testing.awaitText
import testing.passedGates

/**
 * The Pro screen's jobs, reached as the user reaches it (home's menu, Settings, the "Melrorex Pro"
 * upsell), each starting as a free user. The checkout is the Razorpay stand-in, which never
 * answers: where a job needs the payment provider's answer, the test calls MainActivity's
 * PaymentResultListener itself.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PremiumScreenTest {
    private val app = createAndroidComposeRule<MainActivity>()
    private val phone = Phone()
    private val application: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so each use builds a new LicenseManager on the current application.
     */
    private val licence get() = LicenseManager(application)

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(passedGates()).around(app).around(phone)

    private fun openPro() {
        app.openFromHome("More options")
        app.onNodeWithText("Settings").performClick()
        app.awaitText("Incognito Mode")
        app.onNodeWithText("Melrorex Pro").performScrollTo().performClick()
        // The button label is matched whole, with its bullet and rupee sign written as escapes.
        app.awaitText("Subscribe to Pro \u2022 \u20b979/mo")
    }

    /**
     * Scrolls first, because the target may lie below the visible part of the screen.
     */
    private fun tap(text: String) = app.onNodeWithText(text).performScrollTo().performClick()

    private fun isPro() = runBlocking { licence.proFlow.first() }

    /** Subscribes, the checkout reporting the payment [paymentId]; returns the restore code shown. */
    private fun subscribe(paymentId: String): String {
        tap("Subscribe to Pro \u2022 \u20b979/mo")
        // "Processing..." shows once the tap starts checkout, before any result is fed in.
        app.awaitText("Processing...")
        app.activity.onPaymentSuccess(paymentId)
        app.awaitText("Pro Active")
        app.awaitText("Restore code")
        // After a successful payment a restore code is stored, so the non-null assertion holds.
        return runBlocking { licence.restoreCodeFlow.first() }!!
    }

    /** Cancels Pro through the cancel dialog's "Deactivate Pro". */
    private fun deactivate() {
        tap("Cancel Subscription")
        app.onNodeWithText("Deactivate Pro").performClick()
        app.awaitText("Subscribe to Pro \u2022 \u20b979/mo")
    }

    private fun startedActivities(): List<Intent> {
        app.waitForIdle()
        // generateSequence stops at the first null, so after idling this returns every start
        // recorded since the last drain.
        return generateSequence { shadowOf(app.activity).nextStartedActivity }.toList()
    }

    @Test
    fun aPaymentActivatesProAndShowsTheRestoreCodeSavedWithIt() {
        openPro()
        val code = subscribe("pay_test_1")
        // The stored licence key is the payment id passed to onPaymentSuccess.
        assertEquals(listOf(true, "pay_test_1"), listOf(isPro(), runBlocking { licence.licenseKeyFlow.first() }))
        app.awaitText(code)
        app.onNodeWithText("Renews:", substring = true).assertExists()
        app.onNodeWithText("🎉 Welcome to Melrorex Pro! Ads removed & all features unlocked.").assertExists()
    }

    @Test
    fun aPaymentErrorShowsItsCardAndTheUserStaysFree() {
        openPro()
        tap("Subscribe to Pro \u2022 \u20b979/mo")
        // The error message passed here is what the card shows.
        app.activity.onPaymentError(0, "Payment cancelled by user")
        app.awaitText("Payment cancelled by user")
        app.onNodeWithText("Subscribe to Pro \u2022 \u20b979/mo").assertExists()
        assertEquals(false, isPro())
    }

    @Test
    fun aPromoCodeIsRedeemedOnceAndAWrongOneIsRefused() {
        openPro()
        tap("Have a redeem code?")
        // hasSetTextAction selects the dialog's only text field.
        app.onNode(hasSetTextAction()).performTextInput("nosuchcode")
        tap("Redeem")
        app.awaitText("Invalid code. Please check and try again.")
        // The refused code is still shown, upper-cased, in the field.
        app.onNodeWithText("NOSUCHCODE").assertExists()
        tap("Cancel")
        tap("Have a redeem code?")
        // The lower-case entry is accepted. After deactivation the same code typed upper-case is
        // refused as already redeemed, so redemption is remembered beyond Pro ending.
        app.onNode(hasSetTextAction()).performTextInput("freenotisaver")
        tap("Redeem")
        app.awaitText("Pro Active")
        assertEquals(true, isPro())
        deactivate()
        tap("Have a redeem code?")
        app.onNode(hasSetTextAction()).performTextInput("FREENOTISAVER")
        tap("Redeem")
        app.awaitText("This code has already been redeemed.")
        assertEquals(false, isPro())
    }

    @Test
    fun theRestoreCodeSavedAfterAPaymentRestoresPro() {
        openPro()
        val code = subscribe("pay_test_2")
        // The code is lower-case hex; the restore field upper-cases what is typed.
        assertTrue(code.any { it in 'a'..'f' })
        deactivate()
        tap("Restore purchase on new device")
        // Changes only the last character, to '1' if it was '0' and to '0' otherwise, so the code
        // keeps its length but can never match.
        app.onNode(hasSetTextAction()).performTextInput(code.dropLast(1) + if (code.last() == '0') '1' else '0')
        tap("Restore Pro")
        app.awaitText("Invalid restore code. Please check and try again.")
        tap("Cancel")
        tap("Restore purchase on new device")
        // The unaltered code, typed as stored, restores Pro.
        app.onNode(hasSetTextAction()).performTextInput(code)
        tap("Restore Pro")
        app.awaitText("Pro Active")
        assertEquals(true, isPro())
    }

    @Test
    fun theRestoreCodeIsCopiedOrEMailed() {
        openPro()
        val code = subscribe("pay_test_3")
        tap("Copy")
        val clipboard = application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Drains earlier starts so that single() below sees only the e-mail intent.
        startedActivities()
        tap("Email code to myself")
        val email = startedActivities().single()
        // A bare mailto: with no recipient, carrying the code as its body.
        assertEquals(listOf(Intent.ACTION_SENDTO, "mailto:", code), listOf(email.action, email.dataString, email.getStringExtra(Intent.EXTRA_TEXT)))
    }

    @Test
    fun cancellingEndsProHereAndOpensTheCancellationEMail() {
        openPro()
        subscribe("pay_test_4")
        startedActivities()
        tap("Cancel Subscription")
        app.onNodeWithText("✉️  Email us to cancel billing").performClick()
        val email = startedActivities().single()
        // The cancellation mail opens through a mailto URI; deactivating afterwards clears both
        // the Pro flag and the licence key.
        assertEquals(listOf(Intent.ACTION_SENDTO, "mailto:support@mail.example"), listOf(email.action, email.dataString))
        app.onNodeWithText("Deactivate Pro").performClick()
        app.awaitText("Subscribe to Pro \u2022 \u20b979/mo")
        assertEquals(listOf(false, null), listOf(isPro(), runBlocking { licence.licenseKeyFlow.first() }))
    }

    @Test
    fun todaysCapturesShowAgainstTheFreeLimit() {
        // Posted before the screen opens, so both count among today's captures.
        phone.post("com.example.chat", "Ana", "hello")
        phone.post("com.example.chat", "Ben", "hi")
        openPro()
        // Two captures out of a free limit of 200.
        app.awaitText("2/200")
    }

    @Test
    fun theStartLoadsTheInterstitialAndTheProScreenTheBannerBothUnfilledWithNoNetwork() {
        app.waitForIdle()
        // With no network the interstitial is neither loading nor held.
        assertEquals(false, app.activity.adManager.loading)
        assertNull(app.activity.adManager.ad)
        // The start also marks no payment pending in the premium store, which the set-up cleared.
        assertEquals(2, runBlocking { application.dataStore.data.first()[ProEditBlock] })
        openPro()
        // Walks the view tree level by level. Each step takes the children of the previous level's
        // ViewGroups and stops at an empty level, and the flattened levels hold exactly one
        // AdView, the banner.
        val banner = generateSequence(listOf(app.activity.window.decorView)) { views ->
            views.flatMap { view -> if (view is android.view.ViewGroup) List(view.childCount) { view.getChildAt(it) } else emptyList() }
                .takeIf { it.isNotEmpty() }
        }.flatten().filterIsInstance<AdView>().single()
        // A banner with no child view has had no ad filled.
        assertEquals(listOf("ca-app-pub-0000000000000000/0000000000", 0), listOf(banner.adUnitId, banner.childCount))
    }
}
