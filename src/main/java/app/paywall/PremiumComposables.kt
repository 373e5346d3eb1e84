package app.paywall

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.theme.AppColors

/**
 * The fixed contents of the premium cards, made once: the restore-code field's placeholder and
 * the restore card's secondary ("Cancel") button label.
 */
object PremiumComposables {
    private val placeholder: @Composable () -> Unit = { Text("XXXXXXXXXXXX", color = AppColors.textMuted) }

    private val secondaryLabel: @Composable RowScope.() -> Unit = { Text("Cancel") }

    val codePlaceholder: ComposableLambda = composableLambdaInstance(-1806135120, false, placeholder)

    val secondaryButtonContent: ComposableLambda = composableLambdaInstance(-1262591405, false, secondaryLabel)
}
