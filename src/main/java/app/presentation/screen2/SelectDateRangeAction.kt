/*
 * Reacts to a tapped date option. "Custom" only sets customDateFlag. Every other label updates the
 * shown label and pushes a matching millisecond range into the view model, or nulls when clearing.
 */
package app.presentation.screen2

import androidx.compose.runtime.MutableState
import com.melrorex.app.presentation.screen.search.SearchViewModel

private const val DAY_MS = 86_400_000L

class SelectDateRangeAction(
    val option: String,
    val clearDates: Boolean,
    val searchViewModel: SearchViewModel,
    val customDateFlag: MutableState<Boolean>,
    val selectedDateLabel: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        if (option == "Custom") {
            customDateFlag.value = true
        } else {
            selectedDateLabel.value = if (clearDates) null else option
            val now = System.currentTimeMillis()
            // Epoch time truncated to whole days.
            val startOfDay = (now / DAY_MS) * DAY_MS
            // The week and month ranges end at now, not at the end of the day. A label that
            // matches no branch changes only the label.
            when {
                clearDates -> searchViewModel.setDateRange(null, null)
                option == "Today" -> searchViewModel.setDateRange(startOfDay, startOfDay + DAY_MS)
                option == "Yesterday" -> searchViewModel.setDateRange(
                    startOfDay - DAY_MS,
                    startOfDay
                )

                option == "This Week" -> searchViewModel.setDateRange(
                    startOfDay - 7 * DAY_MS,
                    now
                )
                option == "This Month" -> searchViewModel.setDateRange(
                    startOfDay - 30 * DAY_MS,
                    now
                )
            }
        }
    }
}
