package app.notification.model

/**
 * All fields are non-null, so a sender and message must always be supplied.
 */
data class ConversationSummary(
    val key: String,
    val packageName: String,
    val appName: String,
    val sender: String,
    val latestMessage: String,
    val latestAt: Long,
    val unreadCount: Int
)
