/*
 * Supplies the three slot contents of a search field: a placeholder, a search icon and a clear
 * button. The clear button both reads and writes one text state.
 */
package app.ui.fields

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Clear
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui.theme.AppColors

// The slots of the dashboard's search field (DashboardContent 3).
val InputPlaceholder: @Composable () -> Unit = { Text("Search apps", color = AppColors.textMuted) }

/**
 * A null content description keeps screen readers from announcing the icon.
 */
val InputLeadingIcon: @Composable () -> Unit = { Icon(Icons.Outlined.Search, contentDescription = null, tint = AppColors.textSecondary) }

/** Clears the field's text, shown while it holds any. */
@Suppress("UNCHECKED_CAST")
@Composable
fun InputTrailingIcon(state: State<Any?>) {
    // The state must hold a String; an empty one draws nothing, so the slot stays blank.
    if ((state.value as String).isNotEmpty()) {
        // Clearing writes to the same state, so it must really be a MutableState<String>. The
        // button then disappears on the next composition.
        IconButton(onClick = { (state as MutableState<String>).value = "" }) {
            Icon(Icons.Outlined.Clear, contentDescription = "Clear", tint = AppColors.textSecondary)
        }
    }
}
