/*
 * Gathers small UI pieces under one holder: a Pro icon taken from the widgets' Diamond and a
 * two-line message row. The row is drawn into whatever composer the caller passes.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import app.ui.widgets.Diamond

/** UI pieces that the compiled-form files call under this name. */
object UiHelpers {
    /** The Pro mark. */
    fun getDiamondIcon(): ImageVector = Diamond()

    /** A message row: its text over its time (AppControlsListContent kind 1). */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun SubtitleRow(title: String, subtitle: String, highlighted: Boolean, modifier: Modifier?, composer: Composer, changed: Int) {
        // The row is built as a composable lambda and run at once through its (Composer, Int)
        // function form, so this plain function can draw into the caller's composition.
        val row: @Composable () -> Unit = {
            Column((modifier ?: Modifier).fillMaxWidth().padding(vertical = 6.dp)) {
                // The text comes first, in the primary colour; its time follows below it, muted
                // and in a smaller style.
                Text(title, color = AppColors.textPrimary, style = MaterialTheme.typography.bodyMedium)
                Text(subtitle, color = AppColors.textMuted, style = MaterialTheme.typography.bodySmall)
            }
        }
        (row as (Composer, Int) -> Unit)(composer, 0)
    }
}
