package app.conversations

import app.ui.lambdas.CollectorAdapter
import app.compose.focus.UiStateCollector
import data.NotificationRepositoryImpl
import com.melrorex.app.presentation.screen.conversations.ConversationsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the list of conversations into the view model's UI state.
 */
fun observeConversationsJob(viewModel: ConversationsViewModel): suspend CoroutineScope.() -> Unit = {
    val repository = viewModel.repository as NotificationRepositoryImpl
    repository.dao.observeConversations()
        .collect(CollectorAdapter(UiStateCollector(viewModel, 5), 14))
}
