/*
 * Draws one filter chip picked from a list by index, either a tab or a priority level depending on
 * kind. Whether the chip shows as selected is read from uiState, and clicks are passed to the view
 * model. Kind 0 casts the items to tab-name strings, and every other kind casts them to
 * PriorityLevel. The list's element type must therefore match kind, and index must be in range, or
 * the chip throws.
 */
package app.home.actions

import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.melrorex.app.presentation.screen.home.HomeViewModel
import notification.summary.PriorityLevel
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors.accent
import app.ui.theme.AppColors.border
import app.ui.theme.AppColors.onAccent
import app.ui.theme.AppColors.surface
import app.ui.theme.AppColors.textSecondary

class TabItemContent(
    private val items: List<Any?>,
    private val viewModel: HomeViewModel,
    private val uiState: MutableState<HomeUiState>,
    private val kind: Int,
) {
    @Composable
    fun Content(index: Int) {
        // Kind 0 is the tab row, and every other value is the priority row.
        when (kind) {
            0 -> {
                val tabLabel = items[index] as String
                val isSelected = tabLabel == uiState.value.selectedTab
                // Clicking a tab selects it even when it is already selected, so tabs never toggle
                // off as priority chips do.
                val onClick = { viewModel.selectTab(tabLabel) }
                // Selected chips take accent for their fill tint and border; unselected chips keep
                // border.
                FilterChip(
                    selected = isSelected,
                    onClick = onClick,
                    label = {
                        Text(
                            text = tabLabel,
                        )
                    },
                    colors = FilterChipDefaults.filterChipColors(
                        containerColor = surface.copy(alpha = 0.7f),
                        labelColor = textSecondary,
                        selectedContainerColor = accent.copy(alpha = 0.18f),
                        selectedLabelColor = onAccent,
                    ),
                    border = BorderStroke(1.dp, if (!isSelected) border else accent),
                )
            }

            else -> {
                val priority = items[index] as PriorityLevel
                // A null filter leaves every priority chip unselected.
                val isSelected = uiState.value.priorityFilter == priority
                // With no else branch, this when covers exactly these four levels; adding a
                // PriorityLevel value stops it compiling until a colour is given.
                val tint = when (priority) {
                    // Each level's tint fills the selected chip at 22% alpha, colours its label
                    // and draws its border.
                    PriorityLevel.IMPORTANT -> Color(0xFFE53935)
                    PriorityLevel.OTP -> Color(0xFFFFA726)
                    PriorityLevel.UPI -> Color(0xFF42A5F5)
                    PriorityLevel.PROMO -> Color(0xFF9E9E9E)
                }
                // Clicking the selected priority chip passes null and clears the filter, while
                // clicking another one sets it. This way at most one priority is active at a time.
                FilterChip(
                    selected = isSelected,
                    onClick = { viewModel.setPriorityFilter(if (isSelected) null else priority) },
                    label = { Text(text = priority.name) },
                    colors = FilterChipDefaults.filterChipColors(
                        containerColor = surface.copy(alpha = 0.5f),
                        labelColor = textSecondary,
                        selectedContainerColor = tint.copy(alpha = 0.22f),
                        selectedLabelColor = tint,
                    ),
                    border = BorderStroke(1.dp, if (!isSelected) border else tint),
                )
            }
        }
    }
}
