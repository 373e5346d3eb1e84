package cards

import androidx.compose.ui.graphics.Color

/**
 * One app's card in the home feed: the app, its accent colour and previews of its newest
 * notifications. isAllRead is true when every notification of the app in the feed is read.
 */
data class NotificationCard(
    val appName: String,
    val packageName: String,
    val iconUrl: String?,
    val accent: Color,
    val isAllRead: Boolean,
    val items: List<NotificationLine>,
)

/**
 * One preview line of a card: a title, a body that is never blank and whether it is unread.
 */
data class NotificationLine(
    val title: String,
    val body: String,
    val isUnread: Boolean,
)
