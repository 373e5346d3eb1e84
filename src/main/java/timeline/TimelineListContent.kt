/*
 * Builds the timeline's lazy list from the current uiState. The list holds the screen header, the
 * day card, and a placeholder when there are no hour groups. After that, each group adds a header
 * item and then one item per notification. Implementing (LazyListScope) -> Unit lets an instance
 * be passed wherever list content is expected.
 */
package timeline

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.ui.compose.ScreenContentLambda2
import app.presentation.screen2.NotificationItem
import app.keyword.alerts.KeywordAlertsMapper
import com.melrorex.app.presentation.screen.timeline.TimelineViewModel

internal class TimelineListContent(
    private val viewModel: TimelineViewModel,
    private val isToday: Boolean,
    private val title: String?,
    private val uiState: MutableState<TimelineUiState>,
    private val dayContent: (TimelineItem) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(lazy: LazyListScope) {
        lazy.item { TimelineLazyItem.header.Content() }

        lazy.item {
            TimelineDayHeader(viewModel, isToday, title, uiState, 1).Content()
        }

        // This runs only when hourGroups is empty, and the loop below then adds nothing.
        if (uiState.value.hourGroups.isEmpty()) {
            lazy.item { TimelineLazyItem.emptyState.Content() }
        }

        for (stack in uiState.value.hourGroups) {
            // Header of the hour group
            lazy.item {
                ScreenContentLambda2(stack, 9).invoke(this, currentComposer, 0)
            }
            val items = stack.notifications
            val keySelector = KeywordAlertsMapper(3)
            // Keys from keySelector must be unique across the whole list, because the lazy list
            // rejects duplicate keys. items is captured separately for each group, so every index
            // reads its own group's list.
            lazy.items(
                count = items.size,
                key = { index -> keySelector(items[index]) },
                contentType = { null },
                itemContent = { index ->
                    NotificationItem(items[index]) { dayContent(items[index]) }
                },
            )
        }
    }
}
