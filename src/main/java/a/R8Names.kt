// R8's name for the project's conversation detail screen file, pointed at the screen.
package a

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.melrorex.app.presentation.screen.conversations.ConversationDetailViewModel

object ConversationDetailKt {
    @JvmStatic
    @Composable
    fun ConversationDetailScreen(paddingValues: PaddingValues, viewModel: ConversationDetailViewModel?) =
        conversations.ConversationDetailScreen(paddingValues, viewModel)
}
