package app.chatui

import app.notification.model.CapturedNotification
import app.notification.model.ConversationSummary

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import androidx.compose.foundation.BorderStroke
import app.ui.theme.AppColors

import java.text.SimpleDateFormat

/**
 * The items must match the variant. Variant 0 expects ConversationSummary and any other variant
 * expects CapturedNotification; a mismatch throws ClassCastException when the item is drawn.
 */
class ChatGroupItem(
    private val items: List<Any>,
    private val onItemClick: (Any) -> Unit,
    private val dateFormat: SimpleDateFormat,
    private val variant: Int
) {

    @Composable
    fun Content(index: Int) {
        when (variant) {
            0 -> {
                // The click callback gets the item object itself, not its index.
                val conversation = items[index] as ConversationSummary
                // Any unreadCount above zero counts as unread, for example 1 gives the accent
                // border at alpha 0.5. A count of zero gives the outline at alpha 0.2.
                Card(
                    onClick = { onItemClick(conversation) },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(containerColor = AppColors.cardSurface.copy(alpha = 0.92f)),
                    // Unread conversations get the accent border
                    border = BorderStroke(
                        1.dp,
                        if (conversation.unreadCount > 0) AppColors.accent.copy(alpha = 0.5f)
                        else AppColors.outline.copy(alpha = 0.2f),
                    )
                ) {
                    ChatListRows.renderNotificationItem(conversation, dateFormat)
                }
            }
            else -> {
                // This variant uses the isRead flag instead of a count, with slightly different
                // alphas: 0.4 for the accent and 0.3 for the outline.
                val notification = items[index] as CapturedNotification
                Card(
                    onClick = { onItemClick(notification) },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(containerColor = AppColors.cardSurface.copy(alpha = 0.92f)),
                    // Unread notifications get the accent border
                    border = BorderStroke(
                        1.dp,
                        if (!notification.isRead) AppColors.accent.copy(alpha = 0.4f)
                        else AppColors.outline.copy(alpha = 0.3f),
                    )
                ) {
                    ChatListRows.renderKeywordAlert(notification, dateFormat)
                }
            }
        }
    }
}
