/*
 * Defines the row contents of two text buttons: Select in the accent colour and Cancel in the
 * primary text colour.
 */
package app.presentation.screen2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.theme.AppColors

val selectButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        "Select",
        color = AppColors.accent,
    )
}

val cancelButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        "Cancel",
        color = AppColors.textPrimary,
    )
}
