package app.conversations

import app.notification.mapper.toNotificationModel
import kotlinx.coroutines.flow.MutableStateFlow
import data.NotificationRepositoryImpl
import repository.NotificationRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the notifications of the view model's conversation into its UI state.
 */
suspend fun observeConversation(viewModelRepository: NotificationRepository, conversationKey: String, state: MutableStateFlow<ConversationDetailUiState>) {
    val repository = viewModelRepository as NotificationRepositoryImpl
    repository.dao.observeConversation(conversationKey)
        .collect { rows -> state.value = ConversationDetailUiState(rows.map { it.toNotificationModel() }) }
}
