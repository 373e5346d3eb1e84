package app.conversations

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.notification.model.CapturedNotification
import app.ui.theme.AppColors
import java.text.SimpleDateFormat
import java.util.Date

/**
 * One message of a conversation: its text (else its title, else "Message"), then the capture time,
 * marked "unread" until the conversation is read.
 */
@Composable
fun NotificationRow(item: CapturedNotification, dateFormat: SimpleDateFormat) {
    val preview = item.text?.takeIf { it.isNotBlank() } ?: item.title?.takeIf { it.isNotBlank() } ?: "Message"
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.surface)
    ) {
        Column(Modifier.padding(14.dp)) {
            Text(preview, color = AppColors.textPrimary, style = MaterialTheme.typography.bodyMedium)
            Text(
                dateFormat.format(Date(item.capturedAt)) + if (item.isRead) "" else " · unread",
                modifier = Modifier.padding(top = 4.dp),
                color = if (item.isRead) AppColors.textMuted else AppColors.accent,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}
