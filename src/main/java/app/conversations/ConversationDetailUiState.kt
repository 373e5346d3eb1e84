package app.conversations

import app.notification.model.CapturedNotification

/**
 * UI state of the conversation detail screen.
 */
data class ConversationDetailUiState(
    val items: List<CapturedNotification>
)
