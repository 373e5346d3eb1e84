@file:JvmName("ConversationScreensKt")
@file:JvmMultifileClass

package conversations

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.chatui.ChatAppGroupUi
import app.chatui.ChatComparator
import app.chatui.ChatListContent
import app.chatui.ChatUiState
import app.conversations.ConversationScreenSlot
import app.conversations.ConversationsUiState
import app.notification.model.ConversationSummary
import app.ui.theme.AppColors
import com.melrorex.app.presentation.screen.conversations.ConversationsViewModel
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The conversations screen (route "conversations"): every conversation, grouped by app, with its
 * unread count and the unread total (ChatListContent variant 0), "Mark all as read", and a tap on a
 * conversation that hands its key to onOpen. A null viewModel takes the screen's Hilt view model.
 * The parameters have no defaults: the Java route factory passes (paddingValues, onOpen, null,
 * composer, changed).
 */
@Composable
fun ConversationsScreen(paddingValues: PaddingValues, onOpen: (String) -> Unit, viewModel: ConversationsViewModel?) {
    val vm = viewModel ?: hiltViewModel<ConversationsViewModel>()
    val chatState = remember(vm) { mutableStateOf(vm.uiState.value.toChatUiState()) }
    LaunchedEffect(vm) { vm.uiState.collect { chatState.value = it.toChatUiState() } }
    val dateFormat = remember { SimpleDateFormat("MMM d, HH:mm", Locale.getDefault()) }
    val listContent = remember(chatState, onOpen) {
        ChatListContent(chatState, { conversation -> onOpen((conversation as ConversationSummary).key) }, dateFormat, 0)
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize().background(AppColors.background).padding(paddingValues),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        item(content = ConversationScreenSlot.conversationsHeader)
        item {
            Button(
                onClick = vm::markAllRead,
                enabled = chatState.value.totalUnread > 0,
                content = ConversationScreenSlot.markAllAsReadLabel
            )
        }
        listContent(this)
    }
}

/** The conversations as the chat list groups them: by app, newest first, with the unread total. */
private fun ConversationsUiState.toChatUiState(): ChatUiState {
    val groups = conversations.groupBy { it.packageName }
        .map { (packageName, items) -> ChatAppGroupUi(items.first().appName, packageName, items.sortedWith(ChatComparator(1))) }
        .sortedWith(ChatComparator(0))
    return ChatUiState(conversations.sumOf { it.unreadCount }, groups, groups.isEmpty())
}
