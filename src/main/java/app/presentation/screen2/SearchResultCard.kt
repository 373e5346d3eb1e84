/*
 * Renders one search hit as a tappable full-width card. A header row holds the app name and the
 * capture time, and the optional title and text follow beneath it. The read flag changes only the
 * border colour. The date formatter comes from the caller, which decides the pattern shown.
 */
package app.presentation.screen2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.notification.model.CapturedNotification
import app.ui.theme.AppColors
import java.text.SimpleDateFormat
import java.util.Date

/**
 * One search result: the app and the day it came, its title and text. Unread results have an
 * accent border. A tap opens the notification.
 */
@Composable
internal fun SearchResultCard(result: CapturedNotification, fmt: SimpleDateFormat, onClick: () -> Unit) {
    // Read results get the plain outline border, and unread ones get the accent at half opacity.
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.surface),
        border = BorderStroke(1.dp, if (result.isRead) AppColors.outline else AppColors.accent.copy(alpha = 0.5f)),
    ) {
        Column(Modifier.padding(12.dp)) {
            Row {
                // Weight 1 lets the app name take the row's spare width, which pushes the time to
                // the row's end.
                Text(
                    text = result.appName,
                    modifier = Modifier.weight(1f),
                    color = AppColors.accent,
                    style = MaterialTheme.typography.labelMedium,
                )
                // capturedAt is read as epoch milliseconds by Date and printed in whatever pattern
                // fmt carries.
                Text(text = fmt.format(Date(result.capturedAt)), color = AppColors.textMuted, style = MaterialTheme.typography.labelSmall)
            }
            // A null title or text skips its line entirely, while an empty string still renders an
            // empty Text.
            result.title?.let { Text(text = it, color = AppColors.textPrimary, style = MaterialTheme.typography.titleSmall) }
            result.text?.let {
                // Only the body text is cut, to two lines with an ellipsis; the title may wrap
                // freely.
                Text(text = it, color = AppColors.textSecondary, style = MaterialTheme.typography.bodySmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}
