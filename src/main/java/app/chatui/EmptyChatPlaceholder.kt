package app.chatui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ChatBubbleOutline
import app.ui.theme.AppColors

// ─── Empty State ──────────────────────────────────────────────────────────────
internal object EmptyChatPlaceholder {
    /**
     * ChatListContent shows this as a single lazy-list item, so it only fills the width.
     */
    @Composable
    fun Content() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 60.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon is decorative, so it has a null description and the texts below carry the
            // message for accessibility services.
            Icon(
                imageVector = Icons.Outlined.ChatBubbleOutline,
                contentDescription = null,
                modifier = Modifier.size(64.dp),
                tint = AppColors.textSecondary.copy(alpha = 0.5f)
            )
            Spacer(Modifier.height(16.dp))
            Text(
                "No messages yet",
                color = AppColors.textSecondary,
                style = MaterialTheme.typography.titleMedium
            )
            // The explicit newline fixes where the hint wraps instead of leaving it to the
            // available width.
            Text(
                "Chat notifications from messaging apps\nwill appear here automatically.",
                modifier = Modifier.padding(top = 8.dp),
                color = AppColors.textSecondary.copy(alpha = 0.7f),
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
