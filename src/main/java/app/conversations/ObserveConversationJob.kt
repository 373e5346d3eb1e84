package app.conversations

import app.ui.lambdas.CollectorAdapter
import app.compose.focus.UiStateCollector
import data.NotificationRepositoryImpl
import com.melrorex.app.presentation.screen.conversations.ConversationDetailViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the notifications of the view model's conversation into its UI state.
 */
fun observeConversationJob(viewModel: ConversationDetailViewModel): suspend CoroutineScope.() -> Unit = {
    val repository = viewModel.repository as NotificationRepositoryImpl
    repository.dao.observeConversation(viewModel.conversationKey)
        .collect(CollectorAdapter(UiStateCollector(viewModel, 4), 13))
}
