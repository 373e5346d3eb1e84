package app.conversations

import com.melrorex.app.presentation.screen.conversations.ConversationsViewModel
import data.NotificationRepositoryImpl
import kotlinx.coroutines.CoroutineScope

/**
 * Marks as read every message of each listed conversation that has unread ones.
 */
fun markAllConversationsReadJob(viewModel: ConversationsViewModel): suspend CoroutineScope.() -> Unit = {
    val repository = viewModel.repository as NotificationRepositoryImpl
    for (conversation in viewModel.uiState.value.conversations) {
        if (conversation.unreadCount > 0) repository.dao.markReadByConversation(conversation.key)
    }
}
