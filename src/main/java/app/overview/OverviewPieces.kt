package app.overview

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import java.text.SimpleDateFormat

/*
 * The home overview's pieces that ConversationListContent's overview kinds name. The overview
 * screen (ComposableRouteFactory route 0) is not written yet: until it is, these hold no data of
 * their own and draw nothing. The conversation screens use kind 0 only.
 */

/** The overview's state: its timed entries, its other entries and the plain entries. */
data class OverviewUiState(
    val timedEntries: List<Any>,
    val otherEntries: List<Any>,
    val entries: List<Any>
)

/** The overview's list headers. */
object OverviewHeaders {
    val title: @Composable LazyItemScope.() -> Unit = {}
    val timedEntries: @Composable LazyItemScope.() -> Unit = {}
    val otherEntries: @Composable LazyItemScope.() -> Unit = {}
    val entries: @Composable LazyItemScope.() -> Unit = {}
}

@Composable
fun OverviewSummary(state: State<*>) {
}

@Composable
fun TimedEntriesSection(dateFormat: SimpleDateFormat, state: State<*>) {
}

@Composable
fun OtherEntriesSection(state: State<*>) {
}

@Composable
fun EntryRow(entry: Any, state: State<*>) {
}
