package app.notification.model

/**
 * Either time bound may be null; every other criterion is always present.
 */
data class NotificationFilter(
    val query: String,
    val categories: Set<String>,
    val packages: Set<String>,
    val unreadOnly: Boolean,
    val starredOnly: Boolean,
    val startTimeMillis: Long?,
    val endTimeMillis: Long?
)
