package app.notification.mapper

import app.notification.model.CapturedNotification
import app.notification.model.ConversationSummary
import com.melrorex.app.data.local.dao.ConversationRow
import com.melrorex.app.data.local.entity.NotificationEntity

/**
 * The stored row and the captured model carry the same 24 fields in the same order.
 */
fun NotificationEntity.toNotificationModel(): CapturedNotification = CapturedNotification(
    id, packageName, appName, title, text, bigText, subText, summaryText, channelId, groupKey,
    conversationKey, iconPath, category, priority, capturedAt, isRead, isStarred, isDeleted,
    isOngoing, tickerText, largeIconPath, actionsJson, contentUrl, notificationKey,
)

fun CapturedNotification.toEntity(): NotificationEntity = NotificationEntity(
    id, packageName, appName, title, text, bigText, subText, summaryText, channelId, groupKey,
    conversationKey, iconPath, category, priority, capturedAt, isRead, isStarred, isDeleted,
    isOngoing, tickerText, largeIconPath, actionsJson, contentUrl, notificationKey,
)

/** A conversation row of the DAO as the conversation list shows it; the fields keep their order. */
fun ConversationRow.toConversationSummary(): ConversationSummary = ConversationSummary(
    conversationKey, packageName, appName, sender, latestMessage, latestAt, unreadCount,
)
