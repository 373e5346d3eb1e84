package app.paywall

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import app.ui.theme.AppColors

/**
 * The fixed contents of the premium cards, made once: the restore-code field's placeholder and
 * the restore card's secondary ("Cancel") button label.
 */
object PremiumComposables {
    private val placeholder: @Composable () -> Unit = { Text("XXXXXXXXXXXX", color = AppColors.textMuted) }

    private val secondaryLabel: @Composable RowScope.() -> Unit = { Text("Cancel") }

    // A composable lambda with no captures is compiled to a ComposableLambda singleton already.
    // (Wrapping it in a second one would fail: ComposableLambdaImpl checks its block's arity, and
    // a ComposableLambda counts as arity 2 there.)
    val codePlaceholder: ComposableLambda = placeholder as ComposableLambda

    val secondaryButtonContent: ComposableLambda = secondaryLabel as ComposableLambda
}
