package app.conversations

/**
 * UI state of the conversations list screen.
 */
data class ConversationsUiState(
    val conversations: List<ConversationSummary>
)
