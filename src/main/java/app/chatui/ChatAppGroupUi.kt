package app.chatui

import app.notification.model.ConversationSummary

/**
 * One section of the chat list: an app header and its conversations.
 */
data class ChatAppGroupUi(
    val appName: String,
    val packageName: String,
    val conversations: List<ConversationSummary>
)
