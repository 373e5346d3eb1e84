package handlers

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.melrorex.app.presentation.screen.home.HomeViewModel
import com.melrorex.app.presentation.screen.search.SearchViewModel

private const val DAY_MS = 86_400_000L

/**
 * The confirm button of a dialog, picked by kind.
 * - 1, home's "Delete notification?": first holds the selected ids, second the HomeViewModel,
 *   third the id of one card to delete (set by a swipe or the card menu) and fourth the flag that
 *   asks to delete the selection. The single card wins when both are set; both are then cleared.
 * - 2, search's custom date: first holds the DatePickerState, second the SearchViewModel, third the
 *   dialog's open flag and fourth the chosen preset's label. The picked day becomes the range.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ConfirmActionLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: MutableState<*>,
    private val fourth: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 1) {
            val viewModel = second as HomeViewModel
            val selectedIds = first as SnapshotStateList<String>
            val single = third.value as String?
            if (single != null) {
                viewModel.delete(single)
            } else {
                selectedIds.toList().forEach(viewModel::delete)
                selectedIds.clear()
            }
            (third as MutableState<Any?>).value = null
            (fourth as MutableState<Any?>).value = false
        } else {
            val day = (first as DatePickerState).selectedDateMillis
            if (day != null) (second as SearchViewModel).setDateRange(day, day + DAY_MS)
            (third as MutableState<Any?>).value = false
            (fourth as MutableState<Any?>).value = "Custom"
        }
    }
}
