/*
 * Shows one captured notification from the view model's state and offers actions on it. The state
 * is collected on every emission, and the layout is drawn top to bottom: a header, then the app,
 * title, body and time, then an action row. When the state holds no item, only the header and a
 * short message are drawn. Star, mark as read and delete go to the view model. "Open" is handed to
 * OpenNotificationAction, together with two flags saying whether the item has a usable key and
 * link.
 */
package detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.StarOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.home.actions.OpenNotificationAction
import app.ui.theme.AppColors
import com.melrorex.app.presentation.screen.detail.NotificationDetailViewModel
import java.text.DateFormat
import java.util.Date

/**
 * The notification detail screen (route "notification/{notificationId}"): the whole notification,
 * with star, mark as read, "Open" (the exact notification, its link or its app, as the home card
 * menu opens it) and delete, which also goes back. A null viewModel takes the screen's Hilt view
 * model, which reads the route's notificationId. The parameters have no defaults, so that Java
 * callers pass (paddingValues, onBack, viewModel, composer, changed).
 */
@Composable
fun NotificationDetailScreen(
    paddingValues: PaddingValues,
    onBack: () -> Unit,
    viewModel: NotificationDetailViewModel?,
) {
    val vm = viewModel ?: hiltViewModel<NotificationDetailViewModel>()
    // The `by` delegate reads the current value of uiState, so every emission recomposes this
    // screen.
    val state by vm.uiState.collectAsState()
    val context = LocalContext.current
    // The String? state given to OpenNotificationAction. It starts at null, and this screen reads
    // it nowhere else.
    val menuClosed = remember { mutableStateOf<String?>(null) }
    // The scaffold padding is applied before verticalScroll, so the insets stay fixed. The 16.dp
    // padding comes after the scroll, so it pads the scrolling content.
    Column(
        Modifier.fillMaxSize().background(AppColors.background).padding(paddingValues)
            .verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Outlined.ArrowBack, "Back", tint = AppColors.textPrimary) }
            Text("Notification", color = AppColors.textPrimary, style = MaterialTheme.typography.titleLarge)
        }
        // Copying the item to a local value lets the null check smart-cast it. A delegated
        // property like state cannot be smart-cast.
        val item = state.item
        if (item == null) {
            Text("This notification is not in your history.", color = AppColors.textSecondary)
            // Leaves only the Column's content lambda, so the header row above stays on screen.
            return@Column
        }
        Text(item.appName, color = AppColors.accent, style = MaterialTheme.typography.labelLarge)
        item.title?.let { Text(it, color = AppColors.textPrimary, style = MaterialTheme.typography.titleMedium) }
        // Blank bigText falls back to text. For example, bigText "  " gives text, null gives text,
        // and "Full message" is kept. If text is null too, no body is drawn.
        val body = item.bigText?.ifBlank { null } ?: item.text
        body?.let { Text(it, color = AppColors.textSecondary, style = MaterialTheme.typography.bodyMedium) }
        // capturedAt is epoch millis, formatted with a medium date and a short time in the default
        // locale, followed by " · read" or " · unread".
        Text(
            DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(item.capturedAt)) +
                if (item.isRead) " · read" else " · unread",
            color = AppColors.textMuted,
            style = MaterialTheme.typography.labelSmall,
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = vm::toggleStar) {
                Icon(
                    if (item.isStarred) Icons.Filled.Star else Icons.Outlined.StarOutline,
                    if (item.isStarred) "Unstar" else "Star",
                    tint = AppColors.tertiary,
                )
            }
            // Shown only while the item is unread, so it disappears once the state reports the
            // item as read.
            if (!item.isRead) TextButton(onClick = vm::markRead) { Text("Mark as read", color = AppColors.accent) }
            // The flags are whether notificationKey and contentUrl are non-blank. Null counts as
            // blank.
            val open = OpenNotificationAction(
                !item.notificationKey.isNullOrBlank(), item, !item.contentUrl.isNullOrBlank(), this@Column, context, menuClosed,
            )
            TextButton(onClick = open) { Text("Open", color = AppColors.accent) }
            // delete() is called before onBack(), so the request is issued before the screen is
            // left.
            TextButton(onClick = { vm.delete(); onBack() }) { Text("Delete", color = AppColors.danger) }
        }
    }
}
