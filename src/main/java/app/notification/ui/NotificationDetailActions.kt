package app.notification.ui

import app.notification.mapper.toNotificationModel
import app.notification.model.CapturedNotification
import data.NotificationRepositoryImpl
import kotlinx.coroutines.flow.MutableStateFlow
import repository.NotificationRepository

/**
 * Publishes the notification with this id into state, again on every change of its row, until the
 * calling coroutine is cancelled; a soft-deleted row publishes null, as a missing one does. Throws
 * ClassCastException unless the repository is a NotificationRepositoryImpl.
 */
suspend fun loadNotificationDetail(
    repository: NotificationRepository,
    id: String,
    state: MutableStateFlow<NotificationDetailUiState>,
) {
    (repository as NotificationRepositoryImpl).dao.observeById(id).collect { row ->
        state.value = NotificationDetailUiState(row?.takeUnless { it.isDeleted }?.toNotificationModel())
    }
}

/** Soft-deletes the notification. */
suspend fun deleteNotification(repository: NotificationRepository, item: CapturedNotification) =
    repository.softDelete(item.id)

/** Marks the notification read. */
suspend fun markNotificationRead(repository: NotificationRepository, item: CapturedNotification) =
    repository.markRead(listOf(item.id))

/** Stars the notification when it is not starred, and unstars it otherwise. */
suspend fun toggleNotificationStar(repository: NotificationRepository, item: CapturedNotification) =
    repository.setStarred(item.id, !item.isStarred)
