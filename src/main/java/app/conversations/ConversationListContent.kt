package app.conversations

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import app.overview.EntryRow
import app.overview.OtherEntriesSection
import app.overview.OverviewHeaders
import app.overview.OverviewSummary
import app.overview.OverviewUiState
import app.overview.TimedEntriesSection
import java.text.SimpleDateFormat

/**
 * Content of a LazyColumn. Kind 0 lists the items of a conversation; any other kind shows the
 * overview header and summary, followed by each section that has entries.
 */
class ConversationListContent(
    val state: State<*>,
    val dateFormat: SimpleDateFormat,
    val kind: Int
) : (LazyListScope) -> Unit {

    override fun invoke(listScope: LazyListScope) {
        when (kind) {
            0 -> {
                // The cast holds only when kind 0 is paired with detail state; otherwise it throws
                // ClassCastException.
                val items = (state.value as ConversationDetailUiState).items
                listScope.items(items) { item ->
                    NotificationRow(item, dateFormat)
                }
            }

            else -> {
                // Title and summary are always added for overview kinds, even when every section
                // below is empty.
                listScope.item(content = OverviewHeaders.title)
                listScope.item { OverviewSummary(state) }
                // Each section adds its header only together with non-empty content, so empty
                // sections leave no stray header.
                if ((state.value as OverviewUiState).timedEntries.isNotEmpty()) {
                    listScope.item(content = OverviewHeaders.timedEntries)
                    listScope.item { TimedEntriesSection(dateFormat, state) }
                }
                if ((state.value as OverviewUiState).otherEntries.isNotEmpty()) {
                    listScope.item(content = OverviewHeaders.otherEntries)
                    listScope.item { OtherEntriesSection(state) }
                }
                if ((state.value as OverviewUiState).entries.isNotEmpty()) {
                    listScope.item(content = OverviewHeaders.entries)
                    // Reads state.value again rather than reusing the list checked above.
                    val entries = (state.value as OverviewUiState).entries
                    listScope.items(entries) { entry ->
                        EntryRow(entry, state)
                    }
                }
            }
        }
    }
}
