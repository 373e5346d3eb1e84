package app.overview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.home.actions.HomeDateGroupUi
import app.notification.model.CapturedNotification
import app.ui.theme.AppColors
import cards.NotificationCard
import java.text.SimpleDateFormat
import java.util.Date

/*
 * The home overview's pieces, which ConversationListContent lays out for any kind but 0: the
 * title, the summary, then each section under its header when it has entries. The state is the
 * home feed's, as HomeOverviewScreen takes it from HomeViewModel.
 */

/**
 * The overview's state: [timedEntries] are the starred notifications, newest first (the feed
 * pins them above its dates), [otherEntries] the feed's app cards and [entries] its date sections.
 */
data class OverviewUiState(
    val timedEntries: List<CapturedNotification>,
    val otherEntries: List<NotificationCard>,
    val entries: List<HomeDateGroupUi>,
)

/** The overview's title and its sections' headers. */
object OverviewHeaders {
    val title: @Composable LazyItemScope.() -> Unit = {
        Text(
            "Overview",
            Modifier.padding(start = 16.dp, end = 16.dp, top = 12.dp),
            color = AppColors.headerText,
            style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold),
        )
    }
    val timedEntries: @Composable LazyItemScope.() -> Unit = { SectionHeader("Starred") }
    val otherEntries: @Composable LazyItemScope.() -> Unit = { SectionHeader("Apps") }
    val entries: @Composable LazyItemScope.() -> Unit = { SectionHeader("By date") }
}

@Composable
private fun SectionHeader(title: String) {
    Text(
        title,
        Modifier.padding(start = 16.dp, end = 16.dp, top = 14.dp, bottom = 2.dp),
        color = AppColors.accentLight,
        style = MaterialTheme.typography.labelLarge,
    )
}

private val State<*>.overview: OverviewUiState get() = value as OverviewUiState

/** How many apps the feed holds and how many notifications are starred. */
@Composable
fun OverviewSummary(state: State<*>) {
    val overview = state.overview
    val apps = overview.otherEntries.size
    Text(
        "$apps app${if (apps == 1) "" else "s"} · ${overview.timedEntries.size} starred",
        Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
        color = AppColors.textSecondary,
        style = MaterialTheme.typography.bodyMedium,
    )
}

/** Each starred notification: its title (the app's name when it has none), its app and its time. */
@Composable
fun TimedEntriesSection(dateFormat: SimpleDateFormat, state: State<*>) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        for (notification in state.overview.timedEntries) {
            Column {
                Text(notification.title.orEmpty().ifBlank { notification.appName }, color = AppColors.textPrimary, style = MaterialTheme.typography.bodyLarge)
                Text(
                    "${notification.appName} · ${dateFormat.format(Date(notification.capturedAt))}",
                    color = AppColors.textMuted,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        }
    }
}

/** Each app card of the feed: the app's name and whether all its notifications are read. */
@Composable
fun OtherEntriesSection(state: State<*>) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        for (card in state.overview.otherEntries) {
            Row(Modifier.fillMaxWidth()) {
                Text(card.appName, Modifier.weight(1f), color = AppColors.textPrimary, style = MaterialTheme.typography.bodyLarge)
                Text(
                    if (card.isAllRead) "All read" else "Unread",
                    color = if (card.isAllRead) AppColors.textMuted else AppColors.accent,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        }
    }
}

/** One date section: its label and its apps, each with how many notifications it holds there. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun EntryRow(entry: HomeDateGroupUi, state: State<*>) {
    val apps = entry.items.joinToString(", ") { item ->
        val app = item as Map.Entry<*, *>
        "${app.key} (${(app.value as List<*>).size})"
    }
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 3.dp)) {
        Text(entry.label, color = AppColors.textPrimary, style = MaterialTheme.typography.bodyLarge)
        Text(apps, color = AppColors.textMuted, style = MaterialTheme.typography.labelMedium)
    }
}
