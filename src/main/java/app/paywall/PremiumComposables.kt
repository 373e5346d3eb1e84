package app.paywall

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import app.ui.theme.AppColors

/**
 * The fixed contents of the premium cards, made once: the code fields' placeholder and the
 * "Cancel" labels of the cards' secondary buttons (PaywallContent's CancelButton on the restore
 * card, its CancelAltButton on the redeem card).
 */
object PremiumComposables {
    private val placeholder: @Composable () -> Unit = { Text("XXXXXXXXXXXX", color = AppColors.textMuted) }

    // A composable lambda with no captures is compiled to a ComposableLambda singleton already.
    // (Wrapping it in a second one would fail: ComposableLambdaImpl checks its block's arity, and
    // a ComposableLambda counts as arity 2 there.)
    val codePlaceholder: ComposableLambda = placeholder as ComposableLambda

    val secondaryButtonContent: ComposableLambda = CancelButton as ComposableLambda

    /** The redeem card's secondary button, which closes it. */
    val cancelButtonLabel: ComposableLambda = CancelAltButton as ComposableLambda
}

/** The content of the notice shown after a payment (AnimatedNoticeContent's card): WelcomeCard. */
val AnimatedBannerCardContent: @Composable ColumnScope.() -> Unit get() = WelcomeCard
