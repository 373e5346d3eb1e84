@file:JvmName("ConversationScreensKt")
@file:JvmMultifileClass

package conversations

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melrorex.app.presentation.screen.conversations.ConversationsViewModel

/** Placeholder until the conversations screen is written: its title only. */
@Composable
fun ConversationsScreen(paddingValues: PaddingValues, onOpen: (String) -> Unit, viewModel: ConversationsViewModel?) {
    Text("Conversations", Modifier.padding(paddingValues))
}
