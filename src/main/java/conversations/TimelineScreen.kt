@file:JvmName("ConversationScreensKt")
@file:JvmMultifileClass

package conversations

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melrorex.app.presentation.screen.timeline.TimelineViewModel
import timeline.TimelineListContent
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The timeline: one day's notifications by hour, with the previous and next day (not past today).
 * A tap on a notification opens it through [onOpen] (its id). [viewModel] is null when the screen
 * gets its own from Hilt.
 */
@Composable
fun TimelineScreen(paddingValues: PaddingValues, onOpen: (String) -> Unit, viewModel: TimelineViewModel?) {
    val vm = viewModel ?: hiltViewModel()
    val state by vm.uiState.collectAsStateWithLifecycle()
    val uiState = remember(state) { mutableStateOf(state) }
    val today = LocalDate.now()
    val title = when (state.selectedDate) {
        today -> "Today"
        today.minusDays(1) -> "Yesterday"
        else -> state.selectedDate.format(DateTimeFormatter.ofPattern("MMM dd, yyyy"))
    }
    val content = TimelineListContent(vm, state.selectedDate == today, title, uiState) { item -> onOpen(item.notification.id) }
    LazyColumn(
        Modifier.fillMaxSize().padding(paddingValues).padding(horizontal = 18.dp),
        contentPadding = PaddingValues(top = 20.dp, bottom = 80.dp),
        content = content,
    )
}
