/*
 * Marks a batch of notifications as read through the data source, reached by casting the view
 * model's repository to NotificationRepositoryImpl.
 */
package app.home.actions

import com.melrorex.app.presentation.screen.home.HomeViewModel
import data.NotificationRepositoryImpl
import kotlinx.coroutines.CoroutineScope

class MarkReadAction(
    private val viewModel: HomeViewModel,
    private val notificationIds: List<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // An empty id list returns at once, with no data source call.
        if (notificationIds.isEmpty()) return
        (viewModel.notificationRepository as NotificationRepositoryImpl).dataSource.markRead(notificationIds)
    }
}
