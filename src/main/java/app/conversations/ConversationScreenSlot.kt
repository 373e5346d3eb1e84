package app.conversations

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.theme.AppColors.headerText

/**
 * Fixed composable slots of the conversations screens.
 */
object ConversationScreenSlot {

    /** Label of the button that marks every conversation as read. */
    val markAllAsReadLabel: @Composable RowScope.() -> Unit = {
        Text(text = "Mark all as read")
    }

    /** Header item above the list of conversations. */
    val conversationsHeader: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "Conversations",
            color = headerText,
            style = MaterialTheme.typography.titleLarge
        )
    }
}
