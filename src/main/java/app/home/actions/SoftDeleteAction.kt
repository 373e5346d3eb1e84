/*
 * Soft-deletes one notification by id. The view model's repository must be a
 * NotificationRepositoryImpl, or the cast throws.
 */
package app.home.actions

import com.melrorex.app.presentation.screen.home.HomeViewModel
import data.NotificationRepositoryImpl
import kotlinx.coroutines.CoroutineScope

class SoftDeleteAction(
    private val viewModel: HomeViewModel,
    private val notificationId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        (viewModel.notificationRepository as NotificationRepositoryImpl).dataSource.softDelete(notificationId)
    }
}
