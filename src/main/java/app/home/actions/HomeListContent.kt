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
    private val filters: SnapshotStateList<String>,
    private val onDismiss: () -> Unit,
    private val onDelete: () -> Unit,
    private val onMarkRead: () -> Unit,
    private val uiState: MutableState<HomeUiState>,
    private val expanded: MutableState<Boolean>,
    private val viewModel: HomeViewModel,
    private val selectedItems: List<String>,
    private val filterState: MutableState<*>,
    private val selection: MutableState<*>,
    private val onSelect: (Long) -> Unit,
    private val lazyListState: MutableState<*>,
    private val context: ClipboardManager,
    private val contextValue: Context,
) : (LazyListScope) -> Unit {
    /**
     * Items are added in on-screen order: top bar, summary, optional banner, tabs, priority row,
     * optional selection actions, swipeable cards, then the date groups.
     */
    override operator fun invoke(scope: LazyListScope) {
        scope.item {
            HomeTopBar(
                onDismiss = onDismiss,
                onDelete = onDelete,
                onMarkRead = onMarkRead,
            )
        }

        scope.item {
            HomeSummary(uiState = uiState)
        }

        // The banner is added only while expanded is false.
        if (!expanded.value)

            scope.item {
                HomeBanner()
            }

        scope.item {
            HomeTabs(
                uiState = uiState,
                viewModel = viewModel,
                tabs = selectedItems,
            )
        }

        scope.item {
            PriorityFilterRow(
                uiState = uiState,
                viewModel = viewModel,
            )
        }

        // Selection actions appear only when filters holds at least one entry.
        if (!filters.isEmpty()) scope.item {
            SelectionActions(
                viewModel = viewModel,
                filters = filters,
                filterState = filterState,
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
                    selection,
                    filters,
                    onSelect,
                    lazyListState,
                    uiState,
                    context,
                    contextValue,
                )
            }
        }
    }

    /** One pinned card, with the same swipe, click and menu as the cards of the date groups. */
    @Composable
    private fun LazyItemScope.SwipeableCard(card: CapturedNotification) {
        val cardExpanded = remember(card.id) { mutableStateOf(false) }
        SwipeCards(listOf(card), viewModel, selection, filters, onSelect, lazyListState, cardExpanded, context, contextValue)
    }
}
