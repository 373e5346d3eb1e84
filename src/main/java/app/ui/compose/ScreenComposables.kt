/*
 * Wraps one of two card bodies as a function that draws a column's content. invoke ignores the
 * column scope and the incoming flags and runs the stored composable lambda through its (Composer,
 * Int) function form. The branch is chosen by kind alone: any value other than 5 takes the
 * hidden-app row. first and second are cast to that branch's types, so a mismatched pair throws a
 * ClassCastException before anything is drawn.
 */
package app.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.settings.ui.HiddenAppsLambdas
import app.ui.layout.RowContentScope
import app.ui.theme.AppColors
import com.melrorex.app.data.local.entity.KeywordAlertEntity
import com.melrorex.app.presentation.screen.keywords.KeywordAlertsViewModel

/**
 * The bodies of the list cards, chosen by kind: 5, a keyword alert (first the KeywordAlertEntity,
 * second its KeywordAlertsViewModel) with its switch and delete button; 7, a hidden app's row
 * (first the unhide action, second the package name) with HiddenAppsLambdas' Unhide button.
 */
class ScreenComposables(private val kind: Int, private val first: Any?, private val second: Any?) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * The content reads everything from the constructor values, so the scope is dropped, and 0
     * passes no change information to it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * Built once, when the instance is constructed, so every invoke runs the same lambda; it reads
     * kind, first and second each time it runs.
     */
    @Suppress("UNCHECKED_CAST")
    private val content: @Composable () -> Unit = {
        if (kind == 5) {
            // Kind 5 needs the entity first and the view model second.
            val keyword = first as KeywordAlertEntity
            val viewModel = second as KeywordAlertsViewModel
            // Start padding is 16 dp and end padding 4 dp, so the trailing delete button sits near
            // the card edge; children are centred vertically.
            Row(Modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp, top = 6.dp, bottom = 6.dp), verticalAlignment = Alignment.CenterVertically) {
                // Takes all the width the switch and button leave (weight 1f); a disabled alert's
                // keyword is drawn muted.
                Text(
                    keyword.keyword,
                    Modifier.weight(1f),
                    color = if (keyword.enabled) AppColors.textPrimary else AppColors.textMuted,
                    style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.SemiBold),
                )
                // The switch keeps no state of its own: it shows the entity's enabled flag, and a
                // toggle only asks the view model for a change. The new position shows once the
                // card is drawn again with an entity that carries the new flag.
                Switch(
                    checked = keyword.enabled,
                    onCheckedChange = { viewModel.toggleKeyword(keyword.id, it) },
                    colors = SwitchDefaults.colors(checkedTrackColor = AppColors.accent),
                )
                // Deletes by the alert's id at once, with no confirmation step here.
                IconButton(onClick = { viewModel.deleteKeyword(keyword.id) }) {
                    // The description includes the keyword, so screen readers can tell the delete
                    // buttons of different rows apart.
                    Icon(Icons.Outlined.Delete, contentDescription = "Delete ${keyword.keyword}", tint = AppColors.danger)
                }
            }
        } else {
            // Every kind other than 5 lands here, so first must be a () -> Unit and second a
            // String.
            Row(Modifier.fillMaxWidth().padding(start = 16.dp, end = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(second as String, Modifier.weight(1f), color = AppColors.textPrimary, style = MaterialTheme.typography.bodyMedium)
                // first itself is the click handler, with no wrapping.
                TextButton(onClick = first as () -> Unit) {
                    // The label comes from HiddenAppsLambdas, which gets the shared
                    // RowContentScope as its row scope and 0 as its flags.
                    HiddenAppsLambdas.unhideButton(RowContentScope, currentComposer, 0)
                }
            }
        }
    }
}
