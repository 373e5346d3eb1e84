// Invented names for the project's notification repository that the given files import, pointed at it.
package app.notification.repository

typealias NotificationRepository = repository.NotificationRepository

typealias NotificationRepositoryImpl = data.NotificationRepositoryImpl
