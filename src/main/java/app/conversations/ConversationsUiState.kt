package app.conversations

import app.notification.model.ConversationSummary

/**
 * UI state of the conversations list screen.
 */
data class ConversationsUiState(
    val conversations: List<ConversationSummary>
)
