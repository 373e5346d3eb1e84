package conversations

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.conversations.ConversationListContent
import app.conversations.ConversationScreenSlot
import app.ui.theme.AppColors
import com.melrorex.app.presentation.screen.conversations.ConversationDetailViewModel
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The conversation detail screen (route "conversation/{conversationKey}"): the sender and app, the
 * messages oldest first (ConversationListContent kind 0), and "Mark all as read" while any is
 * unread. A null viewModel takes the screen's Hilt view model, which reads the route's
 * conversationKey. The parameters have no defaults, so that Java callers pass (paddingValues,
 * viewModel, composer, changed).
 */
@Composable
fun ConversationDetailScreen(paddingValues: PaddingValues, viewModel: ConversationDetailViewModel?) {
    val vm = viewModel ?: hiltViewModel<ConversationDetailViewModel>()
    val state = vm.uiState.collectAsState()
    val dateFormat = remember { SimpleDateFormat("MMM d, HH:mm", Locale.getDefault()) }
    val messages = remember(state) { ConversationListContent(state, dateFormat, 0) }
    LazyColumn(
        modifier = Modifier.fillMaxSize().background(AppColors.background).padding(paddingValues),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        item {
            val latest = state.value.items.lastOrNull()
            Text(latest?.title ?: "Conversation", color = AppColors.textPrimary, style = MaterialTheme.typography.titleLarge)
            latest?.let { Text(it.appName, color = AppColors.accent, style = MaterialTheme.typography.labelLarge) }
        }
        item {
            Button(
                onClick = vm::markAllRead,
                enabled = state.value.items.any { !it.isRead },
                content = ConversationScreenSlot.markAllAsReadLabel
            )
        }
        messages(this)
    }
}
