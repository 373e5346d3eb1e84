package app.conversations

/**
 * UI state of the conversation detail screen.
 */
data class ConversationDetailUiState(
    val items: List<NotificationItem>
)
