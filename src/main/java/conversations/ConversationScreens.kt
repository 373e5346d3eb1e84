package conversations

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melrorex.app.presentation.screen.conversations.ConversationsViewModel
import com.melrorex.app.presentation.screen.timeline.TimelineViewModel

/** Placeholder until the conversations screen is written: its title only. */
@Composable
fun ConversationsScreen(paddingValues: PaddingValues, onOpen: (String) -> Unit, viewModel: ConversationsViewModel?) {
    Text("Conversations", Modifier.padding(paddingValues))
}

/** Placeholder until the timeline screen is written: its title only. */
@Composable
fun TimelineScreen(paddingValues: PaddingValues, onOpen: (String) -> Unit, viewModel: TimelineViewModel?) {
    Text("Timeline", Modifier.padding(paddingValues))
}
