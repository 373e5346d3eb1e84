package app.home.list

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.home.actions.HomeSectionItem
import app.home.actions.HomeUiState
import app.home.actions.TabItemContent
import com.melrorex.app.presentation.screen.home.HomeViewModel
import notification.summary.PriorityLevel

/**
 * The home priority row's items (kind 6, the only kind): the "All Priority" chip, then one chip
 * per priority level. The state is the screen's MutableState of the home UI state.
 */
class RowContent(
    private val kind: Int,
    private val viewModel: HomeViewModel,
    private val uiState: State<HomeUiState>,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        scope.item {
            val allChip = remember(viewModel, uiState) { HomeSectionItem(viewModel, uiState) }
            allChip(this, currentComposer, 0)
        }
        val levels = PriorityLevel.entries.toList()
        scope.items(levels.size) { index ->
            TabItemContent(levels, viewModel, uiState as MutableState<HomeUiState>, 1).Content(index)
        }
    }
}
