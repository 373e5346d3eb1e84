package app.notification.model

/**
 * Every text, icon and key field except appName may be null, so display code must handle a missing
 * title, body or icon.
 */
data class CapturedNotification(
    val id: String,
    val packageName: String,
    val appName: String,
    val title: String?,
    val text: String?,
    val bigText: String?,
    val subText: String?,
    val summaryText: String?,
    val channelId: String?,
    val groupKey: String?,
    val conversationKey: String?,
    val iconPath: String?,
    val category: String,
    val priority: Int,
    val capturedAt: Long,
    val isRead: Boolean,
    val isStarred: Boolean,
    val isDeleted: Boolean,
    val isOngoing: Boolean,
    val tickerText: String?,
    val largeIconPath: String?,
    val actionsJson: String?,
    val contentUrl: String?,
    val notificationKey: String?
) {
    /** The id under the name the export, backup and list keys read it by. */
    val notificationId: String get() = id
}
