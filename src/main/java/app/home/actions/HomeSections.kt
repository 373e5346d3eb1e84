package app.home.actions

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DoneAll
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.unit.dp
import app.notification.model.CapturedNotification
import app.ui.theme.AppColors
import com.melrorex.app.presentation.screen.home.HomeViewModel
import routes.LocalOpenRoute

// The home feed's sections, in the order HomeListContent adds them.

/** What the banner's "Got it" does; the home screen provides it. */
val LocalHomeBannerDismiss = staticCompositionLocalOf<() -> Unit> { {} }

/** Draws one of the ActionLambdas contents (a label or an icon) where it is called. */
@Composable
private fun Slot(content: ComposableLambda) {
    content(currentComposer, 0)
}

/**
 * The title row with its three buttons (search, timeline, conversations) and a "More options"
 * menu, whose "Settings" and "About" open their routes through [LocalOpenRoute].
 */
@Composable
fun HomeTopBar(onSearch: () -> Unit, onConversations: () -> Unit, onTimeline: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp, top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text("Notifications", Modifier.weight(1f), color = AppColors.textPrimary, style = MaterialTheme.typography.titleLarge)
        IconButton(onClick = onSearch) { Slot(ActionLambdas.search) }
        IconButton(onClick = onTimeline) { Slot(ActionLambdas.timeline) }
        IconButton(onClick = onConversations) { Slot(ActionLambdas.conversations) }
        HomeMoreMenu()
    }
}

/** The top bar's overflow menu: "Settings" and "About". */
@Composable
private fun HomeMoreMenu() {
    val openRoute = LocalOpenRoute.current
    val expanded = remember { mutableStateOf(false) }
    Box {
        IconButton(onClick = { expanded.value = true }) {
            Icon(Icons.Outlined.MoreVert, contentDescription = "More options", tint = AppColors.textSecondary)
        }
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            for ((label, route) in listOf("Settings" to "settings", "About" to "about")) {
                DropdownMenuItem(text = { Text(label) }, onClick = {
                    expanded.value = false
                    openRoute(route)
                })
            }
        }
    }
}

/** How many notifications the feed shows and how many of them are unread. */
@Composable
fun HomeSummary(uiState: MutableState<HomeUiState>) {
    val state = uiState.value
    Text(
        "${state.notifications.size} notification${if (state.notifications.size == 1) "" else "s"} · ${state.savedTodayCount} unread",
        Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
        color = AppColors.textSecondary,
        style = MaterialTheme.typography.bodyMedium,
    )
}

/** The gestures tip, until "Got it" is pressed. */
@Composable
fun HomeBanner() {
    val dismiss = LocalHomeBannerDismiss.current
    Card(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.field),
    ) {
        Row(Modifier.padding(start = 14.dp, end = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                "Swipe a card right to star it, left to delete it; long-press it for more.",
                Modifier.weight(1f),
                color = AppColors.textSecondary,
                style = MaterialTheme.typography.bodySmall,
            )
            TextButton(onClick = dismiss) { Text("Got it", color = AppColors.accent) }
        }
    }
}

/** The tab chips (All, Unread, Priority, Starred). */
@Composable
fun HomeTabs(uiState: MutableState<HomeUiState>, viewModel: HomeViewModel, tabs: List<String>) {
    LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items(tabs.size) { index -> TabItemContent(tabs, viewModel, uiState, 0).Content(index) }
    }
}

/** The priority chips, while the Priority tab is shown. */
@Composable
fun LazyItemScope.PriorityFilterRow(uiState: MutableState<HomeUiState>, viewModel: HomeViewModel) {
    if (uiState.value.selectedTab != "Priority") return
    val row = remember(uiState, viewModel) { HomeSectionItem(uiState, viewModel) }
    Row(Modifier.padding(horizontal = 16.dp)) { row(this@PriorityFilterRow, currentComposer, 0) }
}

/** The bar of a multi-selection: mark the selected read, delete them (asks first), clear. */
@Composable
fun SelectionActions(viewModel: HomeViewModel, selectedIds: SnapshotStateList<String>, deleteSelection: MutableState<*>) {
    @Suppress("UNCHECKED_CAST")
    val askDelete = deleteSelection as MutableState<Boolean>
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text("${selectedIds.size} selected", Modifier.weight(1f), color = AppColors.textPrimary)
        TextButton(onClick = { viewModel.markRead(selectedIds.toList()); selectedIds.clear() }) {
            Icon(Icons.Outlined.DoneAll, null, Modifier.size(16.dp))
            Spacer(Modifier.width(4.dp))
            Text("Read (${selectedIds.size})")
        }
        Button(
            onClick = { askDelete.value = true },
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.danger),
        ) { ActionLambdas.deleteButtonLabel(this, currentComposer, 0) }
        TextButton(onClick = { selectedIds.clear() }) { ActionLambdas.clearLabel(this, currentComposer, 0) }
    }
}

/** A date section's title. */
@Composable
fun DateGroupHeader(group: HomeDateGroupUi) {
    Text(
        group.label,
        Modifier.padding(start = 16.dp, end = 16.dp, top = 14.dp, bottom = 2.dp),
        color = AppColors.accentLight,
        style = MaterialTheme.typography.labelLarge,
    )
}

/**
 * One app of a date section (a Map.Entry of the app's name to its notifications): its name and
 * count, then its cards. Tapping the name shows the cards' full text. pendingDelete holds the id
 * waiting for the delete dialog, onOpen opens a notification (it takes its id), openMenu holds
 * the id whose menu is open; uiState is the feed's state.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun LazyItemScope.NotificationItem(
    item: Any?,
    viewModel: HomeViewModel,
    pendingDelete: MutableState<*>,
    selectedIds: SnapshotStateList<String>,
    onOpen: (Long) -> Unit,
    openMenu: MutableState<*>,
    uiState: MutableState<HomeUiState>,
    clipboard: ClipboardManager,
    context: Context,
) {
    @Suppress("UNCHECKED_CAST")
    val app = item as Map.Entry<String, List<CapturedNotification>>
    val expanded = remember(app.key) { mutableStateOf(false) }
    Column {
        Row(
            Modifier.fillMaxWidth().clickable { expanded.value = !expanded.value }.padding(horizontal = 16.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(app.key, Modifier.weight(1f), color = AppColors.textPrimary, style = MaterialTheme.typography.titleSmall)
            Text("${app.value.size}", color = AppColors.textMuted, style = MaterialTheme.typography.labelMedium)
        }
        SwipeCards(app.value, viewModel, pendingDelete, selectedIds, onOpen, openMenu, expanded, clipboard, context)
    }
}

/** The swipeable cards of a list of notifications, each drawn by CardListContent. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun LazyItemScope.SwipeCards(
    cards: List<CapturedNotification>,
    viewModel: HomeViewModel,
    pendingDelete: MutableState<*>,
    selectedIds: SnapshotStateList<String>,
    onOpen: (Long) -> Unit,
    openMenu: MutableState<*>,
    expanded: MutableState<Boolean>,
    clipboard: ClipboardManager,
    context: Context,
) {
    val content = CardListContent(
        cards, viewModel, pendingDelete as MutableState<String?>, selectedIds, onOpen as (CapturedNotification) -> Unit,
        openMenu as MutableState<String?>, expanded, clipboard, context,
    )
    Column(Modifier.padding(horizontal = 16.dp, vertical = 4.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        cards.forEachIndexed { index, card -> key(card.id) { content(this@SwipeCards, index, currentComposer, 0) } }
    }
}
