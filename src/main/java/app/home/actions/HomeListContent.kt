package app.home.actions

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.ClipboardManager
import app.notification.model.CapturedNotification
import com.melrorex.app.presentation.screen.home.HomeViewModel

class HomeListContent(
    private val selectedIds: SnapshotStateList<String>,
    private val onSearch: () -> Unit,
    private val onConversations: () -> Unit,
    private val onTimeline: () -> Unit,
    private val uiState: MutableState<HomeUiState>,
    private val tipDismissed: MutableState<Boolean>,
    private val viewModel: HomeViewModel,
    private val tabs: List<String>,
    private val deleteSelection: MutableState<*>,
    private val pendingDelete: MutableState<*>,
    private val onOpen: (Long) -> Unit,
    private val openMenu: MutableState<*>,
    private val clipboard: ClipboardManager,
    private val context: Context,
) : (LazyListScope) -> Unit {
    /**
     * Items are added in on-screen order: top bar, summary, optional banner, tabs, priority row,
     * optional pendingDelete actions, swipeable cards, then the date groups.
     */
    override operator fun invoke(scope: LazyListScope) {
        scope.item {
            HomeTopBar(
                onSearch = onSearch,
                onConversations = onConversations,
                onTimeline = onTimeline,
            )
        }

        scope.item {
            HomeSummary(uiState = uiState)
        }

        // The banner is added only while tipDismissed is false.
        if (!tipDismissed.value)

            scope.item {
                HomeBanner()
            }

        scope.item {
            HomeTabs(
                uiState = uiState,
                viewModel = viewModel,
                tabs = tabs,
            )
        }

        scope.item {
            PriorityFilterRow(
                uiState = uiState,
                viewModel = viewModel,
            )
        }

        // Selection actions appear only when selectedIds holds at least one entry.
        if (!selectedIds.isEmpty()) scope.item {
            SelectionActions(
                viewModel = viewModel,
                selectedIds = selectedIds,
                deleteSelection = deleteSelection,
            )
        }

        if (uiState.value.swipeableCards.isNotEmpty()) {
            val cards = uiState.value.swipeableCards
            scope.items(cards) { card ->
                SwipeableCard(card)
            }
        }

        // Each group adds its header item directly before that group's items.
        for (group in uiState.value.groupedNotifications) {
            scope.item {
                DateGroupHeader(group)
            }
            // Lazy list keys must be unique across every group in the list: the group's label and
            // the item's app name (one entry per app in a group) are.
            scope.items(group.items, key = { "${group.label}/${(it as Map.Entry<*, *>).key}" }) { item ->
                NotificationItem(
                    item,
                    viewModel,
                    pendingDelete,
                    selectedIds,
                    onOpen,
                    openMenu,
                    uiState,
                    clipboard,
                    context,
                )
            }
        }
    }

    /** One pinned card, with the same swipe, click and menu as the cards of the date groups. */
    @Composable
    private fun LazyItemScope.SwipeableCard(card: CapturedNotification) {
        val cardExpanded = remember(card.id) { mutableStateOf(false) }
        SwipeCards(listOf(card), viewModel, pendingDelete, selectedIds, onOpen, openMenu, cardExpanded, clipboard, context)
    }
}
