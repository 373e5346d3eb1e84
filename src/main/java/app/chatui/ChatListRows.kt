package app.chatui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.notification.model.CapturedNotification
import app.notification.model.ConversationSummary
import app.ui.compose.ScreenContentLambda2
import app.ui.theme.AppColors
import java.text.SimpleDateFormat
import java.util.Date

/** The chat list's key of a conversation: its derived conversation key. */
internal val ConversationSummary.id: String get() = key

/**
 * The rows that ChatListContent and ChatGroupItem draw (they name this object ScreenComposables):
 * the unread total, an app's header, a conversation card's body and a search result card's body.
 */
internal object ChatListRows {

    /** The unread total above the chat list. */
    @Composable
    fun renderStatsRow(totalUnread: Int) {
        Text(
            if (totalUnread > 0) "$totalUnread unread messages" else "All caught up",
            color = AppColors.textSecondary,
            style = MaterialTheme.typography.bodyMedium
        )
    }

    /** The header above one app's conversations. */
    @Composable
    fun renderAppHeader(appName: String) {
        Text(
            appName,
            modifier = Modifier.padding(top = 8.dp),
            color = AppColors.accent,
            style = MaterialTheme.typography.titleSmall
        )
    }

    /**
     * A conversation: the sender, two lines of the latest message, then "N unread - date" (the
     * thread row, ScreenContentLambda2 kind 4, which formats the date itself).
     */
    @Composable
    fun renderNotificationItem(conversation: ConversationSummary, dateFormat: SimpleDateFormat) {
        Column {
            ScreenContentLambda2(conversation, 4).invoke(this, currentComposer, 0)
        }
    }

    /** A search result: app and capture time, the title, then two lines of the text. */
    @Composable
    fun renderKeywordAlert(notification: CapturedNotification, dateFormat: SimpleDateFormat) {
        Column(Modifier.padding(14.dp)) {
            Text(
                notification.appName + " · " + dateFormat.format(Date(notification.capturedAt)),
                color = AppColors.accent,
                style = MaterialTheme.typography.labelMedium
            )
            notification.title?.takeIf { it.isNotBlank() }?.let {
                Text(it, color = AppColors.textPrimary, style = MaterialTheme.typography.titleMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            (notification.text?.takeIf { it.isNotBlank() } ?: notification.bigText)?.let {
                Text(it, color = AppColors.textSecondary, style = MaterialTheme.typography.bodyMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}
