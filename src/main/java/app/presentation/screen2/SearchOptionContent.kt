/*
 * Builds the per-index content lambda for a lazy list of date options. Each item compares its
 * label with the shared selected-label state and builds a SelectDateRangeAction for taps. It then
 * passes the selection, the action, a Text label, colours and a border that follow the selection
 * to O.a.
 */
package app.presentation.screen2

import S.O
import S.b1_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import com.melrorex.app.presentation.screen.search.SearchViewModel

fun SearchOptionContent(
    items: List<String>,
    searchViewModel: SearchViewModel,
    selectedFilterState: MutableState<String?>,
    customDateFlag: MutableState<Boolean>
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val option = items[index]
    val selected = selectedFilterState.value == option

    val onCategorySelect = remember(option, selected, searchViewModel) {
        // Passing selected as clearDates means a tap on the already chosen option clears the label
        // and the date range. The remember keys rebuild the action whenever the selection flips.
        SelectDateRangeAction(option, selected, searchViewModel, customDateFlag, selectedFilterState)
    }

    O.a(
        selected,
        onCategorySelect,
        { Text(option) },
        null,
        false,
        null,
        null,
        null,
        b1_2.a(
            AppColors.chipContainer,
            AppColors.textPrimary,
            AppColors.accent.copy(alpha = 0.18f),
            AppColors.chipSelectedLabel
        ),
        null,
        BorderStroke(1.dp, if (selected) AppColors.accent else AppColors.chipBorder),
        null
    )
}
