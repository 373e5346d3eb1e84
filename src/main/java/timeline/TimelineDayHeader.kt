/*
 * Renders the timeline's day selector: a bordered, rounded card holding a row with previous-day
 * and next-day buttons around the day title and the day's notification count. The card branch
 * builds a second instance with kind 0 and calls its Content inside the card, so one constructor
 * serves both layers with the same arguments. Button clicks go straight to the view model's
 * previousDay and nextDay. The count is read from the shared uiState, so the row recomposes when
 * that state changes.
 */
package timeline

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.EventBusy
import app.ui.theme.AppColors
import androidx.compose.foundation.BorderStroke
import com.melrorex.app.presentation.screen.timeline.TimelineViewModel

// Kind 0 is the day navigation row inside the card, any other kind the card item itself.
internal class TimelineDayHeader(
    private val viewModel: TimelineViewModel,
    private val isToday: Boolean,
    private val title: String?,
    private val uiState: MutableState<TimelineUiState>,
    private val kind: Int,
) {
    @Composable
    fun Content() {
        when (kind) {
            0 -> {
        val t = MaterialTheme.typography
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // remember, keyed on viewModel, keeps the same bound function reference across
            // recompositions, so the click lambda only changes when the view model instance does.
            IconButton(onClick = remember(viewModel) { viewModel::previousDay }) {
                Icon(
                    imageVector = Icons.Outlined.EventBusy,
                    contentDescription = null,
                )
            }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // This path requires a non-null title, because the assertion throws if title is
                // null.
                Text(
                    text = title!!,
                    color = AppColors.textPrimary,
                    style = t.titleMedium.copy(fontWeight = FontWeight.Bold),
                )
                // Reading uiState.value during composition subscribes this row to the state, so a
                // new totalCount of 5 redraws as "5 notifications".
                Text(
                    text = "${uiState.value.totalCount} notifications",
                    color = AppColors.textSecondary,
                    style = t.bodySmall,
                )
            }

            // The button is disabled while isToday is true, so nextDay cannot be requested from
            // the current day.
            IconButton(
                onClick = remember(viewModel) { viewModel::nextDay },
                enabled = !isToday,
            ) {
                Icon(
                    imageVector = Icons.Outlined.EventBusy,
                    contentDescription = null,
                )
            }
        }
            }
            else -> {
        val cornerRadius = 16.dp
        val shape = RoundedCornerShape(cornerRadius)
        val colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground)
        val border = BorderStroke(1.dp, AppColors.accent.copy(alpha = 0.2f))

        Card(
            shape = shape,
            colors = colors,
            border = border,
        ) {
            // The nested instance gets kind 0, so the card branch wraps the navigation row once
            // and does not nest further.
            TimelineDayHeader(viewModel, isToday, title, uiState, 0).Content()
        }
        // The gap below the card reuses the 16 dp corner radius.
        Spacer(modifier = Modifier.height(cornerRadius))
            }
        }
    }
}
