package app.conversations

import data.NotificationRepositoryImpl
import com.melrorex.app.presentation.screen.conversations.ConversationDetailViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Marks every notification of the view model's conversation as read.
 */
fun markConversationReadJob(viewModel: ConversationDetailViewModel): suspend CoroutineScope.() -> Unit = {
    val repository = viewModel.repository as NotificationRepositoryImpl
    repository.dao.markReadByConversation(viewModel.conversationKey)
}
