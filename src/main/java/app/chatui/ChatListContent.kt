package app.chatui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

import app.notification.model.CapturedNotification

import app.presentation.screen2.SearchUiState

import java.text.SimpleDateFormat

class ChatListContent(
    private val uiState: MutableState<*>,
    private val onItemClick: (Any) -> Unit,
    private val dateFormat: SimpleDateFormat,
    private val variant: Int
) : (LazyListScope) -> Unit {

    /**
     * Variant 0 renders a ChatUiState as grouped sections. Any other variant renders a
     * SearchUiState as one flat list.
     */
    override fun invoke(scope: LazyListScope) {
        when (variant) {
            0 -> {
                val state = uiState
                scope.item {
                    ChatListRows.renderStatsRow((state.value as ChatUiState).totalUnread)
                }

                // The placeholder depends only on isEmpty and does not check whether groups is
                // empty.
                if ((state.value as ChatUiState).isEmpty) {
                    scope.item {
                        EmptyChatPlaceholder.Content()
                    }
                }
                // Each group adds a header item, then one item per conversation. Lazy list keys
                // must be unique across the whole list, so conversation ids must not repeat
                // between groups.
                for (group in (state.value as ChatUiState).groups) {
                    scope.item {
                        ChatListRows.renderAppHeader(group.appName)
                    }
                    val items = group.conversations
                    val content = ChatGroupItem(
                        items = items,
                        onItemClick = onItemClick,
                        dateFormat = dateFormat,
                        variant = 0
                    )
                    scope.items(
                        count = items.size,
                        key = { index -> items[index].id },
                        contentType = ListItemAccessor(0, items),
                        itemContent = { index -> content.Content(index) }
                    )
                }
            }
            else -> {
                // This cast throws if the state holds anything other than a SearchUiState.
                val uiState = uiState.value as SearchUiState
                val items = uiState.results
                val content = ChatGroupItem(
                    items = items,
                    onItemClick = onItemClick,
                    dateFormat = dateFormat,
                    variant = 1
                )
                scope.items(
                    count = items.size,
                    key = { index -> (items[index] as CapturedNotification).id },
                    contentType = ListItemAccessor(11, items),
                    itemContent = { index -> content.Content(index) }
                )
            }
        }
    }
}
