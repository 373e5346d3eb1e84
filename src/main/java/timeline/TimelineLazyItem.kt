/*
 * Draws two fixed entries of the timeline list: the screen title with its subtitle, and the
 * placeholder for a day with no notifications. Each instance carries only its kind, and Content
 * picks the layout from that kind each time it composes. The two shared instances in the companion
 * therefore serve every place these entries appear.
 */
package timeline

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.EventBusy
import app.ui.theme.AppColors

// Kind 0 is the screen header, any other kind the placeholder for a day without notifications.
internal class TimelineLazyItem(
    private val kind: Int,
) {

    /**
     * These instances hold no state beyond kind, so the same two objects can back any number of
     * list items.
     */
    companion object {
        val header = TimelineLazyItem(kind = 0)
        val emptyState = TimelineLazyItem(kind = 1)
    }

    @Composable
    fun Content() {
        when (kind) {
            0 -> {
                val t = MaterialTheme.typography
                // The title, subtitle and spacer are emitted with no wrapping layout, so their
                // placement is left to the enclosing scope.
                Text(
                    text = "Timeline",
                    color = AppColors.headerText,
                    style = t.headlineMedium.copy(fontWeight = FontWeight.Bold),
                )
                Text(
                    text = "Your notification activity hour by hour",
                    color = AppColors.textSecondary,
                    style = t.bodyMedium,
                )
                // This spacer leaves 12 dp between the subtitle and the next list entry.
                Spacer(modifier = Modifier.height(12.dp))
            }
            else -> {
                val t = MaterialTheme.typography
                // The column fills the width and adds 40 dp above and below, and it centres the 48
                // dp icon and the message horizontally.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 40.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Icon(
                        imageVector = Icons.Outlined.EventBusy,
                        contentDescription = null,
                        modifier = Modifier.size(48.dp),
                        tint = AppColors.textSecondary,
                    )
                    // This spacer keeps 12 dp between the icon and the message.
                    Spacer(modifier = Modifier.height(12.dp))
                    Text(
                        text = "No notifications on this day",
                        color = AppColors.textSecondary,
                        style = t.bodyMedium,
                    )
                }
            }
        }
    }
}
