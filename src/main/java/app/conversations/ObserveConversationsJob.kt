package app.conversations

import app.notification.mapper.toConversationSummary
import kotlinx.coroutines.flow.MutableStateFlow
import data.NotificationRepositoryImpl
import repository.NotificationRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the list of conversations into the view model's UI state.
 */
suspend fun observeConversations(viewModelRepository: NotificationRepository, state: MutableStateFlow<ConversationsUiState>) {
    val repository = viewModelRepository as NotificationRepositoryImpl
    repository.dao.observeConversations()
        .collect { rows -> state.value = ConversationsUiState(rows.map { it.toConversationSummary() }) }
}
