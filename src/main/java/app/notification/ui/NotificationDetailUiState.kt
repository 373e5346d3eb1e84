package app.notification.ui

import app.notification.model.CapturedNotification

/**
 * UI state of the notification detail screen: item is null until the notification is loaded, and
 * again once it is deleted or missing.
 */
data class NotificationDetailUiState(
    val item: CapturedNotification?
)
