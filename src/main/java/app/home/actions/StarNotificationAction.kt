/*
 * Sets one notification's starred flag to the given value through the data source, reached by
 * casting the repository to NotificationRepositoryImpl.
 */
package app.home.actions

import com.melrorex.app.presentation.screen.home.HomeViewModel
import data.NotificationRepositoryImpl
import kotlinx.coroutines.CoroutineScope

class StarNotificationAction(
    private val viewModel: HomeViewModel,
    private val notificationId: String,
    private val starred: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        (viewModel.notificationRepository as NotificationRepositoryImpl).dataSource.star(notificationId, starred)
    }
}
